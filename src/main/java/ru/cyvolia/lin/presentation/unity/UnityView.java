/*
 * Moxy view for the Unity screen: ProgressView callbacks plus receiving the TutorialManager from
 * its presenter.
 */
package ru.cyvolia.lin.presentation.unity;

import ru.cyvolia.lin.presentation.progress.ProgressView;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

public interface UnityView extends ProgressView {

    void setTutorialManager(TutorialManager tutorialManager);

}
