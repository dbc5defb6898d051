// Stand-in for the OAID library's provider holder: its provider interface is the one the factory assigns.
package com.garleria.quakewarning;

public final class IdProviders {
    private IdProviders() {
    }

    public interface OaidProvider extends oaid.OaidProvider {
    }
}
