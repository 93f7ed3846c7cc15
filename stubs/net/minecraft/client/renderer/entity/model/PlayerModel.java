// Stand-in for the game's PlayerModel, with the game's dimensions (slim arms are 3 wide).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * Only head, hat, body, arms and legs are built; the game's model also has sleeve, pant and
     * jacket layers.
     */
    public PlayerModel(float modelSize, boolean smallArms) {
        int armWidth = smallArms ? 3 : 4;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, modelSize);
        field_178723_h = part(40, 16, 1 - armWidth, -2, -2, armWidth, 12, 4, modelSize);
        field_178724_i = part(32, 48, -1, -2, -2, armWidth, 12, 4, modelSize);
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize);
        field_178722_k = part(16, 48, -2, 0, -2, 4, 12, 4, modelSize);
    }

    private ModelRenderer part(int texOffX, int texOffY, float x, float y, float z, float width, float height, float depth, float delta) {
        ModelRenderer part = new ModelRenderer(this, texOffX, texOffY);
        part.func_228301_a_(x, y, z, width, height, depth, delta);
        return part;
    }
}
