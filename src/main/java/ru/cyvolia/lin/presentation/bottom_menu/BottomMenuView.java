/*
 * Declares the bottom menu's view contract: setters for line road, square, ellipse and light
 * parameters, a startEdit overload for each editable shape kind, and a project-loaded notice.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditArcCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditEllipseCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLineRoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSolidObjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSquareCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

/**
 * Gives every method AddToEndSingleStrategy by default, matching the strategy that each command in
 * BottomMenuView$$State passes to its superclass.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BottomMenuView extends MvpView {
    //region LineRoad
    void setRoadWidth(float roadWidth);

    void setRoadMarkType(RoadMarkType markType);
    //endregion

    //region Square
    void setSquareMarkType(RoadMarkType markType);

    void setEllipseWidth(float width);

    void setSquareLength(float length);

    void setSquareAngle(float angle);

    void setSquareWidth(float width);
    //endregion

    //region Edit
    void startEdit(EditEllipseCommand cmd);

    void startEdit(EditSquareCommand cmd);

    void startEdit(EditArcCommand cmd);

    void startEdit(EditLineRoadCommand cmd);
    //endregion

    //region Light
    void setLightOverhang(float overhang);

    void setLightTilt(float tilt);

    void setLightHeight(float height);

    void setLightAngle(float angle);

    void setLightBulbAngle(float angle);

    void setLightSlopeAngle(float angle);

    void setLightTop(boolean value);

    /**
     * These two startEdit overloads sit in the Light region but belong to the same overload set as
     * the edit methods above.
     */
    void startEdit(EditLightCommand cmd);

    void startEdit(EditSolidObjectCommand cmd);

    void setLightDB(LightDBCommand lightDBCommand);

    void setLightId(String value);

    void setLightName(String value);
    //endregion

    void onProjectLoaded();
}
