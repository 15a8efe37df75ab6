/*
 * Runs the screen for choosing a lighting fixture, acting as the SelectLightingView that
 * SelectLightingPresenter drives. onCreate reads the lamp id and form type from the intent, gives
 * them to the presenter, then wires the toolbar, search, list and filter views to it. The
 * presenter sends back light lists, the selection, filters and KSS images through the view
 * methods. The options menu and the filter view take turns on screen through the filter button,
 * and Done, exit and back all report to the presenter and close the options menu before finishing.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingView;
import ru.cyvolia.lin.presentation.select_lighting.data.KSSType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.ui.base.BaseActivity;
import ru.cyvolia.lin.ui.dialogs.DialogHelper;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class SelectLightingActivity extends BaseActivity implements SelectLightingView {

  /**
   * Keys for the intent extras; both must be present in the intent that starts this screen.
   */
  public static String LAMP_ID = "LAMP_ID";
  public static final String FORM_TYPE = "FORM_TYPE";

  /**
   * Assigned through SelectLightingActivity$$PresentersBinder, which creates a new
   * SelectLightingPresenter for it.
   */
  @InjectPresenter
  SelectLightingPresenter presenter;

  @BindView(R.id.toolbar_select_lighting)
  ToolbarSettingsView toolbar;

  @BindView(R.id.fab_filter)
  ImageButton fabFilter;

  @BindView(R.id.lighting_options_menu)
  LightingOptionsMenu lightingOptionsMenu;

  @BindView(R.id.filter_view)
  FilterView filterView;

  @BindView(R.id.search_view)
  SearchView searchView;

  @BindView(R.id.lighting_recyclers_menu)
  LightingMenu lightMenuView;

  @BindView(R.id.no_lights_menu)
  TextView noLights;

  @BindView(R.id.tutorial_root)
  ViewGroup tutorialRoot;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_lighting);
    ButterKnife.bind(this);
    // getExtras() and the FORM_TYPE string must be non-null. valueOf throws
    // IllegalArgumentException if the string names no FormType constant.
    String lampId = getIntent().getExtras().getString(LAMP_ID);
    FormType formType = FormType.valueOf(getIntent().getExtras().getString(FORM_TYPE));
    // The initial selection reaches the presenter before any child view is given the presenter.
    presenter.setInitialLightId(lampId, formType);
    initToolbar();
    initSearchView();
    initLights();
    initFilters();
  }

  private void initLights() {
    lightMenuView.setPresenter(presenter);
    lightingOptionsMenu.setPresenter(presenter);
  }

  private void initFilters() {
    filterView.setPresenter(presenter);
    // The search view acts as the filter view's SearchViewListener, so the filter view can reset
    // the search.
    filterView.setSearchViewListener(searchView);
  }

  /**
   * The options menu has its own lifecycle calls; each activity callback passes the event on after
   * the superclass call.
   */
  @Override
  protected void onStart() {
    super.onStart();
    lightingOptionsMenu.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    lightingOptionsMenu.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    lightingOptionsMenu.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    lightingOptionsMenu.onStop();
  }

  @Override
  public void setLights(List<LightMenuItem> items) {
    // An empty list shows the "no lights" text instead of the menu. The list is still passed on,
    // so the menu drops its old entries.
    noLights.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    lightMenuView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    lightMenuView.setLights(items);
  }

  private void initSearchView() {
    searchView.addTextWatcher(
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Every text change updates the icon and runs the search again. Typing "ab" calls
          // onSearch("a") and then onSearch("ab"); deleting back to empty shows the search icon
          // and sends "".
          searchView.showClearIcon(s.length() != 0);
          presenter.onSearch(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      }
    );
  }

  private void initToolbar() {
    toolbar.setNameScreen(getString(R.string.selected_lighting));
    toolbar.setNameDone(getString(R.string.done));
    // Done and exit differ only in the presenter call; both then go through onFinish.
    toolbar.setDoneOnClickListener((v) -> {
      presenter.onDone();
      onFinish();
    });
    toolbar.setExitOnClickListener((v) -> {
      presenter.onCancel();
      onFinish();
    });
  }

  private void onFinish() {
    // The options menu gets onClose before the activity finishes.
    lightingOptionsMenu.onClose();
    finish();
  }

  @Override
  public void onBackPressed() {
    // Back reports cancel and runs onFinish just like the exit button, after the superclass
    // handling.
    super.onBackPressed();
    presenter.onCancel();
    onFinish();
  }

  @OnClick(R.id.fab_filter)
  public void onViewClicked() {
    // The options menu's visibility picks the mode. When the menu is shown, the button switches to
    // the filter view, clears the search and calls onShowFilter; the watcher then sends
    // onSearch("") if there was text. Otherwise it returns to the options menu without a presenter
    // call.
    if (lightingOptionsMenu.getVisibility() == View.VISIBLE) {
      fabFilter.setImageDrawable(getResources().getDrawable(R.drawable.otmena));
      filterView.setVisibility(View.VISIBLE);
      searchView.clearSearchView();
      lightingOptionsMenu.setVisibility(View.GONE);
      presenter.onShowFilter();
    } else {
      fabFilter.setImageDrawable(getResources().getDrawable(R.drawable.filtr));
      filterView.setVisibility(View.GONE);
      lightingOptionsMenu.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void select(LuminanceType type, LightDataDto dto) {
    // The list highlights the entry by the descr id under the given type, while the options menu
    // receives the whole dto.
    lightMenuView.select(type, dto.descr.getId());
    lightingOptionsMenu.setLight(dto);
  }

  @Override
  public void setFilters(LightFilter filter) {
    filterView.setFilter(filter);
  }

  @Override
  public void setKSS(String lightId, KSSType type, Bitmap bmp) {
    lightingOptionsMenu.setKSS(lightId, type, bmp);
  }

  @Override
  public void notifyOutdated() {
    AlertDialog.Builder adb = new AlertDialog.Builder(this);
    adb.setTitle(getResources().getString(R.string.outdated_dialog_title));
    adb.setMessage(getResources().getString(R.string.outdated_dialog_text));
    adb.setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel());
    // DialogHelper applies the project's dialog behaviour before showing; the OK button only
    // cancels the dialog.
    DialogHelper.setProjectDialogsBehaviour(adb.create()).show();
  }

  @Override
  public void attachToTutorial(TutorialManager tutorialManager) {
    // The tutorial manager attaches to tutorialRoot for its overlays.
    tutorialManager.attach(tutorialRoot);
  }
}
