/*
 * Toothpick calls inject to fill BottomMenu's linMobileAnalytics field with the LinMobileAnalytics
 * instance from the given scope; BottomMenu.initView triggers it with "app scope".
 */
package ru.cyvolia.lin.ui.bottom_menu;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
  "unchecked",
  "StringConcatenationMissingWhitespace",
  "ConstantConditions",
  "CastCanBeRemovedNarrowingVariableType",
  "NullableProblems"
})
public final class BottomMenu__MemberInjector implements MemberInjector<BottomMenu> {
  @Override public void inject(BottomMenu target, Scope scope) {
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
  }
}
