/*
 * Connects a section row holder to its views. The constructor finds the image, text, check box and
 * container by id in the row and assigns them to the holder's fields, and unbind nulls them so the
 * holder no longer keeps the row's views.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class SectionAdapter$TypeLightingHolder_ViewBinding implements Unbinder {
    private SectionAdapter.TypeLightingHolder target;

    public SectionAdapter$TypeLightingHolder_ViewBinding(SectionAdapter.TypeLightingHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SectionAdapter.TypeLightingHolder target = this.target;
        // Target is nulled before the fields, so a repeated unbind fails at this check rather than
        // repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.text = null;
        target.check = null;
        target.container = null;
    }
}
