// Stand-in for the game's Model.
package net.minecraft.client.renderer.model;

public abstract class Model {
    /**
     * Both default to 64 here; the game's default texture height is 32.
     */
    public int field_78090_t = 64;
    public int field_78089_u = 64;
}
