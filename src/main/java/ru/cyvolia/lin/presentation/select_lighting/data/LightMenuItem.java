/*
 * Groups light entries under one luminance type for an expandable list. Each group keeps its own
 * expanded flag, and groups are ordered and compared by type alone.
 */
package ru.cyvolia.lin.presentation.select_lighting.data;

import com.annimon.stream.Stream;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;

public class LightMenuItem extends ExpandableGroup<LightDataDto> implements Comparable<LightMenuItem> {

    private LuminanceType type;
    private boolean expanded;

    /**
     * Equality and hash use only the type, so two groups of the same type are equal whatever
     * lights they hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LightMenuItem that = (LightMenuItem) o;

        return type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    /**
     * Wraps each description in a LightDataDto that has no group and no parameter map.
     */
    private static List<LightDataDto> convertLights(List<LightDescr> lights) {
        return Stream.of(lights).map(x -> new LightDataDto(x)).toList();
    }

    /**
     * The type's display name becomes the group title shown by the expandable list.
     */
    public LightMenuItem(LuminanceType type, List<LightDataDto> lights, boolean expanded) {
        super(type.displayName, lights);
        this.type = type;
        this.expanded = expanded;
    }

    public LightMenuItem(LuminanceType type, List<LightDescr> lights) {
        this(type, convertLights(lights), false);
    }

    public String getDisplayName() {
        return type.displayName;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Groups sort by LuminanceType's own comparison of their types.
     */
    @Override
    public int compareTo(LightMenuItem another) {
        return another == null ? -1 : type.compareTo(another.type);
    }

    public LuminanceType getType() {
        return type;
    }
}
