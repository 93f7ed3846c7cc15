// Stand-in for the game's LivingRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    protected final M model;

    public LivingRenderer(M model) {
        this.model = model;
    }

    public M func_217764_d() {
        return model;
    }
}
