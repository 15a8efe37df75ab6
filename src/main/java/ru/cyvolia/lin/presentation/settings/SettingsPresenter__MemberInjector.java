/*
 * Fills SettingsPresenter's injected fields from a Toothpick scope.
 */
package ru.cyvolia.lin.presentation.settings;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsPresenter__MemberInjector implements MemberInjector<SettingsPresenter> {
  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override public void inject(SettingsPresenter target, Scope scope) {
    // Base-class fields are injected first, then the analytics field is resolved from the same
    // scope.
    superMemberInjector.inject(target, scope);
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
  }
}
