/*
 * Shows the selectable lights as a vertical list of groups held by LightGroupAdapter, and passes
 * new data and selection requests on to that adapter. The list refuses vertical scrolling while
 * the presenter's tutorial manager reports that it is active. setPresenter must therefore run
 * before the list is laid out or scrolled, because the scroll check reads the presenter field.
 * Item change animations are switched off.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;
import ru.cyvolia.lin.ui.select_lighting.adapters.LightGroupAdapter;

public class LightingMenu extends LinearLayout {
    @BindView(R.id.light_groups)
    RecyclerView lightGroups;
    /**
     * Starts with an empty list; setLights replaces its content.
     */
    private LightGroupAdapter groupAdapter;
    private SelectLightingPresenter presenter;

    public LightingMenu(Context context) {
        super(context);
        initView(context);
    }

    public LightingMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightingMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LightingMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.lightings_menu, this, true));
        initItems();
        // With no item animator, adapter updates such as a new selection redraw their rows at
        // once, without change animations.
        lightGroups.setItemAnimator(null);
    }

    private void initItems() {
        lightGroups.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Queried on each scroll attempt, so scrolling is blocked for as long as the
                // tutorial is active and returns when it ends, with no further call needed.
                return super.canScrollVertically() && !presenter.getTutorialManager().isActive();
            }
        });
        groupAdapter = new LightGroupAdapter(new ArrayList<>());
        lightGroups.setAdapter(groupAdapter);
    }

    public void setPresenter(SelectLightingPresenter presenter) {
        // The same presenter is shared with the adapter, so its rows and this view's scroll check
        // talk to one object.
        groupAdapter.setPresenter(presenter);
        this.presenter = presenter;
    }

    public void setLights(List<LightMenuItem> lights) {
        groupAdapter.setLights(lights);
    }

    /**
     * The RecyclerView itself is passed along with the type and id, so the adapter can act on the
     * list when it selects the matching row.
     */
    public void select(LuminanceType type, String id) {
        groupAdapter.selectLight(lightGroups, type, id);
    }
}
