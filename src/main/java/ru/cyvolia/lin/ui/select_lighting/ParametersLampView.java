/*
 * Shows one lamp in a scrolling panel: a picture, a description text and a vertical list of
 * parameters. Each constructor inflates the layout into the view itself, binds the children and
 * attaches the adapter, so the setters work only after construction. setLightDescription turns a
 * LightDataDto into ParameterItem rows, fills the text with a title plus the group description,
 * and loads the group icon from a file.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;

import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.db.ParamDescr;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.ui.select_lighting.adapters.ParametersAdapter;
import ru.cyvolia.lin.ui.select_lighting.data.ParameterItem;
import ru.cyvolia.lin.util.ImageUtils;

public class ParametersLampView extends ScrollView {

  @BindView(R.id.image_lamp)
  ImageView imageLamp;

  @BindView(R.id.wiki_lamp)
  TextView wikiLamp;

  @BindView(R.id.parameters)
  RecyclerView parameters;

  /**
   * Created once with the view and kept; each setLightDescription call replaces its rows through
   * setEntities.
   */
  private ParametersAdapter adapter = new ParametersAdapter();

  public ParametersLampView(Context context) {
    super(context);
    initView(context);
  }

  public ParametersLampView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ParametersLampView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ParametersLampView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr,
                            int defStyleRes) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * The order matters: binding needs the inflated children present, and initParameters uses the
   * bound RecyclerView, which is null before binding.
   */
  private void initView(Context context) {
    inflate(context, R.layout.parameters_lamp_view, this);
    ButterKnife.bind(this, this);
    initParameters();
  }

  private void initParameters() {
    parameters.setLayoutManager(new LinearLayoutManager(getContext(),
      LinearLayoutManager.VERTICAL,
      false));
    parameters.setAdapter(adapter);
  }

  public void setImage(Drawable image) {
    imageLamp.setImageDrawable(image);
  }

  public void setWikiLamp(String wikiLink) {
    wikiLamp.setText(wikiLink);
  }

  public void setLightDescription(LightDataDto dto) {
    // Each parameter pair's first element is a code looked up in paramMap and its second element
    // is the value. An unknown code falls back to the raw code as the name with no unit, so a code
    // "X" with no entry gives a row named "X".
    List<ParameterItem> items = Stream.of(dto.descr.getAllParameters())
      .map(s -> {
        ParamDescr pd = dto.paramMap.getByCode(s.first);
        return new ParameterItem(pd == null ? s.first : pd.getName(), s.second, pd == null ? null : pd.getUnit());
      })
      .toList();
    adapter.setEntities(items);
    // This text overwrites whatever setWikiLamp last put into the same TextView.
    String description = getResources().getString(R.string.description_title) +
      dto.group.getGroup().getDescription();
    wikiLamp.setText(description);
    ImageUtils.setImageFromFile(imageLamp, dto.group.getIconPath());
  }

}
