/*
 * A Toothpick factory that creates UnityBridge with its no-argument constructor, then fills its
 * fields through UnityBridge__MemberInjector from the requesting scope. Because the constructor
 * already injects from the "app scope", projectManager ends up holding the instance from the
 * requesting scope. All flags are false, so each lookup builds a new bridge and replaces the
 * static instance.
 */
package ru.cyvolia.lin.data.unity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityBridge__Factory implements Factory<UnityBridge> {
  private MemberInjector<UnityBridge> memberInjector = new UnityBridge__MemberInjector();

  public UnityBridge createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UnityBridge unityBridge = new UnityBridge();
    memberInjector.inject(unityBridge, targetScope);
    return unityBridge;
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
