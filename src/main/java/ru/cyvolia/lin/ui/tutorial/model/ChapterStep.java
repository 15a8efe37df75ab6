/*
 * A tap step with no TapData that carries only a title string resource id.
 */
package ru.cyvolia.lin.ui.tutorial.model;

public class ChapterStep extends TapStep {
    private int titleResId;
    public ChapterStep(int id, int titleResId) {
        super(id, null);
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
