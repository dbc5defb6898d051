/*
 * Gives each view model a repository and a map of views. The repository is created by reflection
 * the first time getRepository is called. The view map keeps entries in insertion order until
 * clearAdMap empties it.
 */
package com.dramero.base.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.dramero.base.extension.Extension_ReflectKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * description ：ViewModel基类
 */
public class BaseViewModel<R extends BaseRepository> extends ViewModel {

    /**
     * This is a Kotlin lazy in its default synchronized mode, so a successful RepositoryCreator
     * result is built once and reused. If the creator throws, nothing is stored and the next
     * getRepository call tries again.
     */
    private final Lazy repositoryLazy;

    /**
     * A LinkedHashMap, so iteration follows insertion order. Entries stay until clearAdMap is
     * called.
     */
    private final Map<String, View> adMap;

    public BaseViewModel() {
        // Creates the repository of the concrete type argument through its no-arg constructor
        final class RepositoryCreator extends Lambda<R> implements Function0<R> {
            @Override
            public final R invoke() {
                try {
                    // Any reflection failure, such as a missing no-arg constructor or a throwing
                    // constructor, reaches the caller of getRepository unchanged.
                    return (R) Extension_ReflectKt.getClazz(BaseViewModel.this).getDeclaredConstructor().newInstance();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            RepositoryCreator() {
                // The arity 0 passed to Lambda matches the Function0 interface this creator
                // implements.
                super(0);
            }

            // Rethrows any exception unchanged, without wrapping it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        repositoryLazy = LazyKt.lazy(new RepositoryCreator());
        adMap = new LinkedHashMap<>();
    }

    public final Map<String, View> getAdMap() {
        return adMap;
    }

    public final void clearAdMap() {
        adMap.clear();
    }

    protected final R getRepository() {
        // The cast is unchecked. A wrong class from the creator only fails where the caller uses
        // the result as R.
        return (R) repositoryLazy.getValue();
    }
}
