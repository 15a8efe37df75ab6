/*
 * Creates SignInRepository instances for Toothpick. createInstance uses the passed scope unchanged
 * as the target and runs the constructor, which already injects from the "server scope". It then
 * sets api and tokenManager again from the target scope, so their final values come from that
 * scope. Every annotation flag returns false, so this factory asks for no scoping, singleton or
 * releasable handling.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInRepository__Factory implements Factory<SignInRepository> {
  private MemberInjector<SignInRepository> memberInjector =
      new ru.cyvolia.lin.data.repository.SignInRepository__MemberInjector();

  @Override
  public SignInRepository createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    SignInRepository signInRepository = new SignInRepository();
    memberInjector.inject(signInRepository, toothpick_injector_scope);
    return signInRepository;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
