/*
 * A Toothpick factory that builds a SharedPreferencesTokenManager from the Context bound in the
 * scope it is called with. Every flag method returns false, so Toothpick treats the class as
 * unscoped and builds a new instance on each lookup unless a binding says otherwise.
 */
package ru.cyvolia.lin.data.storage;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class SharedPreferencesTokenManager__Factory implements Factory<SharedPreferencesTokenManager> {
  @SuppressWarnings("unchecked")
  public SharedPreferencesTokenManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new SharedPreferencesTokenManager(context);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }
}
