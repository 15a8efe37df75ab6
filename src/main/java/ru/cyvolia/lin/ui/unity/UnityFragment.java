/*
 * A fragment that hosts a Unity player with buttons for 2D and 3D mode, zoom and view reset. Each
 * click goes to UnityFragmentPresenter, and the mode changes also show or hide the host's bottom
 * menu. The player is created in onViewCreated, handed to UnityViewUtils and attached to root,
 * then follows the fragment lifecycle from start through quit on destroy. Touches on the player
 * pass through onTouch, which can swallow moves or route double touches to TutorialManager while a
 * tutorial is active. The host activity must implement BottomListener.
 */
package ru.cyvolia.lin.ui.unity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.unity3d.player.UnityPlayer;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.presentation.unity.UnityFragmentPresenter;
import ru.cyvolia.lin.presentation.unity.UnityView;
import ru.cyvolia.lin.ui.main.BottomListener;
import ru.cyvolia.lin.ui.view.ViewFragment;
import ru.cyvolia.lin.util.UnityViewUtils;

public class UnityFragment extends ViewFragment implements UnityView, View.OnTouchListener {

    public static final String TAG = "UnityFragment";

    protected UnityPlayer player;
    Unbinder unbinder;
    @BindView(R.id.optimize) FloatingActionButton optimizeFab;
    @BindView(R.id.mode_change_2d) FloatingActionButton modeChange2d;
    @BindView(R.id.mode_change_3d) FloatingActionButton modeChange3d;
    @BindView(R.id.unity_root) FrameLayout root;

    @InjectPresenter
    UnityFragmentPresenter presenter;

    private BottomListener bottomListener;

    /**
     * Set only through setTutorialManager; onTouch reads it on every touch, so it must be set
     * before the player is touched.
     */
    private TutorialManager tutorialManager;

    @Override
    public void setTutorialManager(TutorialManager tutorialManager) {
        this.tutorialManager = tutorialManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.unity_fragment, container, false);

        // Keeps the Unbinder so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // A new player on each view creation, built from the host activity.
        player = new CustomUnityPlayer(getActivity());

        // Routes every touch on the player through onTouch below.
        player.setOnTouchListener(this);
        UnityViewUtils.getInstance().initUnityPlayer(player);
        // The same reattach runs again in onResume.
        UnityViewUtils.getInstance().reattachPlayer(root);
        optimizeFab.setColorFilter(getResources().getColor(R.color.color_fab));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch closes the two layers first, even when the tutorial then consumes the event.
        bottomListener.closeTwoLayers();
        
        // Returning true consumes the event, so the player does not handle it; returning false
        // lets it through.
        if (tutorialManager.isActive()) {
            // Example: with the tutorial active and moves disabled, a drag's ACTION_MOVE events
            // return true and never reach the player, while its ACTION_DOWN and ACTION_UP fall
            // through to the checks below.
            if (!tutorialManager.isMoveEnabled() && event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            // This check comes after the move filter, so a disallowed move is dropped even in
            // double-touch mode.
            if (tutorialManager.isDoubleTouch()) {
                return tutorialManager.processDoubleTouch(event);
            }
        }
        return false;
    }

    @OnClick(R.id.mode_change_3d)
    public void onClick3DMode() {
        bottomListener.goneBottomMenu();
        presenter.sendMode3D();
    }

    @OnClick(R.id.zoom_in)
    public void onZoomIn() {
        presenter.sendZoomIn();
    }

    @OnClick(R.id.zoom_out)
    public void onZoomOut() {
        presenter.sendZoomOut();
    }

    @OnClick(R.id.optimize)
    public void optimize(View view) {
        presenter.sendResetViewCommand();
    }

    @OnClick(R.id.mode_change_2d)
    public void onClick2DMode(View view) {
        bottomListener.showBottomMenu();
        presenter.sendMode2D();
    }
    
    /**
     * Icon and enabled state change together; the zoom and optimize buttons are not affected.
     */
    public void enableButtons(Boolean enabled) {
        if (enabled) {
            modeChange2d.setImageResource(R.drawable.ic_2d2);
            modeChange3d.setImageResource(R.drawable.ic_3d2);
        } else {
            modeChange2d.setImageResource(R.drawable.ic_2d2_disable);
            modeChange3d.setImageResource(R.drawable.ic_3d2_disable);
        }
        modeChange2d.setEnabled(enabled);
        modeChange3d.setEnabled(enabled);
    }
    
    @Override
    public void showProgressIndicator(boolean show) {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement BottomListener.
        bottomListener = (BottomListener) context;
    }

    @Override
    public void onUnhandledError(Throwable error) {
        // Errors reach the user only as a toast of their message.
        showToast(error.getMessage());
    }

    @Override
    public void onDestroy() {
        // The player quits before the fragment's own teardown.
        player.quit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
        // Reattaches the player to root on each resume as well as at view creation.
        UnityViewUtils.getInstance().reattachPlayer(root);
    }

    @Override
    public void onStart() {
        super.onStart();
        player.start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        player.lowMemory();
    }

    public UnityPlayer getPlayer() {
        return player;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and their click listeners, so enableButtons and the click
        // handlers must not run after this.
        unbinder.unbind();
    }
}
