/*
 * Main-screen toolbar that turns button taps into ToolbarViewPresenter commands (undo, redo, save,
 * calculate) or screen changes (drawer, report). The presenter drives it back through the
 * ToolbarViewState setters for button states and the project title. Layout binding happens in the
 * constructors, but the presenter only exists after the host calls init with its own MvpDelegate.
 * Detaching from the window saves and detaches that child delegate again.
 */
package ru.cyvolia.lin.ui.toolbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.toolbar.ToolbarViewPresenter;
import ru.cyvolia.lin.presentation.toolbar.ToolbarViewState;
import ru.cyvolia.lin.ui.main.MainActivity;
import ru.cyvolia.lin.ui.report.ReportActivity;
import ru.cyvolia.lin.util.ImageUtils;

public class ToolbarView extends RelativeLayout implements ToolbarViewState {

    @BindView(R.id.navigation_menu_burger)
    ImageButton menu;

    @BindView(R.id.name_project)
    TextView projectNameView;

    @BindView(R.id.button_left)
    ImageButton leftButton;

    @BindView(R.id.button_right)
    ImageButton rightButton;

    @BindView(R.id.calculation)
    TextView calculation;

    @BindView(R.id.save)
    ImageButton saveButton;

    @BindView(R.id.sharing)
    ImageButton sharePdf;

    /**
     * Null until setDrawerLayout is called; until then the menu button does nothing.
     */
    private DrawerLayout drawerLayout;

    /**
     * The name and the modified flag are kept separately, so either setter can rebuild the shown
     * title from both.
     */
    private String projectName = "";

    private boolean isModified;

    /**
     * Read when getMvpDelegate first builds the child delegate, so init must set it before that
     * happens; later changes are not seen.
     */
    private MvpDelegate parentDelegate;
    private MvpDelegate<ToolbarView> mvpDelegate;

    /**
     * Assigned by the delegate's onCreate during init; undo, redo, save and calculation taps
     * depend on init having run.
     */
    @InjectPresenter
    ToolbarViewPresenter presenter;

    public ToolbarView(Context context) {
        super(context);

        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @TargetApi(21)
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.toolbar, this, true));
        // The toolbar starts with calculation and PDF sharing off; only later setCalculationState
        // and setPDFState calls turn them on. Undo and redo are left as inflated until the
        // presenter sets them.
        disableButtons();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    private void disableButtons() {
        calculation.setEnabled(false);
        sharePdf.setEnabled(false);

        setPDFState(false);
        setCalculationState(false);
    }

    @OnClick(R.id.navigation_menu_burger)
    void openMenu(View button) {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @OnClick(R.id.button_left)
    void undo(View button) {
        presenter.sendUndoCommand();
    }

    @OnClick(R.id.button_right)
    void redo(View button) {
        presenter.sendRedoCommand();
    }

    @OnClick(R.id.save)
    void onSave(View view) {
        presenter.saveProject();
    }

    /**
     * ReportActivity's presenter requests the PDF once it listens for the answer.
     */
    @OnClick(R.id.sharing)
    void onShare(View view) {
        getContext().startActivity(new Intent(getContext(), ReportActivity.class));
    }

    @OnClick(R.id.calculation)
    void startCalculation(View view) {
        // getContext() is then cast to MainActivity to close its bottom menu, so this view must be
        // inflated with that activity as its context.
        presenter.sendCalculateLightCommand();

        ((MainActivity)getContext()).closeBottomMenu();
    }

    @Override
    public void setUndoState(boolean state) {
        ImageUtils.setImageButtonEnabled(getContext(), state, leftButton, R.drawable.ic_keyboard_arrow_left, R.color.arrow_disabled);
    }

    @Override
    public void setRedoState(boolean state) {
        ImageUtils.setImageButtonEnabled(getContext(), state, rightButton, R.drawable.ic_keyboard_arrow_right, R.color.arrow_disabled);
    }

    @Override
    public void setCalculationState(boolean state) {
        calculation.setEnabled(state);

        // Enabled text takes a color state list, so its color can follow the view's states;
        // disabled text takes one flat color.
        if (state) {
            calculation.setTextColor(getContext().getResources().getColorStateList(R.color.toolbar_text_selected));
        } else {
            calculation.setTextColor(getContext().getResources().getColor(R.color.arrow_disabled));
        }
    }

    @Override
    public void setPDFState(boolean state) {
        sharePdf.setEnabled(state);
        ImageUtils.setImageButtonEnabled(getContext(), state, sharePdf, R.drawable.ic_share_pdf, R.color.arrow_disabled);
    }

    @Override
    public void setModified(boolean isModified) {
        this.isModified = isModified;

        updateName();
    }

    @Override
    public void setProjectName(String projectName) {
        this.projectName = projectName;

        updateName();
    }

    /**
     * For example, name "House" with isModified true shows "House*". A null name would show as the
     * text null, because string concatenation converts it.
     */
    private void updateName() {
        projectNameView.setText(this.projectName + (isModified ? "*" : ""));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors init in reverse: the child delegate saves its state, then detaches.
        getMvpDelegate().onSaveInstanceState();
        getMvpDelegate().onDetach();
    }

    public void init(MvpDelegate parentDelegate) {
        this.parentDelegate = parentDelegate;
        // onCreate comes first, so the presenter exists before onAttach connects this view to it.
        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public MvpDelegate<ToolbarView> getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        // Built once and cached. The key under the parent is the view id as text: an id of 42
        // gives "42", and a view without an id (View.NO_ID) gives "-1".
        mvpDelegate = new MvpDelegate<>(this);
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));

        return mvpDelegate;
    }
}
