/*
 * Contract for layers that can be told which road marking type applies.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

public interface MarkTypeLayer {

    void setMarkType(RoadMarkType markType);
}
