/*
 * Acts as a Moxy view state between SettingsPresenter and its views. Each call is wrapped in a
 * command, recorded in the command queue, applied to every attached view, and replayed to views
 * that attach later. Every command uses AddToEndSingleStrategy, so the queue keeps only the latest
 * command of each kind, and a view that attaches later gets just the last parameter applied.
 */
package ru.cyvolia.lin.presentation.settings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;

public class SettingsViewState$$State extends MvpViewState<SettingsViewState> implements SettingsViewState {

    @Override
    public void applyParameter(ParameterCommand par) {
        ApplyParameterCommand applyParameterCommand = new ApplyParameterCommand(par);
        // The command is recorded before the view check, so it is queued even with no view
        // attached and reaches the view on attach.
        viewCommands.beforeApply(applyParameterCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsViewState impl : views) {
            impl.applyParameter(par);
        }

        viewCommands.afterApply(applyParameterCommand);
    }
    @Override
    public void setTexture(String path) {
        // Follows the same record-then-deliver order as applyParameter.
        SetTextureCommand setTextureCommand = new SetTextureCommand(path);
        viewCommands.beforeApply(setTextureCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsViewState impl : views) {
            impl.setTexture(path);
        }

        viewCommands.afterApply(setTextureCommand);
    }
    @Override
    public void setEducationMode(boolean enable) {
        // Follows the same record-then-deliver order, so the flag survives until a view attaches.
        SetEducationModeCommand setEducationModeCommand = new SetEducationModeCommand(enable);
        viewCommands.beforeApply(setEducationModeCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsViewState impl : views) {
            impl.setEducationMode(enable);
        }

        viewCommands.afterApply(setEducationModeCommand);
    }

    /**
     * Keeps the argument so the call can be replayed later through apply.
     */
    public class SetEducationModeCommand extends ViewCommand<SettingsViewState> {
        public final boolean enable;

        SetEducationModeCommand(boolean enable) {
            super("setEducationMode", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(SettingsViewState mvpView) {
            mvpView.setEducationMode(enable);
        }

    }
    public class SetTextureCommand extends ViewCommand<SettingsViewState> {
        public final String value;

        SetTextureCommand(String value) {
            super("setTexture", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SettingsViewState mvpView) {
            mvpView.setTexture(value);
        }

    }
    public class ApplyParameterCommand extends ViewCommand<SettingsViewState> {
        public final ParameterCommand par;

        ApplyParameterCommand(ParameterCommand par) {
            super("applyParameter", AddToEndSingleStrategy.class);
            this.par = par;
        }

        @Override
        public void apply(SettingsViewState mvpView) {
            mvpView.applyParameter(par);
        }

    }
}
