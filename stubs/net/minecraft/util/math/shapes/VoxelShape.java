// Stand-in for the game's VoxelShape: one cuboid, in pixels.
package net.minecraft.util.math.shapes;

public class VoxelShape {
    private final double[] box;

    public VoxelShape(double... box) {
        this.box = box;
    }

    @Override
    public String toString() {
        return (int) (box[3] - box[0]) + "x" + (int) (box[4] - box[1]) + "x" + (int) (box[5] - box[2]);
    }
}
