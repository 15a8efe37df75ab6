/*
 * Qualifier annotation that separates ClientSecret bindings from other bindings of one type.
 */
package ru.cyvolia.lin.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ClientSecret {

}
