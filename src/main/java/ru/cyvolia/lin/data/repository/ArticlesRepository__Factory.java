/*
 * Toothpick factory that builds an ArticlesRepository and injects its fields from the given scope.
 * It uses the caller's scope as the target and reports no scope, singleton or releasable
 * annotations, so Toothpick treats the class as unscoped.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ArticlesRepository__Factory implements Factory<ArticlesRepository> {
  private MemberInjector<ArticlesRepository> memberInjector = new ru.cyvolia.lin.data.repository.ArticlesRepository__MemberInjector();

  @Override
  public ArticlesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor already injects from the server scope. The member injector then sets api and
    // databaseProvider again from the target scope, and those later values are the ones the
    // instance keeps.
    ArticlesRepository articlesRepository = new ArticlesRepository();
    memberInjector.inject(articlesRepository, targetScope);
    return articlesRepository;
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
