/*
 * Fills WikiActivity's toolbar and weWork fields from the view tree and clears them again on
 * unbind.
 */
package ru.cyvolia.lin.ui.wiki;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class WikiActivity_ViewBinding implements Unbinder {
    private WikiActivity target;

    @UiThread
    public WikiActivity_ViewBinding(WikiActivity target) {
        // With no source view given, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WikiActivity_ViewBinding(WikiActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the field name in
        // the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_wiki, "field 'toolbar'", ToolbarSettingsView.class);
        target.weWork = Utils.findRequiredViewAsType(source, R.id.we_work, "field 'weWork'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WikiActivity target = this.target;
        // target is nulled on the first unbind, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.weWork = null;
    }
}
