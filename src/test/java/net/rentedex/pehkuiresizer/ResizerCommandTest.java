/*
 * Checks the /resizer command through Game.play: the player, entities and automatic sections each
 * change a scale range or turn the 2PX and Reset buttons on or off. The screens draw the new
 * settings, refused commands change nothing, and a new world takes its values from the config
 * file.
 */
package net.rentedex.pehkuiresizer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResizerCommandTest {
	@Test
	void scaleMaxCommandChangesTheRangeTheScreenDraws(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "/resizer player scale_max 5", "use pehkui_resizer:resizer", "draw");
		assertTrue(out.contains("[chat] Maximum Player scale is now set to: 5.0"), out);
		assertTrue(out.contains("[draw] label \"(0.01 - 5.0)\""), out);
	}

	@Test
	void disabledButtonsAreNotDrawnAndSendNothing(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "/resizer player twopx false", "/resizer player reset false", "/resizer entities twopx false", "/resizer entities reset false", "/resizer automatic twopx false", "/resizer automatic reset false",
				"use pehkui_resizer:resizer", "draw", "click 2PX", "click Reset", "click >", "draw", "click 2PX", "click Reset", "use pehkui_resizer:resizer on entity", "key 256", "use block", "draw", "click 2PX", "click Reset", "key 256", "step entity", "scales",
				"/resizer player twopx true", "use pehkui_resizer:resizer", "draw");
		// With all six switches off no Reset button is ever drawn, and clicks on the hidden
		// buttons leave both scales at 1.0.
		assertFalse(out.contains("[draw] button \"Reset\""), out);
		assertTrue(out.contains("[scales] player 1.0, entity 1.0"), out);
		// Turning only the player 2PX back on brings that button back while Reset stays hidden.
		assertTrue(out.endsWith("[draw] button \"Done\"\n[draw] button \"2PX\"\n[draw] button \">\"\n[draw] label \"(0.01 - 10.0)\"\n[draw] label \"Scale yourself\"\n[draw] edit box \"\" Size\n"), out);
	}

	@Test
	void serverConsoleChangesTheSettingWithoutAPlayer(@TempDir Path dir) throws Exception {
		// The server prefix sends the command from the console; the new entities minimum still
		// reaches the screen opened with >.
		String out = Game.play(dir, "server /resizer entities scale_min 0.5", "use pehkui_resizer:resizer", "click >", "draw");
		assertTrue(out.contains("[draw] label \"(0.5 - 10.0)\""), out);
	}

	@Test
	void settingMadeInTheNetherHoldsInTheOverworld(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "go nether", "/resizer player scale_max 5", "go overworld", "use pehkui_resizer:resizer", "type 7", "click Done", "scales");
		// After the maximum is set to 5 in the Nether, typing 7 in the Overworld is refused
		// against 5, not 10.
		assertTrue(out.contains("[chat] The size must be within 0.01 - 5.0"), out);
		assertTrue(out.endsWith("[scales] player 1.0, entity 1.0\n"), out);
	}

	@Test
	void refusedCommandsChangeNothing(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "deop", "/resizer player scale_max 5", "op", "/resizer player scale_max", "/resizer player scale_max big", "server /resizer player", "use pehkui_resizer:resizer", "draw");
		// Without operator rights the full command is reported as unknown.
		assertTrue(out.contains("[chat] Unknown or incomplete command: resizer player scale_max 5"), out);
		assertTrue(out.contains("[chat] Unknown or incomplete command: resizer player scale_max\n"), out);
		assertTrue(out.contains("[chat] Invalid double 'big'"), out);
		// A command stopping at player is rejected as incomplete, from the console too.
		assertTrue(out.contains("[server] Unknown or incomplete command: resizer player"), out);
		assertTrue(out.contains("[draw] label \"(0.01 - 10.0)\""), out);
	}

	@Test
	void newWorldStartsFromTheConfig(@TempDir Path dir) throws Exception {
		String out = Game.playWithConfig(dir, "[Player]\n\"Maximum Scale\" = 3.0\n\"Enable 2PX Option\" = false\n", "use pehkui_resizer:resizer", "draw");
		assertTrue(out.contains("[draw] label \"(0.01 - 3.0)\""), out);
		assertFalse(out.contains("[draw] button \"2PX\""), out);
	}
}
