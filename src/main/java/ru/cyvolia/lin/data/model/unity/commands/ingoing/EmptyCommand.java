/*
 * Nameless command whose onReceived does nothing; it implements UnityCommand directly, not via
 * BaseCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.UnityCommand;

public class EmptyCommand implements UnityCommand {

    @Override
    public void onReceived() {

    }
}
