/*
 * Shows light groups as checkable rows, each with a name, icon and checkbox taken from a
 * LightGroupDto, and reports mark changes to an UpdateRecyclerListener by group id. A row is
 * inflated per holder, and data and click handlers are bound per position. The stored selection is
 * left to the listener, so the checkbox only reflects the dto's isSelected value at bind time.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.example_projects.LightGroupDto;
import ru.cyvolia.lin.util.ImageUtils;

public class LightAdapter extends BaseRecyclerAdapter<LightGroupDto, LightAdapter.SelectLightHolder> {


    private UpdateRecyclerListener listener;

    public LightAdapter(UpdateRecyclerListener listener) {
        this.listener = listener;
    }

    @Override
    public SelectLightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_lightings_item, parent, false);
        return new SelectLightHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectLightHolder holder, int position) {
        LightGroupDto groupDto = entities.get(position);
        holder.setContents(groupDto);
        // Tapping the icon does not toggle the checkbox, so the wanted state is the inverse of the
        // current one: an unchecked row reports true.
        holder.imageContainer.setOnClickListener(view ->
                listener.onLightMarked(groupDto.getGroup().getId(), !holder.isChecked()));
        // A CheckBox toggles itself before its click listener runs, so the current state here
        // already is the new one.
        holder.check.setOnClickListener(v ->
                listener.onLightMarked(groupDto.getGroup().getId(), holder.isChecked()));
    }

   class SelectLightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_container)
        ImageView imageContainer;

        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.text)
        TextView text;

        public SelectLightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setContents(LightGroupDto groupDto) {
            text.setText(groupDto.getGroup().getName());
            check.setChecked(groupDto.isSelected());
            ImageUtils.setImageFromFile(imageContainer, groupDto.getIconPath());
        }

        public boolean isChecked() {
            return check.isChecked();
        }
    }
}
