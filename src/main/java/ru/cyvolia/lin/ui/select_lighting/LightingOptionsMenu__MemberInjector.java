/*
 * Sets LightingOptionsMenu's injected analytics field to the LinMobileAnalytics instance that the
 * given Toothpick scope supplies, when Toothpick.inject runs for it.
 */
package ru.cyvolia.lin.ui.select_lighting;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LightingOptionsMenu__MemberInjector implements MemberInjector<LightingOptionsMenu> {

  @Override
  public void inject(LightingOptionsMenu target, Scope scope) {
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
  }

}
