/*
 * Binds the three server strings, the token manager, the database provider and Api. The strings
 * and the DatabaseProvider are made as soon as the module is constructed. createApi runs only when
 * Api is first requested, and it takes the token manager and the base URL back out of "server
 * scope". That works only because this module is already installed there by that point.
 */
package ru.cyvolia.lin.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.data.server.interceptors.AuthorizationInterceptor;
import ru.cyvolia.lin.data.server.interceptors.RetryInterceptor;
import ru.cyvolia.lin.data.storage.SharedPreferencesTokenManager;
import ru.cyvolia.lin.di.qualifier.AppId;
import ru.cyvolia.lin.di.qualifier.BaseUri;
import ru.cyvolia.lin.di.qualifier.ClientSecret;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Bindings of "server scope", a child of "app scope": AppModule must be installed first, since
 * the server settings are read here through its Context (values/settings.xml). Api is built on
 * first use from the @BaseUri binding.
 */
public class ServerModule extends Module {

    public ServerModule() {
        Context context = Toothpick.openScope("app scope").getInstance(Context.class);
        bind(String.class).withName(BaseUri.class).toInstance(context.getString(R.string.server_base_url));
        bind(String.class).withName(AppId.class).toInstance(context.getString(R.string.server_app_id));
        bind(String.class).withName(ClientSecret.class).toInstance(context.getString(R.string.server_client_secret));
        // Bound as a singleton, so both interceptors and everything else that asks for it share
        // one token manager.
        bind(TokenManager.class).to(SharedPreferencesTokenManager.class).singleton();
        bind(DatabaseProvider.class).toInstance(new DatabaseProvider());
        // providesSingleton makes the scope call createApi just once and reuse the Api it returns.
        bind(Api.class).toProviderInstance(ServerModule::createApi).providesSingleton();
    }

    private static Api createApi() {
        Scope scope = Toothpick.openScope("server scope");
        TokenManager tokenManager = scope.getInstance(TokenManager.class);
        // Interceptors run in the order they were added: the authorization interceptor comes
        // before the retry interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(tokenManager))
                .addInterceptor(new RetryInterceptor(tokenManager))
                .build();
        // The Gson converter maps the bodies and the RxJava2 adapter lets Api methods return Rx
        // types; baseUrl comes from the @BaseUri string.
        return new Retrofit.Builder()
                .baseUrl(scope.getInstance(String.class, BaseUri.class.getName()))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }
}
