/*
 * Gets Boolean load results and, through onLogin, whether a login succeeded.
 */
package ru.cyvolia.lin.presentation.login;

import ru.cyvolia.lin.presentation.lce.LCEView;

public interface LoginView extends LCEView<Boolean> {
  void onLogin(boolean isSuccess);
}
