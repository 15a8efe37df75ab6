/*
 * Moxy view state for SelectLightingView. Each view method wraps its arguments in a command object
 * and passes it to the command queue, which applies the AddToEndSingleStrategy: an earlier queued
 * command with the same tag is removed and the new one goes to the end. With no view attached the
 * call stops there, and the queued commands are replayed when a view attaches. Otherwise the call
 * goes to every attached view. As a result, a reattached view receives only the latest setLights,
 * select, setFilters, setKSS, notifyOutdated and attachToTutorial call.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import android.graphics.Bitmap;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.presentation.select_lighting.data.KSSType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

/**
 * This is generated code. Do not modify!
 */
public class SelectLightingView$$State extends MvpViewState<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> implements ru.cyvolia.lin.presentation.select_lighting.SelectLightingView {


    @Override
    public void setLights(List<LightMenuItem> data) {
        SetLightsCommand setLightsCommand = new SetLightsCommand(data);
        // The command is queued before the view check, so the call is kept for replay even when no
        // view is attached now.
        viewCommands.beforeApply(setLightsCommand);

        // With no view, the command stays queued and is delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            // Each attached view receives the call directly, not through the queue.
            view.setLights(data);
        }

        // Lets the strategy adjust the queue after delivery; AddToEndSingleStrategy leaves the
        // command queued for later reattachments.
        viewCommands.afterApply(setLightsCommand);
    }

    @Override
    public void select(LuminanceType type, LightDataDto descr) {
        SelectCommand selectCommand = new SelectCommand(type, descr);
        viewCommands.beforeApply(selectCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            view.select(type, descr);
        }

        viewCommands.afterApply(selectCommand);
    }

    @Override
    public void setFilters(LightFilter filter) {
        SetFiltersCommand setFiltersCommand = new SetFiltersCommand(filter);
        viewCommands.beforeApply(setFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            view.setFilters(filter);
        }

        viewCommands.afterApply(setFiltersCommand);
    }

    @Override
    public void setKSS(String lightId, KSSType type, Bitmap bm) {
        // Only the last setKSS call is replayed, so with several diagrams a reattached view
        // receives just the most recent bitmap.
        SetKSSCommand setKSSCommand = new SetKSSCommand(lightId, type, bm);
        viewCommands.beforeApply(setKSSCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            view.setKSS(lightId, type, bm);
        }

        viewCommands.afterApply(setKSSCommand);
    }

    @Override
    public void notifyOutdated() {
        NotifyOutdatedCommand notifyOutdatedCommand = new NotifyOutdatedCommand();
        viewCommands.beforeApply(notifyOutdatedCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            view.notifyOutdated();
        }

        viewCommands.afterApply(notifyOutdatedCommand);
    }

    @Override
    public void attachToTutorial(TutorialManager tutorialManager) {
        AttachToTutorialCommand attachToTutorialCommand = new AttachToTutorialCommand(tutorialManager);
        viewCommands.beforeApply(attachToTutorialCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view : views) {
            view.attachToTutorial(tutorialManager);
        }

        viewCommands.afterApply(attachToTutorialCommand);
    }

    public class NotifyOutdatedCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        NotifyOutdatedCommand() {
            // The tag string passed to super is what the strategy matches on when it drops an
            // older command of the same kind.
            super("notifyOutdated", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.notifyOutdated();
        }
    }

    public class SetLightsCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        /**
         * Holds the list reference as passed, so changes made to that list later show up on
         * replay.
         */
        public final List<LightMenuItem> lights;

        SetLightsCommand(List<LightMenuItem> lights) {
            super("setLights", AddToEndSingleStrategy.class);
            this.lights = lights;
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.setLights(lights);
        }
    }

    public class AttachToTutorialCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        /**
         * Keeps the manager passed in, so a reattached view is linked to the same tutorial
         * instance.
         */
        public final TutorialManager tutorialManager;

        AttachToTutorialCommand(TutorialManager tutorialManager) {
            super("attachToTutorial", AddToEndSingleStrategy.class);
            this.tutorialManager = tutorialManager;
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.attachToTutorial(tutorialManager);
        }
    }

    public class SetKSSCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        public final String lightId;
        public final KSSType type;
        /**
         * The bitmap stays referenced while the command remains queued.
         */
        public final Bitmap bm;

        SetKSSCommand(String lightId, KSSType type, Bitmap bm) {
            super("setKSS", AddToEndSingleStrategy.class);
            this.lightId = lightId;
            this.type = type;
            this.bm = bm;
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.setKSS(lightId, type, bm);
        }
    }

    public class SelectCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        public final LuminanceType type;
        /**
         * Replaying this command shows the last selected light's data again after the view is
         * recreated.
         */
        public final LightDataDto descr;

        SelectCommand(LuminanceType type, LightDataDto descr) {
            super("select", AddToEndSingleStrategy.class);
            this.type = type;
            this.descr = descr;
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.select(type, descr);
        }
    }

    public class SetFiltersCommand extends ViewCommand<ru.cyvolia.lin.presentation.select_lighting.SelectLightingView> {
        /**
         * Holds the same LightFilter object that the presenter changes in place, so a replay shows
         * the filter's current state rather than its state when the call was made.
         */
        public final LightFilter filter;

        SetFiltersCommand(LightFilter filter) {
            super("setFilters", AddToEndSingleStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(ru.cyvolia.lin.presentation.select_lighting.SelectLightingView view) {
            view.setFilters(filter);
        }
    }
}
