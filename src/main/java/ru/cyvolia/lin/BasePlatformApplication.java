/*
 * Starts the app: on creation it turns on Firebase crash reporting, builds a Toothpick app scope
 * with a child server scope, and injects the analytics field. It then sets the install identifier,
 * configures Realm and starts the async diagnostic and preload tasks. The identifier is a random
 * UUID kept in private preferences, so later launches reuse it. Each launch sends a launch event,
 * and the first launch also sends a registration event. Injection has to come before
 * initCurrentApplication, because that method uses linMobileAnalytics.
 */
package ru.cyvolia.lin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.UUID;

import javax.inject.Inject;

import ru.cyvolia.lin.data.db.RealmApiFactoryModule;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.repository.LightsApiDiagnostic;
import ru.cyvolia.lin.data.repository.LightsPreloader;
import ru.cyvolia.lin.di.module.AppModule;
import ru.cyvolia.lin.di.module.ServerModule;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Main application class
 */

public class BasePlatformApplication extends Application {

    private static final String UNIQUE_APP_ID = "unique_app_id";

    @Inject
    LinMobileAnalytics linMobileAnalytics;

    private String uniqueApplicationId;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        Scope scope = Toothpick.openScope("app scope");
        scope.installModules(new AppModule(this));

        // Opening the two names as a path makes server scope a child of app scope, so ServerModule
        // bindings can resolve ones installed from AppModule.
        scope = Toothpick.openScopes("app scope", "server scope");
        scope.installModules(new ServerModule());

        Toothpick.inject(this, Toothpick.openScope("app scope"));

        initCurrentApplication();
        // Sets the default configuration that every Realm.getDefaultInstance call in
        // DatabaseProvider relies on.
        configureRealm(new RealmApiFactoryModule());
        LightsApiDiagnostic.runAsync();
        new LightsPreloader(this).preloadAsync(null);
    }

    private void initCurrentApplication() {
        SharedPreferences sharedPreferences =
                this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        String uniqueAppId = sharedPreferences.getString(UNIQUE_APP_ID, "");
        // If first start
        if (uniqueAppId.isEmpty()) {
            uniqueAppId = UUID.randomUUID().toString();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(UNIQUE_APP_ID, uniqueAppId);
            // commit writes synchronously, so the identifier is on disk before the registration
            // event is sent.
            editor.commit();
            linMobileAnalytics.sendEvent(R.string.ga_application_registration, uniqueAppId, null, 1);
        }
        uniqueApplicationId = uniqueAppId;
        linMobileAnalytics.sendEvent(R.string.ga_application_launch, uniqueAppId, null, 1);
    }

    public String getUniqueApplicationId() {
        return uniqueApplicationId;
    }

    public void configureRealm(RealmApiFactoryModule factoryModule) {
        Realm.init(this);
        // If the model schema changes, app.realm is deleted and recreated instead of migrated, so
        // its stored data is lost; the library module is added alongside the default one.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name("app.realm")
                .modules(Realm.getDefaultModule(), factoryModule)
                .build();
        Realm.setDefaultConfiguration(config);
    }
}
