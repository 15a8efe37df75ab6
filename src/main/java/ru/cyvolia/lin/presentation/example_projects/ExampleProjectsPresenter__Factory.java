/*
 * Toothpick factory for ExampleProjectsPresenter. It builds the presenter with its no-arg
 * constructor, then fills its injected fields from the given scope. All annotation flags are false
 * and the target scope is the caller's scope. This means every call creates a new presenter rather
 * than reusing a scoped or singleton one.
 */
package ru.cyvolia.lin.presentation.example_projects;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExampleProjectsPresenter__Factory implements Factory<ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter> {
  private MemberInjector<ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter> memberInjector = new ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter__MemberInjector();

  @Override
  public ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter presenter = new ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter();
    // Injection has to finish before the presenter's first view attaches, because
    // onFirstViewAttach reads lightRep.
    memberInjector.inject(presenter, targetScope);
    return presenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
