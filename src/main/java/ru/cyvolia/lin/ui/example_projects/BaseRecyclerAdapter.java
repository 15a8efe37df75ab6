/*
 * Keeps a RecyclerView adapter's items in its own list and refreshes the view when they change.
 * Subclasses supply the view holders and the row binding from entities.
 */
package ru.cyvolia.lin.ui.example_projects;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements BaseRecyclerAdapterInterface<T>{

    protected List<T> entities = new ArrayList<>();

    public void addEntity(T entity) {
        entities.add(entity);
        notifyDataSetChanged();
    }

    public void updateEntity(T entity) {
        // Finds the item by equals. An unknown item is appended. For a known item, only its row is
        // rebound, and the list keeps the element already stored at that index.
        int i = entities.indexOf(entity);
        if (i == -1) {
            addEntity(entity);
        } else {
            notifyItemChanged(i);
        }
    }

    public void setEntities(List<T> entities) {
        setEntities(entities, true);
    }

    /**
     * Copies list into the internal list, so later changes to the caller's list are not seen;
     * passing false for needNotify skips the refresh.
     */
    public void setEntities(List<T> list, boolean needNotify) {
        entities.clear();
        entities.addAll(list);
        if (needNotify)
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<T> getEntities() {
        return entities;
    }
}
