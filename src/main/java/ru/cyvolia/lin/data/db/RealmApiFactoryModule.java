package ru.cyvolia.lin.data.db;

import io.realm.annotations.RealmModule;

/**
 * Realm module that includes every model class here; library mode lets configureRealm combine it
 * with the default module.
 */
@RealmModule(allClasses = true, library = true)
public class RealmApiFactoryModule {
}
