// Stand-in for the game's IVertexBuilder.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    void addQuad(float red, float green, float blue, float alpha);
}
