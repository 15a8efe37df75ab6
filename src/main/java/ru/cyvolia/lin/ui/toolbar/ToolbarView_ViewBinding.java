/*
 * Binds ToolbarView's seven view fields by id and routes six of them to its click handlers through
 * debounced listeners. unbind clears every field and listener, so the views stop calling into the
 * toolbar. Each view that is both a field and a click target is looked up once as a plain View,
 * cast for the field, and kept here so unbind can remove its listener.
 */
package ru.cyvolia.lin.ui.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ToolbarView_ViewBinding implements Unbinder {
  private ToolbarView target;

  /**
   * Held only so unbind can clear the listeners set on these views.
   */
  private View menuView;
  private View leftButtonView;
  private View rightButtonView;
  private View calculationView;
  private View saveButtonView;
  private View sharePdfView;

  @UiThread
  public ToolbarView_ViewBinding(ToolbarView target) {
    // The toolbar is its own search root, matching the inflate call that attaches the layout to
    // it.
    this(target, target);
  }

  @UiThread
  public ToolbarView_ViewBinding(final ToolbarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the field and method names in the message;
    // castView then checks the type separately for the field.
    view = Utils.findRequiredView(source, R.id.navigation_menu_burger, "field 'menu' and method 'openMenu'");
    target.menu = Utils.castView(view, R.id.navigation_menu_burger, "field 'menu'", ImageButton.class);
    menuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // drawer or send an undo, redo, save or calculation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMenu(clicked);
      }
    });
    // The project name only needs a field, so it is looked up with its type in one step and no
    // View is kept.
    target.projectNameView = Utils.findRequiredViewAsType(source, R.id.name_project, "field 'projectNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_left, "field 'leftButton' and method 'undo'");
    target.leftButton = Utils.castView(view, R.id.button_left, "field 'leftButton'", ImageButton.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.undo(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "field 'rightButton' and method 'redo'");
    target.rightButton = Utils.castView(view, R.id.button_right, "field 'rightButton'", ImageButton.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.redo(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation, "field 'calculation' and method 'startCalculation'");
    target.calculation = Utils.castView(view, R.id.calculation, "field 'calculation'", TextView.class);
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startCalculation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.save, "field 'saveButton'", ImageButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharing, "field 'sharePdf' and method 'onShare'");
    target.sharePdf = Utils.castView(view, R.id.sharing, "field 'sharePdf'", ImageButton.class);
    sharePdfView = view;
    // Taps here start ReportActivity through ToolbarView.onShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShare(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.projectNameView = null;
    target.leftButton = null;
    target.rightButton = null;
    target.calculation = null;
    target.saveButton = null;
    target.sharePdf = null;

    // Each anonymous listener holds the final target, so without removing the listeners the views
    // would keep calling into the toolbar after unbinding.
    menuView.setOnClickListener(null);
    menuView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    sharePdfView.setOnClickListener(null);
    sharePdfView = null;
  }
}
