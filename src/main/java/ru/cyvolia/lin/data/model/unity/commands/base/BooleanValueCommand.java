package ru.cyvolia.lin.data.model.unity.commands.base;

/**
 * Carries a single boolean value alongside the inherited command name.
 */
public class BooelanValueCommand extends BaseCommand {

    private boolean value;
}
