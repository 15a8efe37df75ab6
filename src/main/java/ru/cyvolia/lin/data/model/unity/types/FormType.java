/*
 * Lists the light form types that LightRoot and LightDBRepository index and filter by.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum FormType {
    MAST, TORCHERE, PYLONE, NONE
}
