/*
 * Looks up the four views of ArticleActivity's layout by id and stores them in its fields; unbind
 * later sets those fields back to null. The one-argument constructor searches the window's decor
 * view, so it works only after setContentView has installed the layout.
 */
package ru.cyvolia.lin.ui.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.cyvolia.lin.R;

public class ArticleActivity_ViewBinding implements Unbinder {

    private ArticleActivity target;

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, and the
        // quoted field name appears in the message.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ArticleActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.caption = null;
        target.text = null;
        target.toolbar = null;
    }
}
