/*
 * Moxy view state that sits between the presenter and its attached views. Each method wraps its
 * arguments in a command and hands it to viewCommands.beforeApply so the strategy can store it. It
 * then forwards the call to every attached view and calls afterApply. Update commands use
 * AddToEndSingleStrategy: a new command replaces an earlier one with the same tag and goes to the
 * end, so a reattached view gets the latest of each kind in the order last issued. Error commands
 * use OneExecutionStateStrategy and are kept only until they have been applied once.
 */
package ru.cyvolia.lin.presentation.example_projects;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.cyvolia.lin.data.model.unity.db.Template;

public class ExampleProjectsView$$State extends MvpViewState<ru.cyvolia.lin.presentation.example_projects.ExampleProjectsView> implements ru.cyvolia.lin.presentation.example_projects.ExampleProjectsView {

    /**
     * The presenter calls this first for each DB, so on replay the section list comes before the
     * row and light updates that follow.
     */
    @Override
    public void updateSections(List<LightSectionDto> sections) {
        ExampleProjectsView$$State.UpdateSectionsCommand updateSectionsCommand = new ExampleProjectsView$$State.UpdateSectionsCommand(sections);
        viewCommands.beforeApply(updateSectionsCommand);

        // With no view attached, the command stays where beforeApply put it and is replayed when a
        // view attaches; afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateSections(sections);
        }

        // AddToEndSingleStrategy leaves the command stored here, while OneExecutionStateStrategy
        // removes it at this point.
        viewCommands.afterApply(updateSectionsCommand);
    }

    @Override
    public void updateLights(LightSectionDto lightSection, List<LightGroupDto> lights) {
        ExampleProjectsView$$State.UpdateLightsCommand updateLightsCommand = new ExampleProjectsView$$State.UpdateLightsCommand(lightSection, lights);
        viewCommands.beforeApply(updateLightsCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateLights(lightSection, lights);
        }

        viewCommands.afterApply(updateLightsCommand);
    }

    @Override
    public void updateSection(LightSectionDto section) {
        ExampleProjectsView$$State.UpdateSectionCommand updateSectionCommand = new ExampleProjectsView$$State.UpdateSectionCommand(section);
        viewCommands.beforeApply(updateSectionCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateSection(section);
        }

        viewCommands.afterApply(updateSectionCommand);
    }

    @Override
    public void updateLight(LightGroupDto group) {
        ExampleProjectsView$$State.UpdateLightCommand updateLightCommand = new ExampleProjectsView$$State.UpdateLightCommand(group);
        viewCommands.beforeApply(updateLightCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateLight(group);
        }

        viewCommands.afterApply(updateLightCommand);
    }

    @Override
    public void updateTemplates(List<Template> templates) {
        ExampleProjectsView$$State.UpdateTemplatesCommand updateTemplatesCommand = new ExampleProjectsView$$State.UpdateTemplatesCommand(templates);
        viewCommands.beforeApply(updateTemplatesCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateTemplates(templates);
        }

        viewCommands.afterApply(updateTemplatesCommand);
    }

    @Override
    public void updateTemplateSelection(String templateId) {
        ExampleProjectsView$$State.UpdateTemplateSelectionCommand updateTemplateSelectionCommand = new ExampleProjectsView$$State.UpdateTemplateSelectionCommand(templateId);
        viewCommands.beforeApply(updateTemplateSelectionCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.updateTemplateSelection(templateId);
        }

        viewCommands.afterApply(updateTemplateSelectionCommand);
    }

    @Override
    public void showProgressIndicator(boolean doShow) {
        ExampleProjectsView$$State.ShowProgressIndicatorCommand showProgressIndicatorCommand = new ExampleProjectsView$$State.ShowProgressIndicatorCommand(doShow);
        viewCommands.beforeApply(showProgressIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.showProgressIndicator(doShow);
        }

        viewCommands.afterApply(showProgressIndicatorCommand);
    }

    @Override
    public void onUnknownHostError() {
        ExampleProjectsView$$State.OnUnknownHostErrorCommand onUnknownHostErrorCommand = new ExampleProjectsView$$State.OnUnknownHostErrorCommand();
        viewCommands.beforeApply(onUnknownHostErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.onUnknownHostError();
        }

        viewCommands.afterApply(onUnknownHostErrorCommand);
    }

    @Override
    public void onExpiredTokenError() {
        ExampleProjectsView$$State.OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new ExampleProjectsView$$State.OnExpiredTokenErrorCommand();
        viewCommands.beforeApply(onExpiredTokenErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.onExpiredTokenError();
        }

        viewCommands.afterApply(onExpiredTokenErrorCommand);
    }

    @Override
    public void onUnhandledError(Throwable err) {
        ExampleProjectsView$$State.OnUnhandledErrorCommand onUnhandledErrorCommand = new ExampleProjectsView$$State.OnUnhandledErrorCommand(err);
        viewCommands.beforeApply(onUnhandledErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ExampleProjectsView view : views) {
            view.onUnhandledError(err);
        }

        viewCommands.afterApply(onUnhandledErrorCommand);
    }

    /**
     * The tag passed to super groups commands for the strategy; all instances of this class share
     * one tag.
     */
    public class OnUnhandledErrorCommand extends ViewCommand<ExampleProjectsView> {
        public final Throwable error;

        OnUnhandledErrorCommand(Throwable error) {
            super("onUnhandledError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.onUnhandledError(error);
        }
    }

    public class OnExpiredTokenErrorCommand extends ViewCommand<ExampleProjectsView> {
        OnExpiredTokenErrorCommand() {
            super("onExpiredTokenError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.onExpiredTokenError();
        }
    }

    public class OnUnknownHostErrorCommand extends ViewCommand<ExampleProjectsView> {
        OnUnknownHostErrorCommand() {
            super("onUnknownHostError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.onUnknownHostError();
        }
    }

    public class ShowProgressIndicatorCommand extends ViewCommand<ExampleProjectsView> {
        /**
         * Value replayed to views that attach later.
         */
        public final boolean doShow;

        ShowProgressIndicatorCommand(boolean doShow) {
            super("showProgressIndicator", AddToEndSingleStrategy.class);
            this.doShow = doShow;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.showProgressIndicator(doShow);
        }
    }

    public class UpdateTemplateSelectionCommand extends ViewCommand<ExampleProjectsView> {
        /**
         * Id as sent by the presenter's onProjectSelected.
         */
        public final String templateId;

        UpdateTemplateSelectionCommand(String templateId) {
            super("updateTemplateSelection", AddToEndSingleStrategy.class);
            this.templateId = templateId;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateTemplateSelection(templateId);
        }
    }

    public class UpdateTemplatesCommand extends ViewCommand<ExampleProjectsView> {
        /**
         * Presenter-built list, replaced on each updateTemplates call.
         */
        public final List<Template> templates;

        UpdateTemplatesCommand(List<Template> templates) {
            super("updateTemplates", AddToEndSingleStrategy.class);
            this.templates = templates;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateTemplates(templates);
        }
    }

    public class UpdateLightCommand extends ViewCommand<ExampleProjectsView> {
        public final LightGroupDto group;

        UpdateLightCommand(LightGroupDto group) {
            super("updateLight", AddToEndSingleStrategy.class);
            this.group = group;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateLight(group);
        }
    }

    public class UpdateSectionCommand extends ViewCommand<ExampleProjectsView> {
        public final LightSectionDto section;

        UpdateSectionCommand(LightSectionDto section) {
            super("updateSection", AddToEndSingleStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateSection(section);
        }
    }

    public class UpdateLightsCommand extends ViewCommand<ExampleProjectsView> {
        public final LightSectionDto lightSection;
        /**
         * Same list object as the presenter's cache entry for lightSection.
         */
        public final List<LightGroupDto> lights;

        UpdateLightsCommand(LightSectionDto lightSection, List<LightGroupDto> lights) {
            super("updateLights", AddToEndSingleStrategy.class);
            this.lightSection = lightSection;
            this.lights = lights;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateLights(lightSection, lights);
        }
    }

    public class UpdateSectionsCommand extends ViewCommand<ExampleProjectsView> {
        /**
         * Holds the sections; a new call drops the earlier stored list.
         */
        public final List<LightSectionDto> list;

        UpdateSectionsCommand(List<LightSectionDto> list) {
            super("updateSections", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ExampleProjectsView view) {
            view.updateSections(list);
        }
    }
}
