/*
 * Header row of a lighting group, showing the group title and an arrow icon whose drawable depends
 * on whether the group is expanded.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import ru.cyvolia.lin.R;

public class LightGroupViewHolder extends GroupViewHolder {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.drop)
    ImageView drop;

    @BindView(R.id.container)
    RelativeLayout container;

    public LightGroupViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setContent(String name, boolean expand) {
        title.setText(name);
        // The icon is loaded on every bind and each state sets its own drawable, so a recycled
        // header never keeps the arrow of its previous group.
        Drawable icon = title.getContext().getResources().getDrawable(
                expand ? R.drawable.strelka_2 : R.drawable.strelka);
        drop.setImageDrawable(icon);
    }
}
