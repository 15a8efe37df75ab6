/*
 * Links SelectLightingActivity's fields to views in its content by resource id and sends clicks on
 * the filter button to onViewClicked. The one-argument constructor searches from the window's
 * decor view, so it must run after setContentView, as onCreate does before ButterKnife.bind. Each
 * required lookup throws if an id is missing or has the wrong type, so the layout must hold all
 * eight views. unbind nulls every field and removes the click listener from the kept button view,
 * and it throws IllegalStateException if called twice.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class SelectLightingActivity_ViewBinding implements Unbinder {
  private SelectLightingActivity target;

  private View view7f0900e3;

  public SelectLightingActivity_ViewBinding(SelectLightingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLightingActivity_ViewBinding(final SelectLightingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_select_lighting, "field 'toolbar'", ToolbarSettingsView.class);
    // The button is looked up once and then cast, so the same view gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fabFilter' and method 'onViewClicked'");
    target.fabFilter = Utils.castView(view, R.id.fab_filter, "field 'fabFilter'", ImageButton.class);
    // Kept so unbind can detach the listener after the target has been released.
    view7f0900e3 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // does not toggle the panels twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The custom views are cast to their own classes, so a layout with a different view type under
    // one of these ids fails here, at bind time.
    target.lightingOptionsMenu = Utils.findRequiredViewAsType(source, R.id.lighting_options_menu, "field 'lightingOptionsMenu'", LightingOptionsMenu.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.lightMenuView = Utils.findRequiredViewAsType(source, R.id.lighting_recyclers_menu, "field 'lightMenuView'", LightingMenu.class);
    target.noLights = Utils.findRequiredViewAsType(source, R.id.no_lights_menu, "field 'noLights'", TextView.class);
    target.tutorialRoot = Utils.findRequiredViewAsType(source, R.id.tutorial_root, "field 'tutorialRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SelectLightingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabFilter = null;
    target.lightingOptionsMenu = null;
    target.filterView = null;
    target.searchView = null;
    target.lightMenuView = null;
    target.noLights = null;
    target.tutorialRoot = null;

    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
