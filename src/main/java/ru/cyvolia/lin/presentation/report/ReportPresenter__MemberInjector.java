/*
 * Fills ReportPresenter's injected fields from a Toothpick scope, running the UnityBasePresenter
 * injector first so inherited fields are set before the three declared here, each taken with
 * scope.getInstance.
 */
package ru.cyvolia.lin.presentation.report;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for ru.cyvolia.lin.presentation.report.ReportPresenter */
@SuppressWarnings("unchecked")
public final class ReportPresenter__MemberInjector implements MemberInjector<ru.cyvolia.lin.presentation.report.ReportPresenter> {
  private MemberInjector<ru.cyvolia.lin.presentation.UnityBasePresenter> superMemberInjector = new ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector();

  @Override
  public void inject(ru.cyvolia.lin.presentation.report.ReportPresenter target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target. linMobileAnalytics= scope.getInstance(ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics.class);
    target. projectManager= scope.getInstance(ru.cyvolia.lin.data.repository.ProjectManagerRepository.class);
    target. context= scope.getInstance(android.content.Context.class);
  }
}
