/*
 * Checks the rules the jobs rest on: variant stepping wraps round, a sync message changes only the
 * sender's own registered part, parts default and round-trip through NBT, and ModelBoxAdvanced
 * builds outward-facing one-texel faces. Like JobsTest, it runs on the shared loaded game with
 * player names of its own.
 */
package tax.taknax.taxps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import tax.taknax.taxps.client.render.model.ModelBoxAdvanced;
import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerParts;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;
import tax.taknax.taxps.common.network.message.Networking;
import tax.taknax.taxps.common.network.message.SyncModelDataMessage;

// The rules the jobs rest on
public class RulesTest {

    @Test
    public void variantStepsUpFromTheLastBackToTheFirst() {
        // longhair has 2 variants; widget 20 is its '>'
        String out = Game.run("join R1", "place R1 north", "use R1", "click R1 20", "parts R1");
        assertTrue(Game.line(out, "R1 on the server:").contains("longhair 1 "));
        // State carries over between Game.run calls, so the screen is still open for this second
        // click.
        out = Game.run("click R1 20", "parts R1");
        assertTrue(Game.line(out, "R1 on the server:").contains("longhair 0 "));
        assertTrue(Game.line(out, "R1 on R1's client:").contains("longhair 0 "));
    }

    @Test
    public void messageChangesOnlyTheSendersNamedPart() {
        String before = Game.run("join R2", "join O2", "parts R2");
        // Main's commands set Minecraft.instance themselves; here it is set by hand to R2's
        // client.
        Minecraft.instance = Main.clients.get("R2");
        // "wings" names no registered part, both in the message up to the server and in the one
        // back down.
        Networking.sendToServer(new SyncModelDataMessage(Minecraft.instance.field_71439_g, 0, 5, "wings"));
        ServerPlayerEntity player = (ServerPlayerEntity) Main.server.func_217371_b(Minecraft.instance.field_71439_g.func_110124_au());
        Networking.sendToClient(new SyncModelDataMessage(player, 1, 0x123456, "wings"), player);

        // from O2's client: a message naming R2, and one naming nobody
        Minecraft.instance = Main.clients.get("O2");
        // This is O2's own view of R2, so the server must not let O2 change another player's part.
        Networking.sendToServer(new SyncModelDataMessage(Minecraft.instance.field_71441_e.func_217371_b(player.func_110124_au()), 0, 5, "nose"));
        SyncModelDataMessage stranger = new SyncModelDataMessage(Minecraft.instance.field_71439_g, 0, 5, "nose");
        stranger.playerId = UUID.randomUUID();
        Networking.sendToServer(stranger);
        // R2's lines on the server and on both clients must match what was printed before any
        // message.
        assertEquals(before.substring(before.indexOf("R2 on the server")), Game.run("parts R2"));
    }

    @Test
    public void partsDefaultToFirstVariantInWhiteAndComeBackFromNbt() {
        // Runs nothing, but makes sure Game, and with it the mod and its parts, is loaded.
        Game.run();
        PlayerParts parts = new PlayerParts();
        ModelPart hair = ModelPart.getRegisteredParts().get(10);
        assertEquals(0, parts.getPartIndex(hair));
        assertEquals(0xFFFFFF, parts.getPartColor(hair));

        parts.setPartIndex(hair, 4);
        parts.setPartColor(hair, 0x123456);
        INBT nbt = new PlayerPartsProvider.Storage().writeNBT(PlayerPartsProvider.PARTS_CAPABILITY, parts, null);
        PlayerParts read = new PlayerParts();
        // Setting the eyes first shows that reading overwrites a value with the stored 0, instead
        // of only filling gaps.
        read.setPartIndex(ModelPart.getRegisteredParts().get(0), 3);
        new PlayerPartsProvider.Storage().readNBT(PlayerPartsProvider.PARTS_CAPABILITY, read, null, nbt);
        for (ModelPart part : ModelPart.getRegisteredParts()) {
            assertEquals(parts.getPartIndex(part), read.getPartIndex(part));
            assertEquals(parts.getPartColor(part), read.getPartColor(part));
        }
    }

    @Test
    public void advancedBoxShowsItsOneTexelOnAllSixFacesTurnedOutward() {
        ModelRenderer renderer = new ModelRenderer(new PlayerModel<>(0.0F, false), 0, 0);
        ModelBoxAdvanced box = ModelBoxAdvanced.addBox(renderer, 1, 2, 3, 1, 1, 1, 0.5F).setAllUV(5, 7);
        box.initQuads();
        // addBox makes the box the renderer's first cube.
        assertSame(box, renderer.field_78804_l.get(0));

        ModelRenderer.TexturedQuad[] quads = ObfuscationReflectionHelper.getPrivateValue(ModelRenderer.ModelBox.class, box, "field_78254_i");
        Set<String> corners = new HashSet<>();
        for (ModelRenderer.TexturedQuad quad : quads) {
            Set<String> texels = new HashSet<>();
            for (ModelRenderer.PositionTextureVertex vertex : quad.field_78239_a) {
                // Texture coordinates are fractions of the texture size; times 64 they give
                // texels, so each face spans 5 to 6 by 7 to 8.
                texels.add(vertex.field_78241_b * 64 + "," + vertex.field_78242_c * 64);
                corners.add(vertex.x + "," + vertex.y + "," + vertex.z);
            }
            assertEquals(new HashSet<>(Arrays.asList("5.0,7.0", "6.0,7.0", "6.0,8.0", "5.0,8.0")), texels);
            // the winding's normal points from the box's centre (1.5, 2.5, 3.5) to the face's
            ModelRenderer.PositionTextureVertex[] v = quad.field_78239_a;
            // a and b are the first two edges, and their cross product is the winding's normal. v0
            // + v2 is twice the face's centre, so subtracting (3, 5, 7), twice the box's centre,
            // gives the outward direction. A positive dot product means the face turns outward.
            float ax = v[1].x - v[0].x, ay = v[1].y - v[0].y, az = v[1].z - v[0].z, bx = v[2].x - v[1].x, by = v[2].y - v[1].y, bz = v[2].z - v[1].z;
            assertTrue((ay * bz - az * by) * (v[0].x + v[2].x - 3) + (az * bx - ax * bz) * (v[0].y + v[2].y - 5) + (ax * by - ay * bx) * (v[0].z + v[2].z - 7) > 0);
        }
        assertEquals(6, quads.length);
        assertEquals(8, corners.size());
        // x runs from 1 - 0.5 to 1 + 1 + 0.5, and y and z likewise, so the opposite corners are
        // 0.5,1.5,2.5 and 2.5,3.5,4.5.
        assertTrue(corners.contains("0.5,1.5,2.5") && corners.contains("2.5,3.5,4.5"));
    }
}
