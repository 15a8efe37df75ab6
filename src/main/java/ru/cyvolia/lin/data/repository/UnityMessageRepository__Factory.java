/*
 * Creates UnityMessageRepository instances for Toothpick. createInstance uses the passed scope
 * unchanged as the target and calls the constructor, which itself injects from the "app scope" and
 * builds the command stream. It then sets bridge again from the target scope. Every annotation
 * check returns false, so this factory asks for no scoping, singleton or releasable handling.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityMessageRepository__Factory implements Factory<UnityMessageRepository> {
  private MemberInjector<UnityMessageRepository> memberInjector =
      new ru.cyvolia.lin.data.repository.UnityMessageRepository__MemberInjector();

  @Override
  public UnityMessageRepository createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    UnityMessageRepository unityMessageRepository = new UnityMessageRepository();
    memberInjector.inject(unityMessageRepository, toothpick_injector_scope);
    return unityMessageRepository;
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
