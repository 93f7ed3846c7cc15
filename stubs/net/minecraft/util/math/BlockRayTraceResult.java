// Stand-in for the game's BlockRayTraceResult.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
