/*
 * Contract for all commands: one onReceived hook, empty in BaseCommand, overridden by
 * LightDBCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.base;

public interface UnityCommand {

    void onReceived();
}
