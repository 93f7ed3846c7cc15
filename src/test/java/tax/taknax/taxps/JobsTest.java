/*
 * Drives the mod end to end through Main's typed commands, checking the printed output and, for
 * clones, the capability itself. All tests share one loaded game and one static world, so each
 * test uses its own player names and places a table before using it. Game.line takes a player's
 * last matching printout, so checks see the state after the final command.
 */
package tax.taknax.taxps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;

// One test a job of the mod, each through the game's start; widget 8 is the nose's '>', 27 the hair's colour button
public class JobsTest {

    @Test
    public void loadRegistersTableTabPartsAndKeys() {
        // Reading Game.LOADED loads the mod only once, so this is the startup log.
        assertTrue(Game.LOADED.contains("mod taxps: Tax' Personal Styler, version 1.16.5+Modi+1.0.6\nblock taxps:styling_table\n"
                + "item taxps:styling_table in tab tax_tab, tab icon taxps:styling_table\n"
                + "key binding key.taxps.left: key 263, category key.taxps.configs\nkey binding key.taxps.right: key 262, category key.taxps.configs\n"
                + "key binding key.taxps.up: key 265, category key.taxps.configs\nkey binding key.taxps.down: key 264, category key.taxps.configs\n"));
        // This order fixes the indices used elsewhere: 0 eyes, 3 nose, 10 hair.
        assertEquals(Arrays.asList("eyes", "body", "muscles", "nose", "mouth", "ears", "brows", "undercut", "longhair", "beard", "hair"),
                ModelPart.getRegisteredParts().stream().map(ModelPart::getName).collect(Collectors.toList()));
    }

    @Test
    public void tableFacesThePlayerAndOpensTheStylingScreen() {
        String out = Game.run("join T2", "place T2 east", "use T2");
        assertTrue(out.contains("T2 placed the styling table: {facing=east}, shape 16x32x16\nclient: SUCCESS, server: CONSUME\n"
                + "T2's screen taxps.styling_screen: 0 < | 1 > | 2 ColorPickerButton | 3 < | 4 >"));
    }

    @Test
    public void stylingScreenStepsVariantsAndTurnsTheModel() {
        String out = Game.run("join T3", "place T3 north", "use T3", "click T3 8", "click T3 0", "render T3", "key T3 left", "render T3", "parts T3");
        // '<' on the eyes wraps from the first variant to 9, and the nose's '>' takes it from 0 to
        // 1.
        assertTrue(out.contains("text \"eyes: 9\"") && out.contains("text \"nose: 1\""));
        // The left key turns the drawn yaw by 5, from 221 to 226.
        assertTrue(out.contains("draw T3 (default) yaw 221.0 pitch -0.5") && out.contains("draw T3 (default) yaw 226.0 pitch -0.5"));
        assertTrue(Game.line(out, "T3 on the server:").startsWith("T3 on the server: eyes 9 ffffff, body 0 ffffff, muscles 0 ffffff, nose 1 ffffff"));
    }

    @Test
    public void colorPickerSetsTheColorOnTheClientThenSendsItOnEscape() {
        // Sliders 0 to 2 are red, green and blue, so 200, 10 and 30 give c80a1e; N4 stands 3
        // blocks away to watch the sync.
        String out = Game.run("join T4", "join N4 3 0", "place T4 north", "use T4", "click T4 27", "slide T4 0 200", "slide T4 1 10", "slide T4 2 30", "parts T4");
        assertTrue(out.contains("T4's screen taxps.colorpickerscreen: 0 R: 255 | 1 G: 255 | 2 B: 255"));
        Screen picker = Main.clients.get("T4").currentScreen;
        for (Widget slider : picker.func_231039_at__())
            assertTrue(slider.field_230691_m_ + slider.height <= picker.field_230709_l_);
        // Until the picker closes, only T4's own client has the colour.
        assertTrue(Game.line(out, "T4 on T4's client:").endsWith("hair 0 c80a1e") && Game.line(out, "T4 on the server:").endsWith("hair 0 ffffff"));

        // Escape returns to the styling screen, and the colour then reaches the server and N4's
        // client.
        out = Game.run("key T4 escape", "parts T4");
        assertTrue(out.contains("T4's screen taxps.styling_screen:"));
        assertTrue(Game.line(out, "T4 on the server:").endsWith("hair 0 c80a1e") && Game.line(out, "T4 on N4's client:").endsWith("hair 0 c80a1e"));
    }

    @Test
    public void changeReachesPlayersWithinRangeOnly() {
        // A5 stands far from other tests' players; B5 is 66.3 blocks off and C5 66.4, so the range
        // of the update ends between them.
        String out = Game.run("join A5 1000 0", "join B5 1066.3 0", "join C5 1066.4 0", "place A5 north", "use A5", "click A5 8", "parts A5");
        for (String holder : new String[] {"the server", "A5's client", "B5's client"})
            assertTrue(Game.line(out, "A5 on " + holder + ":").contains("nose 1 "));
        // C5's client still shows A5, since every join makes all players visible to each other,
        // but it gets no update.
        assertTrue(Game.line(out, "A5 on C5's client:").contains("nose 0 "));
    }

    @Test
    public void joiningPlayerSeesOthersParts() {
        // B6 joins after the change and must still see A6's nose.
        String out = Game.run("join A6", "place A6 north", "use A6", "click A6 8", "join B6", "parts A6");
        assertTrue(Game.line(out, "A6 on B6's client:").contains("nose 1 "));
    }

    @Test
    public void partsAreKeptWhenSaved() {
        String out = Game.run("join A7", "place A7 north", "use A7", "click A7 8", "leave A7", "join A7", "parts A7");
        assertTrue(Game.line(out, "A7 on the server:").contains("nose 1 ") && Game.line(out, "A7 on A7's client:").contains("nose 1 "));
    }

    @Test
    public void partsAreKeptThroughDeath() {
        String out = Game.run("join A8", "place A8 north", "use A8", "click A8 8", "die A8", "parts A8");
        assertTrue(Game.line(out, "A8 on the server:").contains("nose 1 ") && Game.line(out, "A8 on A8's client:").contains("nose 1 "));

        // back from the End, the game clones the player without a death
        PlayerEntity original = Main.server.func_217371_b(Main.clients.get("A8").field_71439_g.func_110124_au());
        ServerPlayerEntity back = new ServerPlayerEntity(Main.server, "A8");
        // wasDeath is false, and the new player never enters the world, so only the Clone handler
        // can give it the nose.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(back, original, false));
        assertEquals(1, back.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).orElseThrow(IllegalStateException::new).getPartIndex(ModelPart.getRegisteredParts().get(3)));
    }

    @Test
    public void partsAreDrawnOnDefaultAndSlimPlayers() {
        // widget 1 is the eyes' '>', 2 their colour button
        String out = Game.run("join A9", "join S9 5 0 slim", "place A9 north", "use A9", "click A9 1", "click A9 2", "slide A9 0 0", "key A9 escape",
                "click A9 27", "slide A9 1 0", "key A9 escape", "key A9 escape", "render S9");
        String drawnA = drawn(out, "A9 (default)");
        String drawnS = drawn(out, "S9 (slim)");
        assertTrue(drawnA.contains("steve.png ffffff") && drawnA.contains("eyes/1_back.png ffffff") && drawnA.contains("eyes/1.png 00ffff"));
        // The muscles part gives 7488 quads on the default model and 7104 on the slim one.
        assertTrue(drawnA.contains("7488 quads taxps:textures/parts/muscles/0.png") && drawnA.contains("hair/0.png ff00ff"));
        assertTrue(drawnS.contains("alex.png ffffff") && drawnS.contains("eyes/0.png ffffff") && drawnS.contains("hair/0.png ffffff"));
        assertTrue(drawnS.contains("7104 quads taxps:textures/parts/muscles/0.png"));
        assertFalse(out.contains("MISSING"));
    }

    // What was drawn of one player: from its line to the next player's
    private static String drawn(String out, String player) {
        // The + 1 skips past this 'draw ', so the next search finds the following player's line; a
        // player never drawn gives -1 + 1 = 0, which takes the whole output.
        String rest = out.substring(out.indexOf("draw " + player) + 1);
        return rest.substring(0, rest.contains("draw ") ? rest.indexOf("draw ") : rest.length());
    }
}
