/*
 * Command type that adds no fields or logic to LayerCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.LayerCommand;

public class BringToFrontCommand extends LayerCommand { }
