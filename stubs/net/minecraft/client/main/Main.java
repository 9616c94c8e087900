// Stand-in host: starts Minecraft 1.19.2 with Forge 43 in one process, as single player does, with
// the mod found on the class path, then reads one player action a line from standard input.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import virtuoel.pehkui.api.ScaleTypes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class Main {
	private final MinecraftServer server = new MinecraftServer();
	private final Minecraft minecraft = new Minecraft(server);
	private LivingEntity entity;
	private Block block;
	private BlockPos blockPos;

	/**
	 * Minecraft's Main parses launch options and runs a windowed client until it is closed; this
	 * one instead builds a server and a client in memory, loads the mod and runs one action per
	 * input line until end of input or quit.
	 */
	public static void main(String[] args) throws IOException {
		Main game = new Main();
		game.load();
		game.startWorld();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			game.run(line.trim());
	}

	/**
	 * Loads the mod named by META-INF/mods.toml as Forge does: constructs its @Mod class, registers
	 * its event bus subscribers, builds its registry entries, loads its configs and runs its setup.
	 */
	public void load() throws IOException {
		URL modsToml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Config mods = new TomlParser().parse(modsToml);
		// Only the first mod entry is read; Forge loads every mod that mods.toml lists.
		String modId = ((List<Config>) mods.get("mods")).get(0).get("modId");
		List<Class<?>> classes = modClasses(modsToml);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				construct(c);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Every annotated class is registered, whatever its modid or Dist; Forge registers
			// only those for this mod and the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these three registries get a RegisterEvent; Forge posts one for each registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		ForgeRegistries.BLOCKS.getValues().forEach(b -> System.out.println("[load] block " + ForgeRegistries.BLOCKS.getKey(b)));
		ForgeRegistries.ITEMS.getValues().forEach(i -> System.out.println("[load] item " + ForgeRegistries.ITEMS.getKey(i)));
		ForgeRegistries.MENU_TYPES.getValues().forEach(m -> System.out.println("[load] menu " + ForgeRegistries.MENU_TYPES.getKey(m)));
		modBus.post(new RegisterCapabilitiesEvent());
		for (ModConfig config : ModLoadingContext.get().configs) {
			// Forge keeps server configs in the world's serverconfig folder; here every config,
			// whatever its type, is read from the config folder.
			Path file = Paths.get("config", config.fileName());
			config.spec().load(file);
			System.out.println("[load] config " + file);
		}
		FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
		modBus.post(commonSetup);
		commonSetup.runEnqueuedWork();
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runEnqueuedWork();
		MenuScreens.SCREENS.forEach((type, screen) -> System.out.println("[load] screen " + ForgeRegistries.MENU_TYPES.getKey(type) + " bound"));
		System.out.println("[load] " + modId + " loaded");
	}

	private static void construct(Class<?> modClass) {
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass.getName(), e);
		}
	}

	/**
	 * Every class in the folder or jar that holds META-INF/mods.toml.
	 */
	private static List<Class<?>> modClasses(URL modsToml) throws IOException {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			((JarURLConnection) modsToml.openConnection()).getJarFile().stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
		} else {
			Path root;
			try {
				root = Paths.get(modsToml.toURI()).getParent().getParent();
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(root.relativize(f).toString().replace('\\', '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	/**
	 * A new single player world: the commands, the client, the player who joins, one other living
	 * entity beside the player and one Automatic Resizer block near them.
	 */
	public void startWorld() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		minecraft.f_91073_ = new ClientLevel();
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		ServerLevel level = server.overworld;
		server.player = new ServerPlayer(level);
		server.player.setPos(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.player));
		entity = new LivingEntity(level);
		entity.setPos(2.5, 64, 0.5);
		block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pehkui_resizer", "automatic_resizer"));
		blockPos = new BlockPos(0, 63, 2);
		System.out.println("[world] started: the player, an entity beside them and an Automatic Resizer at " + blockPos);
	}

	/**
	 * Runs one action as the player would.
	 */
	public void run(String line) {
		String[] words = line.split(" +", 2);
		String rest = words.length > 1 ? words[1] : "";
		ServerPlayer player = server.player;
		switch (words[0]) {
			case "" -> {
			}
			case "server" -> command(new CommandSourceStack(null, server.overworld, new Vec3(0, 0, 0), 4, m -> System.out.println("[server] " + m.getString())), rest);
			// Only the level field changes; a real dimension change would also move the player and
			// post PlayerChangedDimensionEvent.
			case "go" -> player.f_19853_ = rest.equals("nether") ? server.nether : server.overworld;
			case "respawn" -> {
				// As Forge does, the old player's capabilities are invalidated when the new player is
				// made in its place.
				player.invalidateCaps();
				server.player = new ServerPlayer((ServerLevel) player.f_19853_);
				server.player.setPos(0.5, 64, 0.5);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server.player, player));
			}
			case "op" -> player.permissionLevel = 4;
			case "deop" -> player.permissionLevel = 0;
			case "use" -> use(rest);
			case "step" -> block.m_141947_(server.overworld, blockPos, new BlockState(block), rest.equals("player") ? player : entity);
			case "type" -> {
				EditBox box = widget(EditBox.class, null);
				if (box != null)
					box.m_94164_(rest);
			}
			case "click" -> {
				Button button = widget(Button.class, rest);
				if (button != null)
					button.onPress();
			}
			case "key" -> {
				if (minecraft.screen != null)
					minecraft.screen.m_7933_(Integer.parseInt(rest), 0, 0);
			}
			case "draw" -> {
				if (minecraft.screen != null)
					minecraft.screen.m_6305_(new PoseStack(), 0, 0, 0);
			}
			case "scales" -> System.out.println("[scales] player " + ScaleTypes.BASE.getScaleData(player).getScale() + ", entity " + ScaleTypes.BASE.getScaleData(entity).getScale());
			case "tabs" -> {
				for (CreativeModeTab tab : CreativeModeTab.TABS) {
					List<ResourceLocation> items = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getItemCategory() == tab).map(ForgeRegistries.ITEMS::getKey).toList();
					System.out.println("[tabs] " + tab.getLabel() + " icon " + ForgeRegistries.ITEMS.getKey(tab.m_6976_().m_41720_()) + " items " + items);
				}
			}
			default -> {
				if (line.startsWith("/"))
					command(new CommandSourceStack(player, (ServerLevel) player.f_19853_, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), player.permissionLevel, m -> player.m_5661_(m, false)), line);
				else
					System.out.println("[host] unknown action: " + line);
			}
		}
	}

	private void command(CommandSourceStack source, String command) {
		try {
			server.dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.m_237113_(e.getMessage()));
		}
	}

	private void use(String what) {
		ServerPlayer player = server.player;
		if (what.equals("block")) {
			// The block's use method is called directly, so no PlayerInteractEvent.RightClickBlock
			// is posted first as Forge would.
			block.m_6227_(new BlockState(block), server.overworld, blockPos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
			return;
		}
		String[] words = what.split(" ");
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[0]));
		if (item == null) {
			System.out.println("[host] no such item: " + words[0]);
			return;
		}
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(stack);
		// As the client does, an entity interaction that does not consume the click goes on to use
		// the item in the air.
		if (!what.endsWith(" on entity") || !item.m_6880_(stack, player, entity, InteractionHand.MAIN_HAND).m_19077_())
			item.m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
	}

	/**
	 * The open screen's widget of that kind, with that label when one is given.
	 */
	private <W extends AbstractWidget> W widget(Class<W> kind, String label) {
		if (minecraft.screen == null) {
			System.out.println("[host] no screen is open");
			return null;
		}
		for (AbstractWidget widget : minecraft.screen.children())
			if (kind.isInstance(widget) && (label == null || widget.getMessage().getString().equals(label)))
				return kind.cast(widget);
		System.out.println("[host] the screen has no " + kind.getSimpleName() + (label != null ? " " + label : ""));
		return null;
	}
}
