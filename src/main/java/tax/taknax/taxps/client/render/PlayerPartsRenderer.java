/*
 * Client-only Forge listener that lazily attaches one extra child renderer per registered part and
 * body part to the player model, then refreshes their textures and colours before every player
 * render. Two static lists, one per skin model ("default" and "slim"), are filled the first time a
 * player with that skin model renders, using the renderer carried by that event. Later they are
 * reused for every player of that type. Each pre-render event pushes the current player's choices
 * into every renderer in the matching list, so the shared renderers always hold the state of the
 * player about to be drawn.
 */
package tax.taknax.taxps.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tax.taknax.taxps.PersonalStylerMod;
import tax.taknax.taxps.client.render.model.ModelPartRenderer;
import tax.taknax.taxps.client.render.model.ModelPartRendererAdvanced;
import tax.taknax.taxps.client.render.model.ModelRendererAdvanced;
import tax.taknax.taxps.client.util.BodyPart;
import tax.taknax.taxps.client.util.ModelPart;

@Mod.EventBusSubscriber(modid = PersonalStylerMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class PlayerPartsRenderer {

    /**
     * Being static, the renderers built for the first default-skin player serve every later one.
     * The list stays empty, and initialization is retried each frame, only when no parts are
     * registered.
     */
    private static List<ModelRenderer> modelParts = new ArrayList<>(); // Parts attached to the default skin model
    private static List<ModelRenderer> slimModelParts = new ArrayList<>(); // Parts attached to the slim skin model
   
    @SubscribeEvent
    public static void onPlayerPreRender(RenderPlayerEvent.Pre event) {
        AbstractClientPlayerEntity player = (AbstractClientPlayerEntity) event.getPlayer();
        // The skin model name selects the list; a name other than "default" or "slim" leaves that
        // player's parts without an update.
        if(player.func_175154_l().equals("default")){
            if (modelParts.isEmpty())
                initializeModelParts(player, event.getRenderer(), 0);

            if (!modelParts.isEmpty())
                modelParts.forEach(part -> {
                    // createModelPart only ever adds these two renderer types, so anything that is
                    // not a flat ModelPartRenderer is the full-3D kind.
                    if (part instanceof ModelPartRenderer) {
                        ModelPartRenderer partRenderer = (ModelPartRenderer) part;
                        partRenderer.update(player);
                    } else {
                        ModelPartRendererAdvanced partRenderer = (ModelPartRendererAdvanced) part;
                        partRenderer.update(player);
                    }
                });
        } else if (player.func_175154_l().equals("slim")){
            if (slimModelParts.isEmpty())
                initializeModelParts(player, event.getRenderer(), 1);

            if (!slimModelParts.isEmpty())
                slimModelParts.forEach(part -> {
                    if (part instanceof ModelPartRenderer) {
                        ModelPartRenderer partRenderer = (ModelPartRenderer) part;
                        partRenderer.update(player);
                    } else {
                        ModelPartRendererAdvanced partRenderer = (ModelPartRendererAdvanced) part;
                        partRenderer.update(player);
                    }
                });
        }
    }

    /**
     * skintype 0 fills the default list and 1 the slim list. The children are attached to the
     * renderer's model in both cases.
     */
    private static void initializeModelParts(AbstractClientPlayerEntity player, PlayerRenderer playerRenderer, int skintype) {
        for (ModelPart part : ModelPart.getRegisteredParts())
            createModelPart(player, part, playerRenderer, skintype);
    }

    private static void createModelPart(AbstractClientPlayerEntity player, ModelPart part, PlayerRenderer playerRenderer, int skintype) {
        PlayerModel<AbstractClientPlayerEntity> model = playerRenderer.func_217764_d();
        // One child renderer is made per listed body part, so brows (HEAD, HAIR) yields two
        // children.
        for (BodyPart bodyPart : part.getBodyParts()) {
            ModelRenderer parentRenderer = null;
            float modelSize = 0.0F;
            int texOffX = 0;
            int texOffY = 0;

            // The offsets are the texture origin of each limb in the standard 64x64 skin layout.
            // HAIR also gets the 0.5 inflation of the outer hat layer. HEAD and RIGHT_LEG keep the
            // zero defaults on the axes they don't set.
            switch (bodyPart) {
                case HEAD:
                    parentRenderer = model.field_78116_c; // Head
                    break;
                case BODY:
                    parentRenderer = model.field_78115_e; // Body
                    texOffX = 16;
                    texOffY = 16;
                    break;
                case HAIR:
                    parentRenderer = model.field_178720_f; // Hair
                    texOffX = 32;
                    modelSize = 0.5F;
                    break;
                case LEFT_ARM:
                    parentRenderer = model.field_178724_i; // Left arm
                    texOffX = 32;
                    texOffY = 48;
                    break;
                case RIGHT_ARM:
                    parentRenderer = model.field_178723_h; // Right arm
                    texOffX = 40;
                    texOffY = 16;
                    break;
                case LEFT_LEG:
                    parentRenderer = model.field_178722_k; // Left leg
                    texOffX = 16;
                    texOffY = 48;
                    break;
                case RIGHT_LEG:
                    parentRenderer = model.field_178721_j; // Right leg
                    texOffY = 16;
                    break;
                default:
                    break;
            }

            // Position and size come from the parent's first cube, as its min corner and as max
            // minus min. For a cube spanning -4 to 4 on x, this gives xPos -4 and xSize 8.
            float xPos = parentRenderer.field_78804_l.get(0).field_78252_a;
            float yPos = parentRenderer.field_78804_l.get(0).field_78250_b;
            float zPos = parentRenderer.field_78804_l.get(0).field_78251_c;
            int xSize = (int) (parentRenderer.field_78804_l.get(0).field_78248_d - parentRenderer.field_78804_l.get(0).field_78252_a);
            int ySize = (int) (parentRenderer.field_78804_l.get(0).field_78249_e - parentRenderer.field_78804_l.get(0).field_78250_b);
            int zSize = (int) (parentRenderer.field_78804_l.get(0).field_78246_f - parentRenderer.field_78804_l.get(0).field_78251_c);

            ModelRenderer partRenderer;
            if (part.isFull3D()) {
                // Inflation is 0.001 per layer plus the hair offset, so nose on the head gives
                // 0.005. initQuads has to run after construction because it builds the pixel cubes
                // from the fields the constructor sets.
                partRenderer = new ModelPartRendererAdvanced(model, texOffX, texOffY, part, xSize, ySize, zSize, xPos, yPos, zPos, 0.001F * part.getLayer() + modelSize, 1.4F);
                ((ModelRendererAdvanced) partRenderer).initQuads();
            } else {
                partRenderer = new ModelPartRenderer(model, texOffX, texOffY, part);
                // The flat part is a single box matching the parent cube, inflated the same way,
                // so undercut on HAIR (layer 4) gets 0.504.
                partRenderer.func_228301_a_(xPos, yPos, zPos, xSize, ySize, zSize, 0.001F * part.getLayer() + modelSize);
            }

            // Copying the mirror flag keeps the part's texture flipped the same way as the limb it
            // covers.
            partRenderer.field_78809_i = parentRenderer.field_78809_i;
            // As a child, the part follows the parent's pose and visibility without extra code.
            parentRenderer.func_78792_a(partRenderer);
            if(skintype == 0){
                modelParts.add(partRenderer);
            } else if(skintype == 1){
                slimModelParts.add(partRenderer);
            }
            
        }
    }

}
