/*
 * Binds UnityPlayerActivity's layout field to the FrameLayout with id unity_root. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType fails if the view is
 * missing or has the wrong type. unbind clears the field and works only once; a second call throws
 * IllegalStateException.
 */
package ru.cyvolia.lin;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnityPlayerActivity_ViewBinding implements Unbinder {
  private UnityPlayerActivity target;

  public UnityPlayerActivity_ViewBinding(UnityPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnityPlayerActivity_ViewBinding(UnityPlayerActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.unity_root, "field 'layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnityPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
