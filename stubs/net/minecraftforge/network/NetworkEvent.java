// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.*;

public class NetworkEvent extends Event {
    public static class Context {
        /**
         * Runs the work at once on the calling thread, while Forge queues it for the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { }
    }
}
