/*
 * Declares what the main screen can be told: project name and modified flag, three progress
 * values, splash visibility, UI lock, tutorial steps and a loaded signal. The interface-level
 * AddToEndSingleStrategy covers every method declared here without its own annotation, so only the
 * latest call of each kind is replayed, while logout and startSharingProject run once.
 */
package ru.cyvolia.lin.presentation.main;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.cyvolia.lin.presentation.progress.ProgressView;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainView extends ProgressView {
  void setProjectName(String currentProject);

  void setModified(boolean isModified);

  void setProgressInView(int progress);

  void setTitleProgress(int titleProgress);

  void setBottomProgress(int bottomProgress);

  void hideSplashScreen();

  void showSplashScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void logout();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void startSharingProject(String name, String path);

  void blockUi(boolean block);

  void showTutorial(TutorialManager manager);

  void onAttachTutorial(TutorialManager manager);

  void onProjectLoaded();

  void hideTutorial(TutorialManager manager);
}
