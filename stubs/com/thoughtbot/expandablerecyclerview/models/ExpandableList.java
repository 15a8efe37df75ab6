package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Part of a small working replacement of thoughtbot's expandablerecyclerview: the groups with
 * their expanded flags, and the mapping between them and flat adapter positions. A group takes one
 * position, followed by one per child while it is expanded.
 */
public class ExpandableList {

    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int visibleItemCount(int groupIndex) {
        return expandedGroupIndexes[groupIndex] ? groups.get(groupIndex).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        return getFlattenedGroupIndex(groups.size());
    }

    public int getFlattenedGroupIndex(int groupIndex) {
        int flatPos = 0;
        for (int i = 0; i < groupIndex; i++) {
            flatPos += visibleItemCount(i);
        }
        return flatPos;
    }

    public int getFlattenedGroupIndex(ExpandableGroup group) {
        return getFlattenedGroupIndex(groups.indexOf(group));
    }

    public int getFlattenedChildIndex(int groupIndex, int childIndex) {
        return getFlattenedGroupIndex(groupIndex) + 1 + childIndex;
    }

    /** {group index, child index}; the child index is -1 at a group's own position. */
    public int[] getUnflattenedPosition(int flatPos) {
        int groupIndex = 0;
        while (flatPos >= visibleItemCount(groupIndex)) {
            flatPos -= visibleItemCount(groupIndex);
            groupIndex++;
        }
        return new int[]{groupIndex, flatPos - 1};
    }
}
