/*
 * Holds an ordered list of tutorial steps and walks through them one at a time. openNextStep
 * advances an index, leaves the current step and opens the next; running past the end closes the
 * tutorial. Each opened step calls initStep, which replaces the container's single child with a
 * StepView inflated from the step's id. TutorialManager, injected from the "app scope", holds
 * touch state and move subscriptions, and subscribe advances the tutorial when its event fires.
 * init must be called before openNextStep, because it supplies the steps and the container.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.ui.main.MainActivity;
import ru.cyvolia.lin.ui.tutorial.StepView;

import toothpick.Toothpick;

public class StepManager {
    private final List<Step> steps = new ArrayList<>();
    @Inject
    TutorialManager tutorialManager;
    private Context context;
    private ViewGroup container;
    private Step current;
    /**
     * -1 means no step is open; the first openNextStep raises it to 0 and opens steps.get(0).
     */
    private int stepIdx = -1;

    private CompositeDisposable disposable;
    public StepManager() {
        // Injection happens in the constructor, so tutorialManager is set before any other method
        // runs.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    public void attach(ViewGroup view) {
        container = view;
        context = view.getContext();

        container.setVisibility(View.VISIBLE);
    }

    public void init(Context context, ViewGroup container, Step... steps) {
        this.context = context;
        this.container = container;


        // addAll appends, so a second init keeps the earlier steps ahead of the new ones.
        this.steps.addAll(Arrays.asList(steps));
        for (Step step : this.steps) {
            step.init(this);
        }

    }

    public void openNextStep() {
        // The index rises before the bounds check. With 3 steps, successive calls open indexes 0,
        // 1 and 2, and the fourth call reaches 3 and closes the tutorial.
        stepIdx++;
        tutorialManager.removeTouchPosition();
        if (current != null) {
            // The old step leaves before the next one opens, so its subscriptions are disposed
            // before new ones are made.
            current.leave();
        }
        // Past the last step the tutorial closes, and no step is current.
        if (stepIdx < steps.size()) {
            current = steps.get(stepIdx);
            current.open();
        } else {
            current = null;
            close();
        }

    }

    public View initStep(Step step) {
        // Only one step view is shown at a time, and getCurrentView relies on it being child 0.
        container.removeAllViews();
        // Inflating with a null parent ignores the layout params of the XML root. The cast fails
        // if the layout root is not a StepView.
        StepView view = (StepView) LayoutInflater.from(context).inflate(step.getId(), null);

        container.addView(view);
        view.init(step);

        return view;
    }

    public TutorialManager getTutorialManager() {
        return tutorialManager;
    }

    public void close() {
        container.setVisibility(View.GONE);
        tutorialManager.close();
        // Reset to -1 so a later openNextStep starts again from the first step; current is not
        // cleared here.
        stepIdx = -1;
    }


    public Disposable subscribe(MoveEvent moveEvent) {
        // When the event fires, openNextStep runs, so a matching move advances the tutorial the
        // same way onSuccess does.
        return tutorialManager.subscribe(moveEvent, o -> openNextStep());
    }

    public void removeAllSubscription() {
    }

    public void openExamples() {
        // Only a MainActivity host can switch screens; any other context is ignored.
        if (container.getContext() instanceof MainActivity) {
            ((MainActivity)container.getContext()).openExamplesWithoutSave();
        }
    }

    public void replay() {
        if (container.getContext() instanceof MainActivity) {
            ((MainActivity)container.getContext()).replayTutorial();
        }
    }

    public View getCurrentView() {
        if (container.getChildCount() == 0) {
            return null;
        }
        return container.getChildAt(0);
    }
}
