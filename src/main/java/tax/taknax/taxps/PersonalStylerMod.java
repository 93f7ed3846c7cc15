/*
 * Mod entry point for the styler. The constructor runs the shared registration setup and declares
 * the cosmetic player parts that the client renderer turns into extra boxes on the player model.
 * It then subscribes this instance to the Forge event bus. Each declaration records a layer, a
 * variant count, optional colour, background and full-3D flags, and the body parts the part is
 * drawn on.
 */
package tax.taknax.taxps;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import tax.taknax.taxps.client.util.BodyPart;
import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.setup.Registrations;

@Mod("taxps")
public class PersonalStylerMod {
    /**
     * The mod id namespaces every part texture path and the client-side event subscription.
     */
    public static final String MODID = "taxps";
    public static final String NAME = "Tax' Personal Styler";
    public static final String VERSION = "1.16.5+Modi+1.0.6";

    public PersonalStylerMod() {
        Registrations.init();
        registerPlayerModelParts();

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void registerPlayerModelParts() {
        // The layer sets how far each part's box is inflated past its limb, at 0.001 per layer, so
        // nose (5) sits at 0.005 and hair (11) at 0.011, outside lower layers. Parts that list
        // HAIR get another 0.5 on that copy. Full-3D parts are built from per-pixel cubes, and
        // only eyes draws a background image first.
        ModelPart.create("eyes").layer(3).variants(10).colorable().parts(BodyPart.HEAD).hasBackground().register();
        ModelPart.create("body").layer(1).variants(13).parts(BodyPart.HEAD, BodyPart.BODY, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG, BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM).register();
        ModelPart.create("muscles").layer(2).variants(13).full3D().parts(BodyPart.BODY, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG, BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM).register();
        ModelPart.create("nose").layer(5).variants(31).full3D().parts(BodyPart.HEAD).register();
        ModelPart.create("mouth").layer(6).variants(15).parts(BodyPart.HEAD).register();
        ModelPart.create("ears").layer(7).variants(31).full3D().parts(BodyPart.HEAD).register();
        ModelPart.create("brows").layer(8).variants(11).colorable().full3D().parts(BodyPart.HEAD, BodyPart.HAIR).register();
        ModelPart.create("undercut").layer(4).variants(3).colorable().parts(BodyPart.HEAD, BodyPart.HAIR, BodyPart.BODY).register();
        ModelPart.create("longhair").layer(9).variants(2).colorable().full3D().parts(BodyPart.HEAD, BodyPart.HAIR, BodyPart.BODY).register();
        ModelPart.create("beard").layer(10).variants(7).colorable().full3D().parts(BodyPart.HEAD, BodyPart.HAIR).register();
        ModelPart.create("hair").layer(11).variants(7).colorable().full3D().parts(BodyPart.HEAD, BodyPart.HAIR, BodyPart.BODY).register();
    }

}
