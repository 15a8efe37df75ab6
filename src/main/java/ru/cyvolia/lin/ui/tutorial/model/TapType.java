/*
 * Pointer kinds for tap hints, each bound to the layout resource that draws its pointer.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import ru.cyvolia.lin.R;

public enum TapType {
    LEFT(R.layout.tutorial_left_pointer),
    LEFT_UP(R.layout.tutorial_leftup_pointer),
    LEFT_DOWN(R.layout.tutorial_leftdown_pointer),
    RIGHT(R.layout.tutorial_right_pointer),
    RIGHT_UP(R.layout.tutorial_rightup_pointer),
    DOWN_LEFT(R.layout.tutorial_downleft_pointer),
    RIGHT_DOWN(R.layout.tutorial_rightdown_pointer),
    DOWN_RIGHT(R.layout.tutorial_downright_pointer),
    ROTATE(R.layout.tutorial_rotate_pointer),
    UP_LEFT(R.layout.tutorial_upleft_pointer),
    UP_RIGHT(R.layout.tutorial_upright_pointer),
    RIGHT_ARROW(R.layout.tutorial_right_arrow_pointer),
    SCALE(R.layout.tutorial_scale_pointer),
    ROTATES_SCENE(R.layout.tutorial_rotatescene_pointer);
    /**
     * The layout resource for this pointer, fixed per constant when the enum is loaded.
     */
    public final int layoutId;

    private TapType(int layoutId){
        this.layoutId = layoutId;
    }
}
