/*
 * Fragment base that shows a toast on an unknown-host error, logs out through the host activity on
 * an expired token, and leaves onViewCreated empty.
 */
package ru.cyvolia.lin.ui.view;

import android.os.Bundle;
import android.view.View;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.progress.ProgressView;
import ru.cyvolia.lin.ui.base.BaseFragment;
import ru.cyvolia.lin.util.NavigationUtils;

public abstract class ViewFragment extends BaseFragment implements ProgressView {

    protected ViewFragment() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onUnknownHostError() {
        showToast(R.string.unknown_host);
    }

    @Override
    public void onExpiredTokenError() {
        // getActivity() is null once the fragment is detached, and logout then returns without
        // doing anything.
        NavigationUtils.logout(getActivity());
    }

}
