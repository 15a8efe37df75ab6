/*
 * Empty marker interface: implementing it adds no methods.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

public interface RoadWidthLayer {
}
