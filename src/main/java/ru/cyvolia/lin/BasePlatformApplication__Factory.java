/*
 * Toothpick factory that creates BasePlatformApplication with its no-argument constructor and
 * fills its injected fields through the member injector. It uses the scope it is given, since
 * getTargetScope returns it unchanged. Every annotation query returns false, so the instance is
 * neither scoped nor singleton, and each createInstance call builds a new object.
 */
package ru.cyvolia.lin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BasePlatformApplication__Factory implements Factory<BasePlatformApplication> {
  private MemberInjector<BasePlatformApplication> memberInjector = new ru.cyvolia.lin.BasePlatformApplication__MemberInjector();

  @Override
  public BasePlatformApplication createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BasePlatformApplication basePlatformApplication = new BasePlatformApplication();
    memberInjector.inject(basePlatformApplication, targetScope);
    return basePlatformApplication;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
