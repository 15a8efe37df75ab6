/*
 * Custom splash layout that inflates R.layout.splash_screen into itself and binds its title,
 * bottom text, progress bar and progress block through ButterKnife. It starts with the progress
 * block hidden. Callers update the texts and the progress; setting a progress value also reveals
 * the block. The progress methods return the bar for further calls.
 */
package ru.cyvolia.lin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;

public class SplashScreenView extends LinearLayout {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progress;
    @BindView(R.id.text_bottom)
    TextView textBottom;
    @BindView(R.id.progress_block)
    RelativeLayout progressBlock;

    public SplashScreenView(Context context) {
        super(context);
        // Every constructor ends in initView, so the bound fields are ready whether the view is
        // created from code or from XML.
        initView(context);
    }

    public SplashScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplashScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SplashScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        // attachToRoot is true, so the layout's children are added to this LinearLayout and root
        // is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.splash_screen, this, true);
        ButterKnife.bind(this, root);
        showProgressBlock(false);
    }

    public void showProgressBlock(boolean show) {
        // INVISIBLE keeps the block's space in the layout, so showing it later does not shift the
        // other views.
        progressBlock.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public ContentLoadingProgressBar showProgress() {
        // ContentLoadingProgressBar applies its own delay and minimum display time, so the bar may
        // not appear or vanish at once.
        progress.show();
        return progress;
    }

    public ContentLoadingProgressBar hideProgress() {
        progress.hide();
        return progress;
    }

    public ContentLoadingProgressBar setProgress(int progressValue) {
        // Any progress update first makes the block visible, so callers need not call
        // showProgressBlock themselves.
        showProgressBlock(true);
        progress.setProgress(progressValue);
        return progress;
    }

    public void setTextTitle(String text) {
        textTitle.setText(text);
    }

    public void setTextBottom(String text) {
        textBottom.setText(text);
    }
}
