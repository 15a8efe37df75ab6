/*
 * Toothpick factory that creates UnityMessageProvider with its no-argument constructor and injects
 * nothing into it. getTargetScope hands back the scope it receives, every flag reports false, and
 * each createInstance call returns a new object.
 */
package ru.cyvolia.lin.di.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class UnityMessageProvider__Factory implements Factory<UnityMessageProvider> {
  public UnityMessageProvider createInstance(Scope scope) {
    UnityMessageProvider provider = new UnityMessageProvider();
    return provider;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }
}
