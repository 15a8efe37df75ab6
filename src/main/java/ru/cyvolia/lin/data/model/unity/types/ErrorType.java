/*
 * Defines a single error kind, for a project that is not found.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum ErrorType {
    PROJECT_NOT_FOUND
}
