package com.garleria.quakewarning;

/** The app's hook for app-state changes (AppFacade.register): run when the engine's config changes. */
public interface EngineConfig {
    void onChanged();
}
