package ru.cyvolia.lin.di.module;

import android.app.Application;
import android.content.Context;

import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.data.unity.UnityBridge;
import ru.cyvolia.lin.di.provider.UnityMessageProvider;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.config.Module;

/**
 * Bindings of "app scope". The factories of these classes carry no singleton flag, so each is
 * bound here to exactly one instance, created on first use: every presenter then listens to the
 * same repository and bridge, and UnityBridge.getInstance() returns that bridge. Nothing is built
 * while the module is constructed, because the constructors inject from "app scope" themselves.
 */
public class AppModule extends Module {

    public AppModule(Application application) {
        bind(Context.class).toInstance(application);
        bind(ProjectManagerRepository.class)
                .toProviderInstance(() -> new ProjectManagerRepository(application))
                .providesSingleton();
        bind(ParameterRepository.class)
                .toProviderInstance(() -> new ParameterRepository(application))
                .providesSingleton();
        bind(UnityMessageRepository.class).toProvider(UnityMessageProvider.class).providesSingleton();
        bind(UnityBridge.class).singleton();
        bind(TutorialManager.class).singleton();
        bind(LightDBRepository.class).singleton();
    }
}
