/*
 * Sets UnityBridge.projectManager to the ProjectManagerRepository bound in the given scope. This
 * works because the field is package-visible.
 */
package ru.cyvolia.lin.data.unity;

import ru.cyvolia.lin.data.repository.ProjectManagerRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityBridge__MemberInjector implements MemberInjector<UnityBridge> {
  @SuppressWarnings("unchecked")
  public void inject(UnityBridge target, Scope scope) {
    target.projectManager = scope.getInstance(ProjectManagerRepository.class);
  }
}
