// Stand-in for the game's Direction.
package net.minecraft.util;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
