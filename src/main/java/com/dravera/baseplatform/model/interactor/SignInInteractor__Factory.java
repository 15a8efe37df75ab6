/*
 * Builds SignInInteractor objects for Toothpick. The constructor already injects from "server
 * scope", then createInstance injects again from the scope passed in, so the repository finally
 * comes from that argument. Every annotation query returns false and the target scope is the
 * argument itself.
 */
package com.dravera.baseplatform.model.interactor;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInInteractor__Factory implements Factory<SignInInteractor> {
  private MemberInjector<SignInInteractor> memberInjector;

  public SignInInteractor__Factory() {
    memberInjector = new SignInInteractor__MemberInjector();
  }

  @Override public SignInInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SignInInteractor signInInteractor = new SignInInteractor();
    memberInjector.inject(signInInteractor, scope);
    return signInInteractor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
