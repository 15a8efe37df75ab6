/*
 * Shows filter parameters as checkboxes, one row per FilterParamItem taken from the inherited
 * entities list. Each row keeps its item's checked flag in step with the box. A toggle is passed
 * to the change listener with the item's type and checked state, and then the search listener is
 * asked to clear the search view. Both listeners must be set before any box is toggled, because
 * the row's handler calls them without a null check.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.example_projects.BaseRecyclerAdapter;
import ru.cyvolia.lin.ui.select_lighting.data.FilterParamItem;
import ru.cyvolia.lin.ui.select_lighting.listeners.FilterClickListener;
import ru.cyvolia.lin.ui.select_lighting.listeners.SearchViewListener;

public class FilterParamAdapter extends BaseRecyclerAdapter<FilterParamItem, FilterParamAdapter.ViewHolder> {

    private FilterClickListener onChangeListener;
    private SearchViewListener searchViewListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the row
        // itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.filter_parameter_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Rows are recycled, so init must reset the checkbox's state, listener and label for the
        // new item.
        viewHolder.init(entities.get(i));
    }

    public void setOnChangeListener(FilterClickListener listener) {
        this.onChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_checkbox)
        CheckBox checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(FilterParamItem item) {
            // The box takes the item's state with no listener, so binding (which runs inside a
            // layout pass) reports no change. The new listener then replaces the one left from the
            // row's previous item; it updates the item before the listeners run.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(item.isChecked());
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setChecked(isChecked);
                onChangeListener.onChanged(item.type, isChecked);
                searchViewListener.clearSearchView();
            });
            // The label is taken from the item's type, not from the item itself.
            checkbox.setText(item.type.filterName);
        }
    }
}
