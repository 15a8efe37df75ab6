/*
 * Base activity that answers progress-view errors: an unknown-host error shows a toast, and an
 * expired-token error logs out through NavigationUtils from this activity.
 */
package ru.cyvolia.lin.ui.view;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.progress.ProgressView;
import ru.cyvolia.lin.ui.base.BaseActivity;
import ru.cyvolia.lin.util.NavigationUtils;

public abstract class ViewActivity extends BaseActivity implements ProgressView {

    public ViewActivity() {
        super();
    }

    @Override
    public void onUnknownHostError() {
        showToast(R.string.unknown_host);
    }

    @Override
    public void onExpiredTokenError() {
        NavigationUtils.logout(this);
    }
}
