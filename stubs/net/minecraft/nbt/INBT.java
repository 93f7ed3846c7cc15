// Stand-in for the game's INBT.
package net.minecraft.nbt;

public interface INBT {
}
