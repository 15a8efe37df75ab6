/*
 * Builds ArticleInteractor objects for Toothpick. Each call to createInstance makes a new object
 * with the no-argument constructor and then fills its fields from the scope it is given. Every
 * annotation query returns false, and the target scope is simply the argument.
 */
package com.dravera.baseplatform.model.interactor;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ArticleInteractor__Factory implements Factory<ArticleInteractor> {
  private MemberInjector<ArticleInteractor> memberInjector;

  public ArticleInteractor__Factory() {
    memberInjector = new ArticleInteractor__MemberInjector();
  }

  @Override public ArticleInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ArticleInteractor articleInteractor = new ArticleInteractor();
    // Both fields stay null until this call, so the object must not be returned before it.
    memberInjector.inject(articleInteractor, scope);
    return articleInteractor;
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
