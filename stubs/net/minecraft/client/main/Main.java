// Stand-in for the game's start: loads the mod as Forge does, then runs one typed command a line (see README).
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.gui.widget.Slider;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;
import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;

public class Main {
    /**
     * One World serves as the server, and each named player gets its own Minecraft as a client;
     * the game's Main holds no such state and runs a single client.
     */
    public static final World server = new World(false);
    public static final Map<String, Minecraft> clients = new LinkedHashMap<>();
    private static final Map<String, CompoundNBT> saved = new HashMap<>();
    private static BlockState table;

    /**
     * Loads the mod, then runs each line of standard input as a command; the game's main instead
     * parses launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine())
            command(line);
    }

    public static void load() throws Exception {
        Path toml = Paths.get(Main.class.getResource("/META-INF/mods.toml").toURI());
        Map<String, String> info = new HashMap<>();
        Matcher matcher = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
        while (matcher.find())
            info.putIfAbsent(matcher.group(1), matcher.group(2));
        Path root = toml.getParent().getParent();
        List<Class<?>> modClasses = CapabilityManager.INSTANCE.modClasses;
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).collect(Collectors.toList()))
                if (!name.startsWith("net/minecraft") && !name.startsWith("com/mojang"))
                    modClasses.add(Class.forName(name.replace('/', '.').replace(".class", ""), false, Main.class.getClassLoader()));
        }
        for (Class<?> modClass : modClasses)
            if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(info.get("modId")))
                modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> modClass : modClasses) {
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Stream.of(subscriber.value()).anyMatch(Dist.CLIENT::equals))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(modClass);
        }
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        System.out.println("mod " + info.get("modId") + ": " + info.get("displayName") + ", version " + info.get("version"));
        ForgeRegistries.BLOCKS.entries.keySet().forEach(key -> System.out.println("block " + key));
        ForgeRegistries.ITEMS.entries.forEach((key, item) -> System.out.println("item " + key + " in tab " + item.group.label + ", tab icon " + itemKey((Item) item.group.func_78016_d().item)));
        for (KeyBinding key : ClientRegistry.KEY_BINDINGS)
            System.out.println("key binding " + key.description + ": key " + key.getKey().func_197937_c() + ", category " + key.category);
    }

    private static ResourceLocation itemKey(Item item) {
        return ForgeRegistries.ITEMS.entries.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().get().getKey();
    }

    public static void command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty())
            return;
        try {
            switch (words[0]) {
                case "join":
                    join(words);
                    break;
                case "leave":
                    saved.put(words[1], player(words[1]).save());
                    leave(words[1]);
                    clients.remove(words[1]);
                    System.out.println(words[1] + " left; saved");
                    break;
                case "die":
                    die(words[1]);
                    break;
                case "place":
                    place(words[1], words[2]);
                    break;
                case "use":
                    use(words[1]);
                    break;
                case "click":
                case "slide":
                case "key":
                    act(words);
                    break;
                case "render":
                    render(words[1]);
                    break;
                case "parts":
                    parts(words[1]);
                    break;
                default:
                    System.out.println("error: unknown command '" + words[0] + "' (join, leave, die, place, use, click, slide, key, render, parts)");
            }
        } catch (IndexOutOfBoundsException e) {
            System.out.println("error: '" + line.trim() + "' lacks an argument, or names no such widget");
        } catch (IllegalArgumentException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    private static Minecraft client(String name) {
        Minecraft client = clients.get(name);
        if (client == null)
            throw new IllegalArgumentException("no player named " + name);
        // Each lookup also points Minecraft.instance at this player's client, whereas the game
        // keeps a single instance.
        return Minecraft.instance = client;
    }

    private static ServerPlayerEntity player(String name) {
        return (ServerPlayerEntity) server.func_217371_b(client(name).field_71439_g.func_110124_au());
    }

    private static Screen screen(String name) {
        Screen screen = client(name).currentScreen;
        if (screen == null)
            throw new IllegalArgumentException(name + " has no screen open");
        return screen;
    }

    private static <T extends PlayerEntity> T enter(World world, T player, double x, double z) {
        player.x = x;
        player.z = z;
        world.players.add(player);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, world));
        return player;
    }

    private static void join(String[] words) {
        String name = words[1];
        if (clients.containsKey(name))
            throw new IllegalArgumentException(name + " is here already");
        boolean slim = words[words.length - 1].equals("slim");
        int given = slim ? words.length - 1 : words.length;
        double x = given > 2 ? Double.parseDouble(words[2]) : 0;
        double z = given > 3 ? Double.parseDouble(words[3]) : 0;
        clients.put(name, new Minecraft());
        spawn(name, slim ? "slim" : "default", x, z, null);
        System.out.println(name + " joined at " + x + " " + z + (slim ? " (slim)" : ""));
    }

    private static void spawn(String name, String skinType, double x, double z, ServerPlayerEntity old) {
        Minecraft client = client(name);
        client.field_71441_e = new ClientWorld();
        client.field_71439_g = enter(client.field_71441_e, new ClientPlayerEntity(client.field_71441_e, name, skinType), x, z);
        ServerPlayerEntity player = new ServerPlayerEntity(server, name);
        if (old != null)
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        else if (saved.containsKey(name))
            player.load(saved.get(name));
        enter(server, player, x, z);
        // Every pair of players sees each other and gets StartTracking both ways at once, whatever
        // the distance; the game posts it only when a player comes within tracking range.
        for (PlayerEntity other : server.players.toArray(new PlayerEntity[0]))
            if (other != player) {
                Minecraft otherClient = clients.get(other.name);
                enter(otherClient.field_71441_e, new ClientPlayerEntity(otherClient.field_71441_e, name, skinType), x, z);
                enter(client.field_71441_e, new ClientPlayerEntity(client.field_71441_e, other.name, otherClient.field_71439_g.func_175154_l()), other.x, other.z);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(other, player));
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, other));
            }
    }

    private static ServerPlayerEntity leave(String name) {
        ServerPlayerEntity player = player(name);
        server.players.remove(player);
        for (Minecraft client : clients.values())
            client.field_71441_e.players.remove(client.field_71441_e.func_217371_b(player.func_110124_au()));
        return player;
    }

    private static void die(String name) {
        String skinType = client(name).field_71439_g.func_175154_l();
        ServerPlayerEntity old = leave(name);
        old.remove(false);
        spawn(name, skinType, old.x, old.z, old);
        System.out.println(name + " died and respawned");
    }

    private static void place(String name, String facingName) {
        player(name);
        Direction facing = Stream.of(Direction.values()).filter(direction -> direction.ordinal() > 1 && direction.toString().equals(facingName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("facing must be north, south, east or west"));
        Block block = ForgeRegistries.BLOCKS.entries.get(new ResourceLocation("taxps", "styling_table"));
        table = block.func_196258_a(new BlockItemUseContext(facing));
        System.out.println(name + " placed the styling table: " + table + ", shape " + block.func_220053_a(table, server, null, null));
    }

    private static void use(String name) {
        Minecraft client = client(name);
        if (table == null)
            throw new IllegalArgumentException("no styling table placed");
        // The block's use runs directly on the client world and then on the server world; in the
        // game, the client sends the use to the server by packet.
        System.out.println("client: " + table.getBlock().func_225533_a_(table, client.field_71441_e, null, client.field_71439_g, Hand.MAIN_HAND, null)
                + ", server: " + table.getBlock().func_225533_a_(table, server, null, player(name), Hand.MAIN_HAND, null));
        printScreen(name);
    }

    private static void act(String[] words) {
        Screen screen = screen(words[1]);
        if (words[0].equals("key")) {
            screen.func_231046_a_(keyCode(words[2]), 0, 0);
            System.out.println(words[1] + " pressed " + words[2]);
        } else {
            Widget widget = screen.func_231039_at__().get(Integer.parseInt(words[2]));
            if (words[0].equals("click")) {
                screen.func_231044_a_(widget.field_230690_l_ + widget.width / 2.0, widget.field_230691_m_ + widget.height / 2.0, 0);
            } else if (widget instanceof Slider) {
                ((Slider) widget).setValue(Double.parseDouble(words[3]));
                ((Slider) widget).updateSlider();
            } else {
                throw new IllegalArgumentException("widget " + words[2] + " is no slider");
            }
            System.out.println(words[1] + " " + words[0] + " " + words[2] + ": " + label(widget));
        }
        if (Minecraft.instance.currentScreen != screen)
            printScreen(words[1]);
    }

    private static int keyCode(String key) {
        int arrow = Arrays.asList("right", "left", "down", "up").indexOf(key);
        if (arrow < 0 && !key.equals("escape"))
            throw new IllegalArgumentException("no key " + key + " (left, right, up, down, escape)");
        return arrow < 0 ? GLFW.GLFW_KEY_ESCAPE : GLFW.GLFW_KEY_RIGHT + arrow;
    }

    private static void printScreen(String name) {
        Screen screen = client(name).currentScreen;
        if (screen == null) {
            System.out.println(name + " has no screen open");
            return;
        }
        StringJoiner widgets = new StringJoiner(" | ", name + "'s screen " + screen.title.getString() + ": ", "");
        List<Widget> children = screen.func_231039_at__();
        for (int i = 0; i < children.size(); i++)
            widgets.add(i + " " + label(children.get(i)));
        System.out.println(widgets);
    }

    private static String label(Widget widget) {
        return widget.message.getString().isEmpty() ? widget.getClass().getSimpleName() : widget.message.getString();
    }

    private static void render(String name) {
        Minecraft client = client(name);
        if (client.currentScreen != null) {
            client.currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 1.0F);
            return;
        }
        IRenderTypeBuffer.Impl buffer = client.func_228019_au_().func_228487_b_();
        for (PlayerEntity player : client.field_71441_e.players) {
            client.func_175598_ae().func_229084_a_(player, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, new MatrixStack(), buffer, 15728880);
            buffer.func_228461_a_();
        }
    }

    private static void parts(String name) {
        ServerPlayerEntity player = player(name);
        System.out.println(name + " on the server: " + parts(player));
        clients.forEach((clientName, client) -> {
            PlayerEntity seen = client.field_71441_e.func_217371_b(player.func_110124_au());
            if (seen != null)
                System.out.println(name + " on " + clientName + "'s client: " + parts(seen));
        });
    }

    private static String parts(PlayerEntity player) {
        StringJoiner parts = new StringJoiner(", ");
        player.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(held -> {
            for (ModelPart part : ModelPart.getRegisteredParts())
                parts.add(part.getName() + " " + held.getPartIndex(part) + " " + String.format("%06x", held.getPartColor(part)));
        });
        return parts.toString();
    }
}
