/*
 * Connects a project row holder to its views. The constructor looks up the image, name, container
 * and open-project views by id within the row and stores them in the holder, and unbind releases
 * them.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ProjectsAdapter$ProjectsAdapterHolder_ViewBinding implements Unbinder {
    private ProjectsAdapter.ProjectsAdapterHolder target;

    public ProjectsAdapter$ProjectsAdapterHolder_ViewBinding(ProjectsAdapter.ProjectsAdapterHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.nameProject = Utils.findRequiredViewAsType(source, R.id.name_project, "field 'nameProject'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        // Only this view is looked up without a type check, matching the holder's plain View
        // field.
        target.openProject = Utils.findRequiredView(source, R.id.open_project, "field 'openProject'");
    }

    @Override
    public void unbind() {
        ProjectsAdapter.ProjectsAdapterHolder target = this.target;
        // Clearing target before the fields means a second unbind call fails here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.nameProject = null;
        target.container = null;
        target.openProject = null;
    }
}
