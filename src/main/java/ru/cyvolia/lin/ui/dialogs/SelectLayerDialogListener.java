/*
 * Receives the RoadLayerType chosen in LayerDialog before the dialog hides.
 */
package ru.cyvolia.lin.ui.dialogs;

import ru.cyvolia.lin.ui.bottom_menu.three_layers.RoadLayerType;

public interface SelectLayerDialogListener {
	void onSelected(RoadLayerType type);
}
