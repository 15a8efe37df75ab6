/*
 * Toothpick factory for ReportPresenter: each call builds a new presenter and injects its fields
 * from the given scope. Because the no-argument constructor already injects from the app scope,
 * the fields are set twice and the values from the passed scope are the ones kept. No scope or
 * singleton annotation is reported, so no instance is cached.
 */
package ru.cyvolia.lin.presentation.report;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for ru.cyvolia.lin.presentation.report.ReportPresenter. */
@SuppressWarnings("unchecked")
public final class ReportPresenter__Factory implements Factory<ru.cyvolia.lin.presentation.report.ReportPresenter> {
  private MemberInjector<ru.cyvolia.lin.presentation.report.ReportPresenter> memberInjector = new ru.cyvolia.lin.presentation.report.ReportPresenter__MemberInjector();

  @Override public ru.cyvolia.lin.presentation.report.ReportPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.cyvolia.lin.presentation.report.ReportPresenter presenter = new ru.cyvolia.lin.presentation.report.ReportPresenter();
    memberInjector.inject(presenter, targetScope);
    return presenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
