// Stand-in for Brigadier's CommandDispatcher: holds the registered trees and runs a typed command
// through them, one space-separated word a node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// Replaces a same-named tree; Brigadier merges the new children into the existing node.
		roots.removeIf(root -> root.getLiteral().equals(command.getLiteral()));
		roots.add(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split(" +");
		Map<String, Object> arguments = new HashMap<>();
		List<? extends ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : words) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (!child.getRequirement().test(source))
					continue;
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)) {
					next = child;
					break;
				}
				// An argument takes any word and wins by list order; Brigadier prefers a matching
				// literal.
				if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					arguments.put(argument.getName(), argument.getType().parse(word));
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
