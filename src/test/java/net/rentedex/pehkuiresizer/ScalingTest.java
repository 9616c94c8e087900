/*
 * Checks the resizer item's two screens through Game.play: ScalingScreen sizes the player, and
 * EScalingScreen, reached with >, stores a size that is applied when the item is used on an
 * entity. Empty, non-numeric or out-of-range input is refused and changes nothing.
 */
package net.rentedex.pehkuiresizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScalingTest {
	@Test
	void scaleYourself(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use pehkui_resizer:resizer", "type 2.5", "click Done", "scales", "use pehkui_resizer:resizer", "click 2PX", "scales", "use pehkui_resizer:resizer", "click Reset", "scales");
		// Done with 2.5 closes the screen and the new player size shows at once; 2PX gives 0.063
		// and Reset gives 1.0.
		assertTrue(out.contains("[screen] closed ScalingScreen\n[scales] player 2.5, entity 1.0\n"), out);
		assertTrue(out.contains("[screen] closed ScalingScreen\n[scales] player 0.063, entity 1.0\n"), out);
		assertTrue(out.contains("[screen] closed ScalingScreen\n[scales] player 1.0, entity 1.0\n"), out);
	}

	@Test
	void scaleOtherEntities(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use pehkui_resizer:resizer", "click >", "type 0.5", "click Done", "use pehkui_resizer:resizer on entity", "scales",
				"use pehkui_resizer:resizer", "click >", "click 2PX", "use pehkui_resizer:resizer on entity", "scales",
				"use pehkui_resizer:resizer", "click >", "click Reset", "use pehkui_resizer:resizer on entity", "scales", "use pehkui_resizer:resizer", "click >", "click <", "key 256");
		assertTrue(out.contains("[screen] closed ScalingScreen\n[screen] opened EScalingScreen"), out);
		assertTrue(out.contains("[screen] closed EScalingScreen\n[scales] player 1.0, entity 0.5\n"), out);
		assertTrue(out.contains("[scales] player 1.0, entity 0.063\n"), out);
		assertTrue(out.contains("[scales] player 1.0, entity 1.0\n"), out);
		// < leaves EScalingScreen for ScalingScreen, which shows the title Scaling.
		assertTrue(out.endsWith("[screen] closed EScalingScreen\n[screen] opened ScalingScreen (Scaling)\n[screen] closed ScalingScreen\n"), out);
	}

	@Test
	void entitiesSizeIsKeptWhenThePlayerRespawns(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use pehkui_resizer:resizer", "click >", "type 0.5", "click Done", "respawn", "use pehkui_resizer:resizer on entity", "scales");
		// The stored entity size outlives the player's respawn.
		assertTrue(out.endsWith("[scales] player 1.0, entity 0.5\n"), out);
	}

	@Test
	void emptyNotANumberOrOutOfRangeChangesNothing(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use pehkui_resizer:resizer", "click Done", "type abc", "click Done", "key 256", "use pehkui_resizer:resizer", "type 20", "click Done", "click >", "type 0", "click Done", "use pehkui_resizer:resizer on entity", "scales");
		// Four refusals: empty, abc and 20 for the player, 0 for entities. Parts minus one counts
		// matches only because the log ends on another line; split drops trailing empty strings,
		// so a final match would go uncounted.
		assertEquals(4, out.split("\\[chat\\] The size must be within 0.01 - 10.0\n").length - 1, out);
		// 0 is refused on EScalingScreen, so it stays open.
		assertFalse(out.contains("closed EScalingScreen"), out);
		assertTrue(out.endsWith("[scales] player 1.0, entity 1.0\n"), out);
	}
}
