/*
 * Copies LinMobileAnalytics from the given scope into the application's package-private field,
 * which is why this injector lives in the same package.
 */
package ru.cyvolia.lin;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BasePlatformApplication__MemberInjector implements MemberInjector<BasePlatformApplication> {
  @Override
  public void inject(BasePlatformApplication target, Scope scope) {
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
  }
}
