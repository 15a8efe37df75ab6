/*
 * Toothpick factory that builds a LightDBRepository and injects its field from the given scope. It
 * reports no scope, singleton or releasable annotations, so Toothpick treats the class as
 * unscoped.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LightDBRepository__Factory implements Factory<LightDBRepository> {
  private MemberInjector<LightDBRepository> memberInjector = new ru.cyvolia.lin.data.repository.LightDBRepository__MemberInjector();

  @Override
  public LightDBRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor already injects rep from the app scope and subscribes through it. The member
    // injector then replaces rep from the target scope, after that subscription has been made.
    LightDBRepository lightDBRepository = new LightDBRepository();
    memberInjector.inject(lightDBRepository, targetScope);
    return lightDBRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
