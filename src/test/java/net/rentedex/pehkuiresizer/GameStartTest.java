package net.rentedex.pehkuiresizer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameStartTest {
	@Test
	void modLoadsAndOpensItsScreens(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "tabs", "use pehkui_resizer:resizer", "draw", "key 256", "use block");
		assertTrue(out.contains("[load] block pehkui_resizer:automatic_resizer"), out);
		assertTrue(out.contains("[load] menu pehkui_resizer:automatic_resizer_gui"), out);
		assertTrue(out.contains("[load] screen pehkui_resizer:scaling bound"), out);
		// The common config file is created on start, with Player, Entitys and other Players, and
		// Automatic Resizer sections.
		String config = Files.readString(dir.resolve("config/pehkui_resizer-common.toml"));
		assertTrue(config.contains("[Player]") && config.contains("[\"Entitys and other Players\"]") && config.contains("[\"Automatic Resizer\"]"), config);
		assertTrue(out.contains("[tabs] tabcreative_tab_pehkui icon pehkui_resizer:resizer items [pehkui_resizer:resizer, pehkui_resizer:automatic_resizer]"), out);
		assertTrue(out.contains("[draw] texture pehkui_resizer:textures/screens/scaling.png (found)"), out);
		assertTrue(out.contains("[draw] button \"Done\"\n[draw] button \"2PX\"\n[draw] button \"Reset\"\n[draw] button \">\""), out);
		assertTrue(out.contains("[draw] label \"(0.01 - 10.0)\"\n[draw] label \"Scale yourself\""), out);
		// key 256 closes ScalingScreen before using the block opens AutomaticResizerGUIScreen.
		assertTrue(out.contains("[screen] closed ScalingScreen\n[screen] opened AutomaticResizerGUIScreen"), out);
	}
}
