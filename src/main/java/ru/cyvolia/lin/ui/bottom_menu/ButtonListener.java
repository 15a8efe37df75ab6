/*
 * Callbacks that layer-two and layer-three panels use to report user edits and panel events;
 * BottomMenu implements them, mostly by forwarding each value to its presenter.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.RoadLayerType;

public interface ButtonListener {
    void onSetRoadWidth(float width);

    void onSetEllipseSize(float ellipseWidth);

    void onSetRoadMark(RoadMarkType markType);

    void onSetSquareMark(RoadMarkType markType);

    void onSetSquareLength(float length);

    void onSetSquareWidth(float width);

    void onSetLayer(RoadLayerType layer);

    void onDelete();

    void onClose();

    void onSetSquareAngle(float angle);

    void onSetLightAngle(float angle);

    void onSetTilt(float angle);

    void onSetOverhang(float overhang);

    void onSetLightHeight(float height);

    void onSetLightBulbAngle(float bulbAngle);

    void onSetLightSlopeAngle(float slopeAngle);

    /**
     * onClickToEdit opens a panel and enters selection mode for its type, while openLayer only
     * opens it.
     */
    void onClickToEdit(ObjectType type);

    void onEditObject(ObjectType type);

    void onSetLightTop(boolean top);

    void openLayer(ObjectType type);

    void onSelectionMode();

    /**
     * BottomMenu ignores this while it is itself opening a lamp panel from an incoming edit
     * command.
     */
    void onLightLayerOpened(String lampId, String lightName);

    void onLampClicked(String lightName, FormType formType);

    void onLayerTwoOpened();

    void onLayerThreeOpened();
}
