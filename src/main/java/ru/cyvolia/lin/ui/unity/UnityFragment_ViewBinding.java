/*
 * A ButterKnife binding for UnityFragment. The constructor finds the root, three action buttons
 * and two zoom views in the inflated view. It writes the root and buttons into the fragment's
 * fields and wires the five clickable views to their handlers through debounced listeners. unbind
 * reverses this by nulling the fragment's fields and removing every listener, and it may run only
 * once.
 */
package ru.cyvolia.lin.ui.unity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.cyvolia.lin.R;

public class UnityFragment_ViewBinding implements Unbinder {
  private UnityFragment target;

  private View optimizeView;
  private View modeChange2dView;
  private View modeChange3dView;
  private View zoomInView;
  private View zoomOutView;

  public UnityFragment_ViewBinding(final UnityFragment target, View source) {
    this.target = target;

    // findRequired calls throw if an id is absent, so the layout must contain every bound id.
    target.root = Utils.findRequiredViewAsType(source, R.id.unity_root, "field 'root'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.optimize, "field 'optimizeFab' and method 'optimize'");

    target.optimizeFab = Utils.castView(view, R.id.optimize, "field 'optimizeFab'", FloatingActionButton.class);
    // Kept so unbind can remove the listener later.
    optimizeView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap fires
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optimize(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_change_2d, "field 'modeChange2d' and method 'onClick2DMode'");

    target.modeChange2d = Utils.castView(view, R.id.mode_change_2d, "field 'modeChange2d'", FloatingActionButton.class);
    modeChange2dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick2DMode(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_change_3d, "field 'modeChange3d' and method 'onClick3DMode'");

    target.modeChange3d = Utils.castView(view, R.id.mode_change_3d, "field 'modeChange3d'", FloatingActionButton.class);
    modeChange3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick3DMode();
      }
    });

    // The zoom views are bound only for clicks; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.zoom_in, "method 'onZoomIn'");
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onZoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out, "method 'onZoomOut'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onZoomOut();
      }
    });
  }

  @Override
  public void unbind() {
    UnityFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind fails at the check above.
    this.target = null;

    target.root = null;
    target.optimizeFab = null;
    target.modeChange2d = null;
    target.modeChange3d = null;

    optimizeView.setOnClickListener(null);
    optimizeView = null;
    modeChange2dView.setOnClickListener(null);
    modeChange2dView = null;
    modeChange3dView.setOnClickListener(null);
    modeChange3dView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
