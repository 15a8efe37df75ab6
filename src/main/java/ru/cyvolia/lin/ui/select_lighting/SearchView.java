/*
 * Provides a search field whose right-hand icon also works as a clear button. Construction
 * inflates the layout, binds the EditText and container, installs the touch and editor-action
 * handlers and sets the search icon. Callers attach TextWatchers through addTextWatcher and call
 * showClearIcon to switch between the search and close icons. clearSearchView empties the text,
 * hides the keyboard and drops focus, and SearchViewListener exposes it so other views can reset
 * the search.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.select_lighting.listeners.SearchViewListener;

public class SearchView extends LinearLayout implements SearchViewListener {

  @BindView(R.id.search)
  EditText search;

  @BindView(R.id.container)
  LinearLayout container;

  public SearchView(Context context) {
    super(context);
    initView(context);
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.search_view, this);
    ButterKnife.bind(this, this);
    initSearchView();
  }

  private void initSearchView() {
    // A tap on the right compound drawable clears the query
    search.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Index 2 is the right-hand drawable, which insertImage sets, so the tap zone is as wide
        // as that icon. Both sides are in the field's own coordinates.
        if (event.getX() >=
          search.getWidth() - search.getCompoundDrawables()[2].getBounds().width()) {
          clearSearchView();
          return true;
        }
      }
      return false;
    });
    // Only the Done action is handled: it hides the cursor and keyboard and returns true. Other
    // actions return false, so the field's default behaviour applies.
    search.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        search.setCursorVisible(false);
        hideKeyboard();
        return true;
      } else {
        return false;
      }
    });
    // An icon must be in place from the start because the touch listener reads the right compound
    // drawable's bounds.
    insertImage(getContext().getResources().getDrawable(R.drawable.ic_search_loop));
  }

  @Override
  public void clearSearchView() {
    // Clearing the Editable fires any attached TextWatchers with empty text.
    search.getText().clear();
    hideKeyboard();
    search.setCursorVisible(false);
    search.clearFocus();
  }

  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext()
      .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
  }

  @OnClick(R.id.search)
  public void onViewClicked() {
    // A click makes the cursor visible again after Done or clearSearchView hid it.
    search.setCursorVisible(true);
  }

  /**
   * true shows the close icon and false the search icon. Either way insertImage tints and sizes it
   * before it goes in.
   */
  public void showClearIcon(Boolean isVisible) {
    Drawable d;
    if (isVisible)
      d = getContext().getResources().getDrawable(R.drawable.ic_close_search);
    else
      d = getContext().getResources().getDrawable(R.drawable.ic_search_loop);
    insertImage(d);
  }

  private void insertImage(Drawable img) {
    DrawableCompat.setTint(img, ContextCompat.getColor(getContext(), R.color.gray_999999));
    // setCompoundDrawables draws with the bounds already set, so they are set here to the
    // intrinsic size. That width also sets how wide the touch listener's clear zone is.
    img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
    search.setCompoundDrawables(null, null, img, null);
  }

  public void addTextWatcher(TextWatcher watcher) {
    search.addTextChangedListener(watcher);
  }
}
