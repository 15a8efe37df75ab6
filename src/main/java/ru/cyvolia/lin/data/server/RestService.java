/*
 * Declares a public class with no fields or methods of its own.
 */
package ru.cyvolia.lin.data.server;

public class RestService {
}
