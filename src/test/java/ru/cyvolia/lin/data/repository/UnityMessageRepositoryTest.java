/*
 * Feeds raw strings through UnityBridge and checks which commands UnityMessageRepository emits for
 * them. A bare "project_loaded" becomes a ProjectLoadedCommand, and a JSON "parameter" message
 * becomes a ParameterCommand carrying the parsed parameter and float. An unknown name and a
 * truncated JSON each become an EmptyCommand. Each of the four messages therefore yields exactly
 * one command, in the order the messages were sent.
 */
package ru.cyvolia.lin.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.model.unity.commands.base.UnityCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EmptyCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectLoadedCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.unity.UnityBridge;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class UnityMessageRepositoryTest {

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void incomingMessagesArePickedByNameAndBadOnesBecomeEmptyCommands() {
        UnityMessageRepository repository =
                Toothpick.openScope("app scope").getInstance(UnityMessageRepository.class);
        List<UnityCommand> received = new ArrayList<>();
        // The list is read straight after the four calls with no looper idling, so each command
        // must arrive during its bridge call.
        repository.getCommandObservable().subscribe(received::add);

        UnityBridge bridge = UnityBridge.getInstance();
        bridge.onUnityMessageReceived("project_loaded");
        bridge.onUnityMessageReceived("{\"name\":\"parameter\",\"pname\":\"road_width\",\"value\":\"7.5\"}");
        bridge.onUnityMessageReceived("{\"name\":\"no_such_message\"}");
        // Cut-off JSON must not throw; like the unknown name, it has to surface as an EmptyCommand
        // so the stream keeps going.
        bridge.onUnityMessageReceived("{\"name\":\"parameter\",");

        assertEquals(4, received.size());
        assertTrue(received.get(0) instanceof ProjectLoadedCommand);
        ParameterCommand parameter = (ParameterCommand) received.get(1);
        assertEquals("parameter", parameter.getName());
        assertEquals(Parameter.ROAD_WIDTH, parameter.getParameter());
        // The string "7.5" is parsed to 7.5f, which a float holds exactly, so a delta of 0 is
        // enough.
        assertEquals(7.5f, parameter.getFloat(), 0f);
        assertTrue(received.get(2) instanceof EmptyCommand);
        assertTrue(received.get(3) instanceof EmptyCommand);
    }
}
