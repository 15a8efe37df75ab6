/*
 * Connects MainActivity's view fields to the views in its layout and clears them again through the
 * Butter Knife Unbinder contract. The constructor looks up each view by id and stores it on the
 * activity. unbind() reverses this exactly once: it drops its own reference first and then nulls
 * every field it set.
 */
package ru.cyvolia.lin.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.SplashScreenView;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;
import ru.cyvolia.lin.ui.toolbar.ToolbarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's full
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'layout'", CoordinatorLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.versionApp = Utils.findRequiredViewAsType(source, R.id.version_app, "field 'versionApp'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarView.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", BottomMenu.class);
    // Looked up without a type check, unlike the other fields, so it is stored as a plain View.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.splashScreen = Utils.findRequiredViewAsType(source, R.id.splash_screen, "field 'splashScreen'", SplashScreenView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.tutorialRoot = Utils.findRequiredViewAsType(source, R.id.tutorial_root, "field 'tutorialRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after the binding is cleared.
    target.layout = null;
    target.drawerLayout = null;
    target.versionApp = null;
    target.toolbar = null;
    target.bottomMenu = null;
    target.progressIndicator = null;
    target.splashScreen = null;
    target.fragmentContainer = null;
    target.tutorialRoot = null;
  }
}
