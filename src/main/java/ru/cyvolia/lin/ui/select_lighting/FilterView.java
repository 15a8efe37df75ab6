/*
 * Lets the user narrow a list of lights by luminance type and by a wattage range. setFilter pushes
 * a LightFilter's state into a checklist of types in a RecyclerView and into a range seek bar with
 * four wattage labels. User changes flow back the other way: type toggles go through the adapter's
 * listener to the presenter's onFilterChanged, and bar moves clear the search view and go to
 * onFilterWattageChanged. setPresenter and setSearchViewListener must both be called before the
 * bar is moved, because the bar's listener uses both fields.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;

import java.util.List;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;
import ru.cyvolia.lin.ui.DividerItemDecoration;
import ru.cyvolia.lin.ui.select_lighting.adapters.FilterParamAdapter;
import ru.cyvolia.lin.ui.select_lighting.data.FilterParamItem;
import ru.cyvolia.lin.ui.select_lighting.listeners.SearchViewListener;

public class FilterView extends LinearLayout {
    @BindView(R.id.seekbar_power)
    RangeSeekBar<Integer> seekbarPower;
    @BindView(R.id.min_power)
    TextView minPower;
    @BindView(R.id.max_power)
    TextView maxPower;
    @BindView(R.id.min_possible_power)
    TextView minPossiblePower;
    @BindView(R.id.max_possible_power)
    TextView maxPossiblePower;
    @BindView(R.id.filter_parameters)
    RecyclerView filterParameters;
    /**
     * Created in initFilterParameters during construction, so setPresenter and
     * setSearchViewListener can hand listeners to it at any point after the view exists.
     */
    private FilterParamAdapter filterAdapter;
    private SelectLightingPresenter presenter;
    /**
     * Read once from resources in initView; formatWattage feeds it exactly one int, so the
     * resource must take a single integer argument.
     */
    private String powerStringFormat;
    private SearchViewListener searchViewListener;

    public FilterView(Context context) {
        super(context);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by every constructor. The layout is inflated with this view as its parent, and the
     * fields are bound before initPower and initFilterParameters run, because both of them use the
     * bound views.
     */
    private void initView(Context context) {
        powerStringFormat = getResources().getString(R.string.wattage_format);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.filter_view, this, true));
        initPower();
        initFilterParameters();
    }

    public void setPresenter(SelectLightingPresenter presenter) {
        this.presenter = presenter;
        // Every row toggle is forwarded as a (type, checked) pair. Calling setPresenter again
        // replaces the adapter's listener, so only the latest presenter hears toggles.
        filterAdapter.setOnChangeListener((type, checked) -> presenter.onFilterChanged(type, checked));
    }

    private void initPower() {
        seekbarPower.setNotifyWhileDragging(true);
        // Notify-while-dragging is on, so this runs at each step of a drag and not only on
        // release: the labels update live, and the presenter receives a stream of ranges.
        seekbarPower.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            minPower.setText(formatWattage(minValue.intValue()));
            maxPower.setText(formatWattage(maxValue.intValue()));
            // Any wattage change empties the search view first, so a typed query never stays in
            // effect alongside a new range.
            searchViewListener.clearSearchView();
            presenter.onFilterWattageChanged(minValue.intValue(), maxValue.intValue());
        });
    }

    private String formatWattage(int wattage) {
        return String.format(powerStringFormat, wattage);
    }

    private void initFilterParameters() {
        filterAdapter = new FilterParamAdapter();
        filterParameters.setAdapter(filterAdapter);
        filterParameters.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Draws the filter divider drawable between the parameter rows.
        final DividerItemDecoration dividerParamsHorizontal = new DividerItemDecoration(getContext(), R.drawable.filter_divider);
        filterParameters.addItemDecoration(dividerParamsHorizontal);
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
        filterAdapter.setOnSearchViewListener(searchViewListener);
    }

    public void setFilter(LightFilter filter) {
        // One item is built per LuminanceType.getAllTypes entry, in that order, and marked checked
        // when filter.getTypes contains it. The list therefore always shows every type; a filter
        // holding only one type gives one checked row and the rest unchecked.
        List<FilterParamItem> items = Stream.of(LuminanceType.getAllTypes()).map(type -> new FilterParamItem(type, filter.getTypes().contains(type))).toList();
        filterAdapter.setEntities(items);

        minPower.setText(formatWattage(filter.getMinWatt()));
        maxPower.setText(formatWattage(filter.getMaxWatt()));
        minPossiblePower.setText(formatWattage(filter.getMinPossibleWatt()));
        maxPossiblePower.setText(formatWattage(filter.getMaxPossibleWatt()));

        // The bounds are set before the selected values, so the selected max and min are applied
        // against the new possible range rather than the old one.
        seekbarPower.setRangeValues(filter.getMinPossibleWatt(), filter.getMaxPossibleWatt());
        seekbarPower.setSelectedMaxValue(filter.getMaxWatt());
        seekbarPower.setSelectedMinValue(filter.getMinWatt());
    }
}
