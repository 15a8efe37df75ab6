/*
 * Login screen acting as the LoginView for a Moxy-injected LoginPresenter. onCreate sets the
 * layout and binds the text fields, the progress view and both button clicks. The buttons pass the
 * raw field texts to the presenter's login or register. The presenter answers through the view
 * methods. A successful load or login opens ArticlesActivity and finishes this screen, and errors
 * become toasts.
 */
package ru.cyvolia.lin.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.login.LoginPresenter;
import ru.cyvolia.lin.presentation.login.LoginView;
import ru.cyvolia.lin.ui.articles.ArticlesActivity;
import ru.cyvolia.lin.ui.view.ViewActivity;

/**
 * Signs in or registers with login and password, then opens the articles. A stored token skips
 * the form.
 */
public class LoginActivity extends ViewActivity implements LoginView {

    @InjectPresenter
    LoginPresenter loginPresenter;

    @BindView(R.id.login)
    EditText loginEdit;

    @BindView(R.id.password)
    EditText passwordEdit;

    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, since the ids are looked up in the layout just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_button)
    public void onClick(View view) {
        loginPresenter.login(loginEdit.getText().toString(), passwordEdit.getText().toString());
    }

    @OnClick(R.id.registration_button)
    public void onRegistration() {
        loginPresenter.register(loginEdit.getText().toString(), passwordEdit.getText().toString());
    }

    @Override
    public void showProgressIndicator(boolean doShow) {
        // GONE rather than INVISIBLE frees the indicator's space while it is hidden.
        progressIndicator.setVisibility(doShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataLoaded(Boolean isLoggedIn) {
        // Boolean.TRUE.equals turns a null result into false, so nothing opens.
        onLogin(Boolean.TRUE.equals(isLoggedIn));
    }

    @Override
    public void onLogin(boolean isSuccess) {
        if (isSuccess) {
            goToNextAndFinish(ArticlesActivity.class);
        }
    }

    /**
     * Here a 401 means an unknown login or a wrong password.
     */
    @Override
    public void onExpiredTokenError() {
        showToast(R.string.auth_login_failed);
    }

    @Override
    public void onUnhandledError(Throwable e) {
        showToast(e.getMessage());
    }
}
