/*
 * During client setup only, links three registered menu types to the screen classes that open for
 * them.
 */
package net.rentedex.pehkuiresizer.init;

import net.rentedex.pehkuiresizer.client.gui.AutomaticResizerGUIScreen;
import net.rentedex.pehkuiresizer.client.gui.EScalingScreen;
import net.rentedex.pehkuiresizer.client.gui.ScalingScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PehkuiResizerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers these registrations to the main thread, because setup events can run
		// in parallel across mods. Each menu .get() needs the menu registry already filled, which
		// holds by client setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(PehkuiResizerModMenus.SCALING.get(), ScalingScreen::new);
			MenuScreens.m_96206_(PehkuiResizerModMenus.E_SCALING.get(), EScalingScreen::new);
			MenuScreens.m_96206_(PehkuiResizerModMenus.AUTOMATIC_RESIZER_GUI.get(), AutomaticResizerGUIScreen::new);
		});
	}
}
