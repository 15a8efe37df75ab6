package ru.cyvolia.lin.di.provider;

import javax.inject.Provider;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;

/**
 * Builds a UnityMessageRepository, which injects itself from "app scope" while it is constructed.
 * Bound as providesSingleton, so the scope calls get() once.
 */
public class UnityMessageProvider implements Provider<UnityMessageRepository> {

    public UnityMessageProvider() {
    }

    @Override
    public UnityMessageRepository get() {
        return new UnityMessageRepository();
    }
}
