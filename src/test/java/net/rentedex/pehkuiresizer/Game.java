package net.rentedex.pehkuiresizer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the game stand-in with the mod, as the README's start command does, in the working folder
 * dir, types the given lines into it and returns what it printed.
 */
class Game {
	static String play(Path dir, String... lines) throws IOException, InterruptedException {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main").directory(dir.toFile()).redirectErrorStream(true).start();
		game.getOutputStream().write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
		game.getOutputStream().close();
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		game.waitFor();
		return out;
	}

	static String playWithConfig(Path dir, String config, String... lines) throws IOException, InterruptedException {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/pehkui_resizer-common.toml"), config);
		return play(dir, lines);
	}
}
