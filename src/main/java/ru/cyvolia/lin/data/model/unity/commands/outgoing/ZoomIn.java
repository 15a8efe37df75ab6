/*
 * Command type that adds no fields or logic to BaseCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class ZoomIn extends BaseCommand { }
