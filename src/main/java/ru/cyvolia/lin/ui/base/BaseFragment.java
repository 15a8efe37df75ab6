/*
 * Fragment counterpart to BaseActivity that routes toasts and navigation through the host activity
 * obtained from getActivity(). Each toast helper first checks isVisible(), so messages from a
 * hidden, detached or view-less fragment are dropped silently. The for-result helpers start from
 * the fragment itself, while animations and finishing act on the host activity.
 */
package ru.cyvolia.lin.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import moxy.MvpAppCompatFragment;

import ru.cyvolia.lin.util.animation.Animation;

public class BaseFragment extends MvpAppCompatFragment {

    protected void showToast(int resId) {
        // isVisible() is false unless the fragment is added, not hidden and its view is attached,
        // which keeps getActivity() from being used once detached.
        if (!isVisible()) return;
        showToast(resId, Toast.LENGTH_SHORT);
    }

    protected void showToast(String message) {
        if (!isVisible()) return;
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(int resId, int duration) {
        if (!isVisible()) return;
        Toast.makeText(getActivity(), resId, duration).show();
    }

    protected void showToast(String message, int duration) {
        if (!isVisible()) return;
        Toast.makeText(getActivity(), message, duration).show();
    }

    protected void startWithAnimation(Intent intent) {
        Animation animation = new Animation.SlideInAnimation();
        startActivity(intent);
        // Fragments have no overridePendingTransition, so the transition is set on the host
        // activity; this needs the fragment attached, or getActivity() returns null.
        getActivity().overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void backWithAnimation(Animation animation) {
        // Goes through the host activity's onBackPressed, including any override it has. The
        // activity is kept first: popping this fragment detaches it.
        Activity activity = getActivity();
        activity.onBackPressed();
        activity.overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void goToNext(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected void goToNextAndFinish(Class clazz) {
        goToNext(clazz);
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    protected void goToNextForResult(Class clazz, int requestCode) {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // rather than only to the activity.
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    protected void goToNextForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // Uses the activity's key so receivers read the nested bundle the same way whichever base
        // class sent it.
        intent.putExtra(BaseActivity.BUNDLE, bundle);
        startActivityForResult(intent, requestCode);
    }
}
