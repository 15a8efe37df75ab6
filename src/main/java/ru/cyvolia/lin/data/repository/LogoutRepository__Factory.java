/*
 * Toothpick factory for LogoutRepository: createInstance builds one with the no-argument
 * constructor, then fills its fields through the member injector, using the scope it was given. It
 * reports no scope, singleton or releasable annotations.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LogoutRepository__Factory implements Factory<LogoutRepository> {
  private MemberInjector<LogoutRepository> memberInjector = new LogoutRepository__MemberInjector();

  @Override public LogoutRepository createInstance(Scope scope) {
    LogoutRepository target = new LogoutRepository();
    scope = getTargetScope(scope);
    // The constructor has already injected from the server scope; this second pass leaves the
    // fields holding instances from the scope passed to createInstance.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
