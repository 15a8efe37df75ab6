/*
 * Base of the command classes: keeps a command name and an empty onReceived hook that subclasses
 * may override.
 */
package ru.cyvolia.lin.data.model.unity.commands.base;

public class BaseCommand implements UnityCommand {
    public String name;

    public BaseCommand(String name) {
        this.name = name;
    }

    public BaseCommand() {

    }

    public String getName() {
        return name;
    }

    @Override
    public void onReceived() {

    }
}
