// Stand-in for Fabric API's client tick events; the stand-in game fires them.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>() {
        @Override
        public StartTick invoker() {
            return client -> listeners.forEach(listener -> listener.onStartTick(client));
        }
    };

    public interface StartTick {
        void onStartTick(Minecraft client);
    }
}
