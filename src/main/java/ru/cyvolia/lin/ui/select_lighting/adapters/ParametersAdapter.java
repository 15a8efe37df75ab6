/*
 * Lists ParameterItem entries as name and value rows with alternating backgrounds, inside a
 * RecyclerView that is sized to its content. Each row is created as an anonymous ViewHolder whose
 * setFixedHeight sets the parent list's height to its vertical scroll range plus its top and
 * bottom padding. Every bind fills the row and then calls setFixedHeight, so the list's height is
 * recomputed after each row is bound.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.example_projects.BaseRecyclerAdapter;
import ru.cyvolia.lin.ui.select_lighting.data.ParameterItem;
import ru.cyvolia.lin.util.StringUtils;

public class ParametersAdapter extends BaseRecyclerAdapter<ParameterItem, ParametersAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.parameters_item, viewGroup, false)) {
            // Resizes the list so that it fits all of its rows.
            @Override
            public void setFixedHeight() {
                ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                // The cast holds because onCreateViewHolder receives the list itself as its
                // parent.
                RecyclerView recyclerView = (RecyclerView) viewGroup;
                params.height = recyclerView.computeVerticalScrollRange() + viewGroup.getPaddingTop() +
                        viewGroup.getPaddingBottom();
                viewGroup.setLayoutParams(params);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.init(entities.get(i));
        // Resizing after init lets the new height include the row that was just filled.
        viewHolder.setFixedHeight();
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.value)
        TextView value;

        @BindView(R.id.parameter_line)
        View lineContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(ParameterItem item) {
            value.setText(item.value);
            if (StringUtils.isEmpty(item.unit)) {
                name.setText(item.name);
            } else {
                // A non-empty unit is added after a comma, so a name "Power" with unit "W" shows
                // "Power, W".
                name.setText(item.name + ", " + item.unit);
            }
            // Odd positions such as 1, 3 and 5 get the grey background and even ones clear it,
            // which also resets recycled rows; in Java -1 % 2 is -1, so NO_POSITION is shaded too.
            if (getAdapterPosition() % 2 != 0) {
                lineContainer.setBackground(name.getContext().getResources().getDrawable(
                        R.drawable.grey_background));
            } else {
                lineContainer.setBackground(null);
            }
        }

        /**
         * Subclasses supply the resizing, because the holder itself has no reference to the list.
         */
        public abstract void setFixedHeight();
    }
}
