/*
 * Enum with the single constant INSTANCE, so exactly one value of this type exists.
 */
package ru.cyvolia.lin.data.db;

public enum Irrelevant {
    INSTANCE
}
