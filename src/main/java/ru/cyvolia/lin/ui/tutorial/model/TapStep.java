/*
 * A tutorial step that carries a TapData for its hint. The four-argument constructor builds that
 * TapData with zeroed points, and setTapData replaces it and returns the step for chaining.
 */
package ru.cyvolia.lin.ui.tutorial.model;

public class TapStep extends BaseStep {
    private TapData tapData;

    public TapStep(int id, TapData tapData) {
        super(id);
        this.tapData = tapData;
    }

    public TapStep(int id, int targetId, TapType type, int textResId) {
        this(id, new TapData(targetId, type, textResId));
    }

    public TapData getTapData() {
        return tapData;
    }

    public TapStep setTapData(TapData tapData) {
        this.tapData = tapData;
        return this;
    }
}
