/*
 * Toothpick factory that builds LinMobileAnalytics for a scope. Every annotation flag returns
 * false, so the result is neither a singleton nor scoped, and each createInstance call makes a new
 * object. getTargetScope returns the scope it is given, so the Context is looked up in the
 * caller's own scope.
 */
package ru.cyvolia.lin.data.google_analytics;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class LinMobileAnalytics__Factory implements Factory<ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics> {
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics createInstance(Scope scope) {
    // The constructor's only dependency is taken from the scope and passed straight in.
    Context scopeInstance = getTargetScope(scope).getInstance(Context.class);
    return new ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics(scopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
