/*
 * Binds LightingOptionsMenu's eleven view fields by id under a source view, and routes clicks on
 * the three tab headers to onViewClicked. Each header is also kept in its own field so unbind can
 * remove its listener. Clicks pass through DebouncingOnClickListener, which ignores a click that
 * follows another before the main thread has moved on, so rapid taps on the tabs yield one
 * onViewClicked. Required lookups throw when an id is missing, and the error message names the
 * field.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LightingOptionsMenu_ViewBinding implements Unbinder {
  private LightingOptionsMenu target;

  /**
   * Held only so unbind can detach the listener; the target's own field is already nulled by then.
   */
  private View parametersClickView;
  private View arcPowerLightClickView;
  private View photoBodyClickView;

  public LightingOptionsMenu_ViewBinding(LightingOptionsMenu target) {
    this(target, target);
  }

  public LightingOptionsMenu_ViewBinding(final LightingOptionsMenu target, View source) {
    this.target = target;

    target.nameLamp = Utils.findRequiredViewAsType(source, R.id.name_lamp, "field 'nameLamp'", TextView.class);
    View view;
    // The lookup and the type cast are separate steps so the untyped View can also be kept for the
    // listener. The message names both the field and the method that depend on this id.
    target.parameters = Utils.castView(view = Utils.findRequiredView(source, R.id.parameters, "field 'parameters' and method 'onViewClicked'"), R.id.parameters, "field 'parameters'", TextView.class);
    parametersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView for onViewClicked. The listener sits only on this
        // TextView header, so the cast matches.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    target.arcPowerLight = Utils.castView(view = Utils.findRequiredView(source, R.id.arc_power_light, "field 'arcPowerLight' and method 'onViewClicked'"), R.id.arc_power_light, "field 'arcPowerLight'", TextView.class);
    arcPowerLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    target.photoBody = Utils.castView(view = Utils.findRequiredView(source, R.id.photo_body, "field 'photoBody' and method 'onViewClicked'"), R.id.photo_body, "field 'photoBody'", TextView.class);
    photoBodyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    target.parametersLampView = Utils.findRequiredViewAsType(source, R.id.parameters_view, "field 'parametersLampView'", ParametersLampView.class);
    target.kssView = Utils.findRequiredViewAsType(source, R.id.kss_view, "field 'kssView'", ViewPager.class);
    // The curves block and the blocker are bound as plain Views, so no cast is needed.
    target.kssViewBlock = Utils.findRequiredView(source, R.id.kss_block, "field 'kssViewBlock'");
    target.unityBlocker = Utils.findRequiredView(source, R.id.blocker, "field 'unityBlocker'");
    target.photoBodyView = Utils.findRequiredViewAsType(source, R.id.photo_body_view, "field 'photoBodyView'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.kssProgressBar = Utils.findRequiredViewAsType(source, R.id.kss_progress_bar, "field 'kssProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LightingOptionsMenu target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLamp = null;
    target.parameters = null;
    target.arcPowerLight = null;
    target.photoBody = null;
    target.parametersLampView = null;
    target.kssView = null;
    target.kssViewBlock = null;
    target.unityBlocker = null;
    target.photoBodyView = null;
    target.progressBar = null;
    target.kssProgressBar = null;

    // Removing the listeners means the header views no longer hold the anonymous listeners, and
    // through them the target.
    parametersClickView.setOnClickListener(null);
    parametersClickView = null;
    arcPowerLightClickView.setOnClickListener(null);
    arcPowerLightClickView = null;
    photoBodyClickView.setOnClickListener(null);
    photoBodyClickView = null;
  }
}
