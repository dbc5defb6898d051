// Stand-in for the SDK's registry of the started client.
package com.garleria.quakewarning;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public volatile BaseClient client;

    private ClientRegistry() {
    }
}
