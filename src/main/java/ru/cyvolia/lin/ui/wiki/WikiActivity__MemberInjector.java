/*
 * Sets WikiActivity's linMobileAnalytics by asking the given scope for a LinMobileAnalytics; the
 * Toothpick.inject call in onCreate reaches it.
 */
package ru.cyvolia.lin.ui.wiki;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WikiActivity__MemberInjector implements MemberInjector<WikiActivity> {
  @Override public void inject(WikiActivity target, Scope scope) {
    target.linMobileAnalytics = scope.getInstance(ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics.class);
  }
}
