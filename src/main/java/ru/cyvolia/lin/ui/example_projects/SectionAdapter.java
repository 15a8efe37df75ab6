/*
 * Lists light sections, each with a check mark for inclusion and a separate highlighted shown
 * state tracked by section id in selectedId. Tapping a row's container makes it the shown section,
 * tells the listener and redraws all rows. Tapping the checkbox reports the new mark together with
 * whether that row was the shown one. The first section becomes the shown one when a list arrives
 * with nothing selected yet.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.example_projects.LightSectionDto;
import ru.cyvolia.lin.util.ImageUtils;

public class SectionAdapter extends BaseRecyclerAdapter<LightSectionDto, SectionAdapter.TypeLightingHolder> {
    private UpdateRecyclerListener listener;
    private String selectedId;

    public SectionAdapter(UpdateRecyclerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEntities(List<LightSectionDto> entitiesList) {
        super.setEntities(entitiesList);
        // The default applies only while selectedId is null: a later list keeps the old id even if
        // no section in it matches, and then no row is highlighted. An empty list leaves
        // selectedId unchanged.
        if (!entitiesList.isEmpty() && selectedId == null) {
            selectedId = entitiesList.get(0).getSection().getId();
        }
    }

    @Override
    public TypeLightingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_lighting_item, parent, false);
        return new TypeLightingHolder(v);
    }

    @Override
    public void onBindViewHolder(TypeLightingHolder holder, int position) {
        LightSectionDto dto = entities.get(position);
        boolean isSelected = dto.getSection().getId().equals(selectedId);
        holder.setContents(dto, isSelected);

        holder.check.setOnClickListener(v ->
                listener.onSectionMarked(dto, holder.isChecked(), isSelected));

        holder.container.setOnClickListener(v -> {
            selectedId = dto.getSection().getId();
            listener.onShowSection(dto);
            // Redraws all rows so the old shown row returns to white and the new one turns gray.
            notifyDataSetChanged();
        });
    }

    public static class TypeLightingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.container)
        RelativeLayout container;

        public TypeLightingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContents(LightSectionDto dto, boolean isSelected) {
            text.setText(dto.getSection().getName());
            check.setChecked(dto.isMarked());
            ImageUtils.setImageFromFile(image, dto.getSection().getIconPath());
            setColorBackground(isSelected ? R.color.gray_dcdcdc : R.color.white);
        }

        public boolean isChecked() {
            return check.isChecked();
        }

        /**
         * Sets the box directly; unlike a user tap, this does not run the click listener set in
         * onBindViewHolder.
         */
        public void setChecked(Boolean isChecked) {
            check.setChecked(isChecked);
        }

        private void setColorBackground(int colorId) {
            Resources resources = image.getContext().getResources();
            container.setBackgroundColor(resources.getColor(colorId));
        }

    }

}
