/*
 * Wraps a LightGroup for the lights list, with a selection flag that the presenter sets and an
 * icon path computed once at construction. The thumb is used if present, else the picture; if
 * neither is present the path stays null.
 */
package ru.cyvolia.lin.presentation.example_projects;

import ru.cyvolia.lin.data.model.unity.LightingUtils;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.db.LightGroup;
import ru.cyvolia.lin.util.StringUtils;

public class LightGroupDto {

    private LightGroup group;
    private String iconPath;
    /**
     * False on creation; the presenter changes it through setSelected.
     */
    private boolean selected;

    public LightGroupDto(LightDBCommand db, String lightId) {
        // Fallback for ids the presenter could not find in the DB; the placeholder goes through
        // the same icon lookup below.
        this(db, new LightGroup(lightId, ""));
    }

    public LightGroupDto(LightDBCommand db, LightGroup group) {
        this.group = group;

        // When the thumb check fails the picture is tried; if both fail, iconPath stays null and
        // callers must handle a missing icon.
        if (!StringUtils.isEmpty(group.getThumb())) {
            iconPath = LightingUtils.getThumbPath(db, group.getThumb());
        } else if (!StringUtils.isEmpty(group.getPicture())) {
            iconPath = LightingUtils.getIconPath(db, group.getPicture());
        }
    }

    public LightGroup getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIconPath() {
        return iconPath;
    }
}
