// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public boolean shiftDown;
    public static Minecraft getInstance() { return INSTANCE; }
}
