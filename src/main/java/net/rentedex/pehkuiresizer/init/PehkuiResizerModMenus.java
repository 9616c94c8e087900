/*
 * Deferred register for the three menu types the mod opens. IForgeMenuType.create wires each
 * menu's buffer constructor so the client can rebuild the menu from the extra data the server
 * sends with NetworkHooks.openScreen. In every opening path shown, that data is a single BlockPos.
 */
package net.rentedex.pehkuiresizer.init;

import net.rentedex.pehkuiresizer.world.inventory.AutomaticResizerGUIMenu;
import net.rentedex.pehkuiresizer.world.inventory.EScalingMenu;
import net.rentedex.pehkuiresizer.world.inventory.ScalingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PehkuiResizerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "pehkui_resizer");
	public static final RegistryObject<MenuType<ScalingMenu>> SCALING = REGISTRY.register("scaling", () -> IForgeMenuType.create(ScalingMenu::new));
	public static final RegistryObject<MenuType<EScalingMenu>> E_SCALING = REGISTRY.register("e_scaling", () -> IForgeMenuType.create(EScalingMenu::new));
	/**
	 * Each constructor referenced here must accept (id, inventory, FriendlyByteBuf) and read the
	 * BlockPos that the opener wrote.
	 */
	public static final RegistryObject<MenuType<AutomaticResizerGUIMenu>> AUTOMATIC_RESIZER_GUI = REGISTRY.register("automatic_resizer_gui", () -> IForgeMenuType.create(AutomaticResizerGUIMenu::new));
}
