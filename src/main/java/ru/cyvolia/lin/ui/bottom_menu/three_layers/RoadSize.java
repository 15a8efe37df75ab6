/*
 * Preset road widths as floats; CUSTOM holds -1 rather than a width.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

enum RoadSize {
    M1_0(1),
    M3_5(3.5f),
    M7_5(7.5f),
    CUSTOM(-1);

    public float value;

    RoadSize(float d) {
        this.value = d;
    }
}
