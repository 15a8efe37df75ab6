/*
 * Drives an expandable list in which each LightMenuItem group holds LightDataDto children, with at
 * most one light marked as selected. The expand state lives in each LightMenuItem and in the
 * library's expanded flags. The collapse listener keeps these two in step and reports changes to
 * the presenter, and setLights rebuilds the flags from the items. selectLight redraws the old and
 * new selected rows, expands the group of the new one and scrolls to it. The presenter must be set
 * before any group is toggled or any row is clicked.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;

public class LightGroupAdapter extends ExpandableRecyclerViewAdapter<LightGroupViewHolder, LightDescrViewHolder> {
    private static final String TAG = "LightGroupAdapter";

    private SelectLightingPresenter presenter;
    private Pair<LuminanceType, String> selectedItem;
    private String selectedDescrId;

    public LightGroupAdapter(List<? extends ExpandableGroup> lightGroups) {
        super(lightGroups);
        // The listener writes the new state back into the LightMenuItem so setLights can restore
        // it later, reports it to the presenter and redraws the group header so its arrow changes.
        setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                setExpanded(group, true);
            }

            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
                setExpanded(group, false);
            }

            private void setExpanded(ExpandableGroup group, boolean expand) {
                LightMenuItem lightMenuItem = (LightMenuItem) group;
                lightMenuItem.setExpanded(expand);
                presenter.onExpandedCollapsedItem(lightMenuItem);
                notifyItemChanged(expandableList.getFlattenedGroupIndex(group));
            }
        });
    }

    @Override
    public LightGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new LightGroupViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.title_item_recycler_view, parent, false));
    }

    @Override
    public LightDescrViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new LightDescrViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lighting_item, parent, false));
    }

    @Override
    public void onBindChildViewHolder(LightDescrViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        LightMenuItem lightMenuItem = (LightMenuItem) group;
        LightDataDto dto = lightMenuItem.getItems().get(childIndex);
        // A row counts as selected by descr id alone, so the same id appearing in two groups would
        // highlight both rows.
        holder.setContents(dto.descr, dto.descr.getId().equals(selectedDescrId));
        // A click is only forwarded to the presenter; the highlight moves only when selectLight is
        // called.
        holder.container.setOnClickListener(v -> presenter.onSelectLight(dto.descr));
    }

    @Override
    public void onBindGroupViewHolder(LightGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setContent(group.getTitle(), isGroupExpanded(group));
    }

    public void setPresenter(SelectLightingPresenter presenter) {
        this.presenter = presenter;
    }

    public void setLights(List<LightMenuItem> lightGroups) {
        // The list is refilled in place rather than replaced, because getLightGroups returns the
        // list that expandableList itself holds.
        getLightGroups().clear();
        getLightGroups().addAll(lightGroups);
        // The flags are rebuilt in group order from the items, so for example items [expanded,
        // collapsed] give {true, false]. expandSelectedGroup relies on one slot per group.
        boolean[] expandedGroupIndexes = new boolean[lightGroups.size()];
        int i = 0;
        for (LightMenuItem group : lightGroups) {
            expandedGroupIndexes[i++] = group.isExpanded();
        }
        expandableList.expandedGroupIndexes = expandedGroupIndexes;
        notifyDataSetChanged();
    }

    public void selectLight(RecyclerView list, LuminanceType luminanceType, String descrId) {
        // The previously selected row is redrawn so it drops its highlight; if its position cannot
        // be found, the lookup returns null and the row is skipped.
        if (selectedItem != null) {
            Integer idx = getFlattenedLightPosition(selectedItem.first, selectedItem.second);
            if (idx != null) {
                notifyItemChanged(idx);
            }
        }
        selectedItem = Pair.create(luminanceType, descrId);
        // Both fields are updated before the rows are notified, so the rebind compares against the
        // new id.
        selectedDescrId = descrId;
        Integer idx = getFlattenedLightPosition(luminanceType, descrId);
        if (idx != null) {
            notifyItemChanged(idx);
        }
        expandSelectedGroup(luminanceType);
        if (idx != null) {
            list.scrollToPosition(idx);
        }
    }

    /**
     * Expands the first group whose type matches, through toggleGroup, only when its flag is
     * false. toggleGroup flips the state, so calling it on an open group would collapse that
     * group. If no group matches, nothing happens.
     */
    private void expandSelectedGroup(LuminanceType luminanceType) {
        int idx = 0;
        for (LightMenuItem item : getLightGroups()) {
            if (luminanceType.equals(item.getType())) {
                if (!expandableList.expandedGroupIndexes[idx]) {
                    int flatIdx = expandableList.getFlattenedGroupIndex(idx);
                    toggleGroup(flatIdx);
                }
                return;
            }
            idx++;
        }
    }

    /**
     * Counts groups until the type matches, then counts children until the id matches, and turns
     * the pair into an adapter position; for example, the second child of the group at index 1
     * gives getFlattenedChildIndex(1, 1). Only the first group with that type is searched. A miss
     * there, or no matching group at all, is logged and returns null, and callers check for null.
     */
    private Integer getFlattenedLightPosition(LuminanceType luminanceType, String selectedLightId) {
        int groupIdx = 0;
        for (LightMenuItem groupItem : getLightGroups()) {
            if (luminanceType.equals(groupItem.getType())) {
                int itemIdx = 0;
                for (LightDataDto lightDataDto : groupItem.getItems()) {
                    if (lightDataDto.descr.getId().equals(selectedLightId)) {
                        return expandableList.getFlattenedChildIndex(groupIdx, itemIdx);
                    }
                    itemIdx++;
                }
                break;
            } else {
                groupIdx++;
            }
        }
        Log.e(TAG,
                String.format("Can not find item %s for item %s", selectedLightId, luminanceType.displayName));
        return null;
    }

    /**
     * This is an unchecked cast: the constructor accepts any ExpandableGroup list, but every
     * method here assumes each group is a LightMenuItem.
     */
    private List<LightMenuItem> getLightGroups() {
        return (List<LightMenuItem>) expandableList.groups;
    }
}
