/*
 * Qualifier annotation that separates GsonConverter bindings from other bindings of one type.
 */
package ru.cyvolia.lin.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface GsonConverter {

}
