/*
 * Runs scripted sessions through Game.play and checks the log for the automatic resizer block: its
 * screen sets a size that goes to whatever steps on the block.
 */
package net.rentedex.pehkuiresizer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AutomaticResizerTest {
	@Test
	void steppingOnTheBlockGivesItsSize(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use block", "type 3", "click Done", "step entity", "scales", "step player", "scales",
				"use block", "click 2PX", "step entity", "scales", "use block", "click Reset", "step entity", "scales");
		// Only the entity is at 3.0 until the player steps on too, so the block sizes whoever
		// stands on it.
		assertTrue(out.contains("[screen] closed AutomaticResizerGUIScreen\n[scales] player 1.0, entity 3.0\n[scales] player 3.0, entity 3.0\n"), out);
		assertTrue(out.contains("[scales] player 3.0, entity 0.063\n"), out);
		assertTrue(out.endsWith("[scales] player 3.0, entity 1.0\n"), out);
	}

	@Test
	void emptyOrOutOfRangeSizeChangesNothing(@TempDir Path dir) throws Exception {
		String out = Game.play(dir, "use block", "type 30", "click Done", "key 256", "use block", "click Done", "draw", "step entity", "scales");
		assertTrue(out.contains("[chat] The size must be within 0.01 - 10.0\n[screen] closed"), out);
		assertTrue(out.contains("[chat] The size must be within 0.01 - 10.0\n[draw] texture"), out);
		// A refused Done keeps the screen open: no close line sits between the chat message and
		// the next draw.
		assertFalse(out.contains("[screen] closed AutomaticResizerGUIScreen\n[draw]"), out);
		assertTrue(out.endsWith("[scales] player 1.0, entity 1.0\n"), out);
	}
}
