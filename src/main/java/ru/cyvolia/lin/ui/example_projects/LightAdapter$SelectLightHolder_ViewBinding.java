/*
 * Connects a light row holder to the views in its inflated row. The constructor looks up three
 * required views by id and stores them in the holder's fields, and unbind later clears them so the
 * holder stops referencing the views.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LightAdapter$SelectLightHolder_ViewBinding implements Unbinder {
    private LightAdapter.SelectLightHolder target;

    public LightAdapter$SelectLightHolder_ViewBinding(LightAdapter.SelectLightHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the id is missing or the
        // view has another type.
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", ImageView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        LightAdapter.SelectLightHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageContainer = null;
        target.check = null;
        target.text = null;
    }
}
