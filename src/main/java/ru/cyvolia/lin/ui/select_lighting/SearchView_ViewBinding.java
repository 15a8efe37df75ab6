/*
 * Binds a SearchView's EditText and container by resource id. Clicks on the EditText go to
 * onViewClicked through a DebouncingOnClickListener, which ignores a click that follows another
 * too quickly. The clicked view is kept in a field so unbind can remove the listener after
 * clearing the target's fields. unbind on an already cleared binding throws IllegalStateException.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View view7f090209;

  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so castView checks the type of the
    // same view that gets the listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.container = null;

    view7f090209.setOnClickListener(null);
    view7f090209 = null;
  }
}
