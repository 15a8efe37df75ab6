/*
 * Four road layer kinds: forward, back, foreground and background.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

public enum RoadLayerType {
    FORWARD, BACK, FOREGROUND, BACKGROUND;
}
