/*
 * Defines a single block kind, for project loading.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum BlockType {
    PROJECT_LOADING
}
