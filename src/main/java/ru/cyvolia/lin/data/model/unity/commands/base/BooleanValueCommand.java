/*
 * Command carrying one boolean value next to the inherited name.
 */
package ru.cyvolia.lin.data.model.unity.commands.base;

public class BooleanValueCommand extends BaseCommand {

    private boolean value;
}
