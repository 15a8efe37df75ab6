/*
 * Lists templates as project rows with at most one selected project, tracked by id in selectedId
 * rather than by position so it can outlive a list replacement. Tapping a row's image selects it,
 * tells the listener and redraws all rows so the highlight moves; the open button hands the
 * template id to the listener. When a new list no longer holds the selected id, the selection is
 * cleared and the listener receives null.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.db.Template;
import ru.cyvolia.lin.util.ImageUtils;

public class ProjectsAdapter extends BaseRecyclerAdapter<Template, ProjectsAdapter.ProjectsAdapterHolder> {

    private UpdateRecyclerListener listener;
    /**
     * Null means no project is selected; it is compared by calling equals on each template id, so
     * a null here simply matches nothing.
     */
    private String selectedId = null;


    public ProjectsAdapter(UpdateRecyclerListener listener) {
        this.listener = listener;
    }

    @Override
    public ProjectsAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_item, parent, false);
        return new ProjectsAdapterHolder(view);
    }

    @Override
    public void setEntities(List<Template> entitiesList) {
        super.setEntities(entitiesList);
        // Example: with "b" selected, a new list "a","b" returns early and keeps the selection,
        // while "a","c" sets selectedId to null and notifies the listener. With no selection or an
        // empty list nothing matches, so the listener receives null on every such call.
        for(Template template : entitiesList) {
            if (template.getId().equals(selectedId)) {
                return;
            }
        }
        selectedId = null;
        listener.onProjectSelected(selectedId);
    }

    @Override
    public void onBindViewHolder(ProjectsAdapterHolder projectsAdapterHolder, int i) {
        Template template = entities.get(i);
        boolean isSelected = template.getId().equals(selectedId);
        projectsAdapterHolder.setContents(template, isSelected);

        projectsAdapterHolder.image.setOnClickListener(v -> {
            selectedId = template.getId();
            listener.onProjectSelected(selectedId);
            // Every row is rebound because the previously selected row must switch back to white.
            notifyDataSetChanged();
        });

        projectsAdapterHolder.openProject.setOnClickListener(v ->
                listener.openProject(template.getId()));

    }

    public static class ProjectsAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name_project)
        TextView nameProject;
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.open_project)
        View openProject;

        public ProjectsAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContents(Template template, boolean isSelected) {
            nameProject.setText(template.getName());
            ImageUtils.setImageFromFile(image, template.getIconPath());
            if (isSelected) {
                setBackgroundColor(R.color.colorPrimary);
            } else {
                setBackgroundColor(R.color.white);
            }
        }

        /**
         * Takes a color resource id, resolved through the image's context, not a color value.
         */
        private void setBackgroundColor(int color) {
            Resources resources = image.getContext().getResources();
            container.setBackgroundColor(resources.getColor(color));
        }

    }


}
