/*
 * Connects Android code to the Unity player. Outgoing JSON commands go to the GameController
 * object's setCommand method through UnityPlayer.UnitySendMessage, and incoming event strings and
 * texture commands go into two PublishSubjects that subscribers observe. The constructor stores
 * itself in a static field and injects ProjectManagerRepository from the Toothpick "app scope", so
 * that scope must be bound before construction. A PublishSubject delivers only items emitted after
 * a subscription, so events that arrive before anyone observes are dropped.
 */
package ru.cyvolia.lin.data.unity;

import com.unity3d.player.UnityPlayer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.base.UnityCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.TextureCommand;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;

import toothpick.Toothpick;

public class UnityBridge {

    private final static String TAG = "UnityBridge";
    private final static String UNITY_MESSAGE_TARGET = "GameController";
    private final static String UNITY_MESSAGE_METHOD = "setCommand";
    private PublishSubject<String> eventObservable = PublishSubject.create();
    private PublishSubject<UnityCommand> commandObservable = PublishSubject.create();
    private static UnityBridge instance;

    @Inject
    ProjectManagerRepository projectManager;

    @Inject
    public UnityBridge() {
        instance = this;
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    /**
     * Returns the most recently constructed bridge, or null if none has been built yet.
     */
    public static UnityBridge getInstance() {
        return instance;
    }

    public void onUnityMessageReceived(String message) {
        eventObservable.onNext(message);
    }

    public void sendCommandToUnity(String json) {
        UnityPlayer.UnitySendMessage(UNITY_MESSAGE_TARGET, UNITY_MESSAGE_METHOD, json);
    }

    public Observable<String> observeEvent() {
        return eventObservable;
    }

    public String getCurrentProject() {
        return projectManager.getCurrentProjectPath();
    }

    public void onReceiveTexture(String lightId, String name,
                                 int width, int height,
                                 byte[] rgba8888arr,
                                 int platformId) {
        // TextureCommand takes name before lightId, the reverse of this method's parameter order.
        commandObservable.onNext(new TextureCommand(name, lightId, rgba8888arr, width, height));
    }

    public Observable<UnityCommand> observeRawCommand() {
        return commandObservable;
    }
}
