/*
 * Shared base for Moxy-backed activities that bundles toast helpers, navigation helpers and the
 * ViewPump context wrapping. Navigation helpers start another activity and then optionally finish
 * this one, clear the task, or apply a transition from an Animation's enter and exit resources.
 * The for-result helpers pair with sendResult on the receiving screen, which sets the result and
 * closes it.
 */
package ru.cyvolia.lin.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import moxy.MvpAppCompatActivity;

import ru.cyvolia.lin.util.animation.Animation;

public abstract class BaseActivity extends MvpAppCompatActivity {

    /**
     * Extra key under which goToNextForResult stores a whole Bundle as one nested extra;
     * BaseFragment uses the same key, so a receiver reads it with getBundleExtra(BUNDLE), not as
     * separate extras.
     */
    public static final String BUNDLE = "bundle_";

    protected void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    protected void showToast(int resId, int duration) {
        Toast.makeText(this, resId, duration).show();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected boolean hasFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    protected void openScreen(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * finish() comes after the start, so the new screen opens and this one leaves the back stack;
     * back from the new screen does not return here.
     */
    protected void goToNextAndFinish(Class clazz) {
        openScreen(clazz);
        finish();
    }

    protected void startWithClearAndFinish(Class clazz) {
        Intent intent = new Intent(this, clazz);
        // NEW_TASK together with CLEAR_TASK discards every activity in the task before the target
        // starts, so back from the target leaves the app instead of reaching any earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    protected void startWithAnimation(Class clazz, Animation animation) {
        startActivity(new Intent(this, clazz));
        // overridePendingTransition must follow startActivity directly to replace the default
        // transition of that launch.
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void startWithAnimation(Intent intent, Animation animation){
        startActivity(intent);
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void startWithAnimation(Intent intent){
        // Without an explicit Animation, the slide-in pair is used.
        Animation animation = new Animation.SlideInAnimation();
        startActivity(intent);
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void backWithAnimation(Animation animation) {
        // Calls the superclass onBackPressed, bypassing any override a subclass has, then sets the
        // animation for the closing or popping transition.
        super.onBackPressed();
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    public void startWithAnimation(Class clazz, Animation animation, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Unlike goToNextForResult, these extras are merged flat into the intent; a null bundle
        // just starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    protected void startWithAnimationForResult(Class clazz, Animation animation, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
        overridePendingTransition(animation.getEnterAnimationResource(), animation.getExitAnimationResource());
    }

    // for result
    protected void goToNextForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    protected void goToNextForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(BUNDLE, bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void sendResult(int resultCode, Intent intent) {
        // The result is set before finish() so that it is delivered to the caller's
        // onActivityResult with the given code.
        setResult(resultCode, intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every layout this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
