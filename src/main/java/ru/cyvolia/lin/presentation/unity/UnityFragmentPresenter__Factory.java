/*
 * Toothpick factory that builds UnityFragmentPresenter with its no-argument constructor and then
 * fills its @Inject fields from the requesting scope. Every annotation flag reports false and the
 * target scope is the one passed in. The presenter is therefore unscoped, and a new instance is
 * created on each request rather than cached.
 */
package ru.cyvolia.lin.presentation.unity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityFragmentPresenter__Factory implements Factory<UnityFragmentPresenter> {

  private MemberInjector<UnityFragmentPresenter> memberInjector = new UnityFragmentPresenter__MemberInjector();

  @Override
  public UnityFragmentPresenter createInstance(Scope scope) {
    UnityFragmentPresenter unityFragmentPresenter = new UnityFragmentPresenter();
    Scope targetScope = getTargetScope(scope);
    // Injection runs after construction, so the injected fields are still null inside the
    // constructor.
    memberInjector.inject(unityFragmentPresenter, targetScope);
    return unityFragmentPresenter;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
