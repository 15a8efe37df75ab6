/*
 * Binds BottomMenu's five view fields by id from the inflated layout and routes clicks on the
 * title arrow to onClickTitleBottom through a debouncing listener. The findRequired helpers throw
 * if a view is missing or of the wrong type, naming the field in the message. unbind clears the
 * fields and the click listener; a second call throws IllegalStateException.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class BottomMenu_ViewBinding implements Unbinder {
    private BottomMenu target;

    /**
     * Kept so unbind can remove the click listener from the arrow view.
     */
    private View view7f090290;

    public BottomMenu_ViewBinding(BottomMenu target) {
        // The single-argument form searches for views inside the BottomMenu itself.
        this(target, target);
    }

    public BottomMenu_ViewBinding(final BottomMenu target, View source) {
        this.target = target;

        target.layerOne = Utils.findRequiredViewAsType(source, R.id.layer_one, "field 'layerOne'", OneLayerView.class);
        target.layerTwo = Utils.findRequiredViewAsType(source, R.id.layer_two, "field 'layerTwo'", TwoLayerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_bottom_menu, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_bottom, "field 'titleBottom' and method 'onClickTitleBottom'");
        target.titleBottom = Utils.castView(view, R.id.title_bottom, "field 'titleBottom'", ImageView.class);
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTitleBottom(clicked);
            }
        });
        target.layerThree = Utils.findRequiredViewAsType(source, R.id.layer_three, "field 'layerThree'", ThreeLayerView.class);
    }

    @Override
    public void unbind() {
        BottomMenu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layerOne = null;
        target.layerTwo = null;
        target.title = null;
        target.titleBottom = null;
        target.layerThree = null;

        view7f090290.setOnClickListener(null);
        view7f090290 = null;
    }
}
