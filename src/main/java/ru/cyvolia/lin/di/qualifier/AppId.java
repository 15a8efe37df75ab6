/*
 * Qualifier annotation that separates AppId bindings from other bindings of one type.
 */
package ru.cyvolia.lin.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface AppId {

}
