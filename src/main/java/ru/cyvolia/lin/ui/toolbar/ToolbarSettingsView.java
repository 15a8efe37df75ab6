/*
 * Settings-screen toolbar: it inflates R.layout.toolbar_settings into itself and binds its exit
 * button, done label, title label and share button through ButterKnife. The hosting screen then
 * sets clicks, texts, visibility and the share button's enabled state through the setters. Each
 * constructor ends in initView, so the bound fields are set before any setter can run.
 */
package ru.cyvolia.lin.ui.toolbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.util.ImageUtils;

public class ToolbarSettingsView extends RelativeLayout {

    /**
     * Package-private rather than private, so the binding class in this package can assign these
     * fields directly.
     */
    @BindView(R.id.exit_settings)
    ImageButton exitSettings;

    @BindView(R.id.done_settings)
    TextView doneSettings;

    @BindView(R.id.name_activity)
    TextView nameActivity;

    @BindView(R.id.sharing)
    ImageButton sharing;


    public ToolbarSettingsView(Context context) {
        super(context);

        initView(context);
    }

    public ToolbarSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ToolbarSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @TargetApi(21)
    public ToolbarSettingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * With attachToRoot true, inflate adds the layout's views under this view and returns this
     * view, so ButterKnife looks up the four ids inside the toolbar itself.
     */
    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.toolbar_settings, this, true));
    }

    public void setExitOnClickListener(OnClickListener exitClickListener) {
        exitSettings.setOnClickListener(exitClickListener);
    }

    public void setDoneOnClickListener(OnClickListener doneClickListener) {
        doneSettings.setOnClickListener(doneClickListener);
    }

    public void setNameScreen(String nameScreen) {
        nameActivity.setText(nameScreen);
    }

    public void setNameDone(String nameDone) {
        doneSettings.setText(nameDone);
    }

    /**
     * GONE rather than INVISIBLE also frees the label's space in the RelativeLayout.
     */
    public void setDoneVisible(boolean isVisible) {
        doneSettings.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean isVisible) {
        sharing.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setShareOnClickListener(OnClickListener shareClickListener) {
        sharing.setOnClickListener(shareClickListener);
    }

    /**
     * setEnabled stops clicks, and the ImageUtils call gets the same flag with the share icon and
     * the disabled color; ToolbarView.setPDFState makes the same pair of calls.
     */
    public void setEnableSharing(boolean enabled) {
        sharing.setEnabled(enabled);
        ImageUtils.setImageButtonEnabled(getContext(), enabled, sharing, R.drawable.ic_share_pdf, R.color.arrow_disabled);
    }

}
