/*
 * Callbacks that SelectLightingPresenter uses to drive the light-selection dialog: the grouped
 * light list, the selected light, filters, diagram bitmaps, an outdated-light notice and tutorial
 * linking. Moxy generates SelectLightingView$$State from this interface.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import android.graphics.Bitmap;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.presentation.select_lighting.data.KSSType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

/**
 * The interface-level strategy covers all six methods, so each keeps only its latest call for
 * replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface SelectLightingView extends MvpView {
    void setLights(List<LightMenuItem> data);

    void select(LuminanceType type, LightDataDto descr);

    void setFilters(LightFilter filter);

    /**
     * type names which diagram the bitmap shows; the presenter sends only bitmaps for the
     * currently selected light.
     */
    void setKSS(String lightId, KSSType type, Bitmap bm);

    void notifyOutdated();

    void attachToTutorial(TutorialManager tutorialManager);
}
