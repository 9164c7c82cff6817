// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;

public class Screen {
    /**
     * Reads a flag set on this stub, where Minecraft's Screen polls the window for either shift
     * key.
     */
    public static boolean hasShiftDown() { return Minecraft.getInstance().shiftDown; }
}
