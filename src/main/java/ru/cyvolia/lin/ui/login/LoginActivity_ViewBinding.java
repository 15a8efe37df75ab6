/*
 * Binds the login screen's views and click handlers to a LoginActivity, and later undoes that
 * binding. The constructor finds the login and password fields and the progress indicator in the
 * source view, or in the window's decor view when only the activity is given, and assigns them to
 * the activity. It also wires the login button to onClick and the registration button to
 * onRegistration. unbind clears all of this and may run only once per binding.
 */
package ru.cyvolia.lin.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button so unbind can remove its click listener.
   */
  private View view7f090149;

  /**
   * Holds the registration button so unbind can remove its click listener.
   */
  private View view7f0901dd;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEdit = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", EditText.class);
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
    view7f090149 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.registration_button, "method 'onRegistration'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegistration();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdit = null;
    target.passwordEdit = null;
    target.progressIndicator = null;

    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
  }
}
