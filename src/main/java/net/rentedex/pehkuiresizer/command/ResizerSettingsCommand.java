/*
 * Registers a server command tree rooted at resizer with three branches, player, entities and
 * automatic, each holding the same four settings: scale_min and scale_max take a double, and twopx
 * and reset take a boolean. Forge calls registerCommand, which attaches the whole tree to the
 * event's dispatcher in one register call. Each of the twelve leaves runs the same steps. It reads
 * the source's level and entity, uses a fake player when there is no entity, and hands the level,
 * the full command context and the entity to one save procedure. This class keeps no state, so
 * every effect happens inside the procedures.
 */
package net.rentedex.pehkuiresizer.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.rentedex.pehkuiresizer.procedures.ASaveMaxScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.ASaveMinScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.ASaveResetProcedure;
import net.rentedex.pehkuiresizer.procedures.ASaveTwoPXProcedure;
import net.rentedex.pehkuiresizer.procedures.ESaveMaxScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.ESaveMinScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.ESaveResetProcedure;
import net.rentedex.pehkuiresizer.procedures.ESaveTwoPXProcedure;
import net.rentedex.pehkuiresizer.procedures.SaveMaxScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.SaveMinScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.SaveResetProcedure;
import net.rentedex.pehkuiresizer.procedures.SaveTwoPXProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResizerSettingsCommand {
	/**
	 * Runs on each RegisterCommandsEvent, and the tree is built fresh inside the call with nothing
	 * cached here.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The parentheses nest so that player, entities and automatic all hang directly from the
		// resizer node. For example, /resizer entities scale_max 3.5 reaches the
		// ESaveMaxScaleProcedure leaf, while /resizer entities alone has no executes and is
		// rejected as incomplete.
		event.getDispatcher().register(Commands.m_82127_("resizer").requires(s -> {
			// The requires predicate guards the root node, so a source failing m_6761_(4) can
			// neither see nor run any subcommand in any of the three branches.
			return s.m_6761_(4);
		}).then(Commands.m_82127_("player")
				.then(Commands.m_82127_("scale_min")
						.then((Commands.m_82129_("scale_min", DoubleArgumentType.doubleArg())).executes(arguments -> {
							// The level is read before the entity fallback because
							// FakePlayerFactory needs a ServerLevel to supply the fake player.
							ServerLevel _serverLevel = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							// The source entity can be null, for example when the command comes
							// from the server console rather than from a player, and the check
							// below covers that case.
							Entity _ent = arguments.getSource().m_81373_();
							// Replacing null with a fake player means the procedure below always
							// receives a non-null entity.
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(_serverLevel);
							_ent.m_6350_();
							// The procedure gets the whole command context rather than the parsed
							// double. The value sits in that context under the argument name
							// scale_min, which matches the literal before it only in this player
							// branch.
							SaveMinScaleProcedure.execute(_serverLevel, arguments, _ent);
							// Every leaf returns 0 no matter what the procedure did, so anything
							// that stores the command result, such as execute store, always gets
							// 0.
							return 0;
						})))
				.then(Commands.m_82127_("scale_max")
						.then((Commands.m_82129_("scale_max", DoubleArgumentType.doubleArg())).executes(arguments -> {
							ServerLevel _serverLevel = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity _ent = arguments.getSource().m_81373_();
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(_serverLevel);
							_ent.m_6350_();
							// These are the same steps as the scale_min leaf, and only the
							// argument name and the procedure called differ. A change to the
							// shared steps therefore has to be repeated in all twelve leaves.
							SaveMaxScaleProcedure.execute(_serverLevel, arguments, _ent);
							return 0;
						})))
				.then(Commands.m_82127_("twopx")
						.then((Commands.m_82129_("twopx", BoolArgumentType.bool())).executes(arguments -> {
							// twopx takes a boolean argument, so only true or false is accepted,
							// and a number fails parsing before this lambda runs.
							ServerLevel _serverLevel = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity _ent = arguments.getSource().m_81373_();
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(_serverLevel);
							_ent.m_6350_();
							SaveTwoPXProcedure.execute(_serverLevel, arguments, _ent);
							return 0;
						})))
				.then(Commands.m_82127_("reset")
						.then((Commands.m_82129_("reset", BoolArgumentType.bool())).executes(arguments -> {
							ServerLevel _serverLevel = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity _ent = arguments.getSource().m_81373_();
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(_serverLevel);
							_ent.m_6350_();
							// reset also requires a boolean, and false still reaches
							// SaveResetProcedure through the context, so any meaning of false is
							// left to that procedure.
							SaveResetProcedure.execute(_serverLevel, arguments, _ent);
							return 0;
						}))))

				// Entities
				.then(Commands.m_82127_("entities")
						.then(Commands.m_82127_("scale_min")
								.then((Commands.m_82129_("e_scale_min", DoubleArgumentType.doubleArg())).executes(arguments -> {
									// The entities branch reuses the literal names of the player
									// branch but gives its arguments an e_ prefix, so the context
									// passed on holds e_scale_min and not scale_min.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ESaveMinScaleProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("scale_max")
								.then((Commands.m_82129_("e_scale_max", DoubleArgumentType.doubleArg())).executes(arguments -> {
									// For example, /resizer entities scale_max 2.0 arrives here
									// with e_scale_max set to 2.0 in the context passed on below.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ESaveMaxScaleProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("twopx")
								.then((Commands.m_82129_("e_twopx", BoolArgumentType.bool())).executes(arguments -> {
									// Like the player twopx argument, e_twopx rejects anything
									// other than true or false at parse time.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ESaveTwoPXProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("reset")
								.then((Commands.m_82129_("e_reset", BoolArgumentType.bool())).executes(arguments -> {
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									// For example, /resizer entities reset true passes a context
									// holding e_reset = true to ESaveResetProcedure.
									ESaveResetProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								}))))

				// Automatic Mode
				.then(Commands.m_82127_("automatic")
						.then(Commands.m_82127_("scale_min")
								.then((Commands.m_82129_("a_scale_min", DoubleArgumentType.doubleArg())).executes(arguments -> {
									// The automatic branch follows the same pattern with an a_
									// prefix on each argument name, which keeps its values apart
									// from the player and entities keys.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ASaveMinScaleProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("scale_max")
								.then((Commands.m_82129_("a_scale_max", DoubleArgumentType.doubleArg())).executes(arguments -> {
									// For example, /resizer automatic scale_max 4 parses 4 as the
									// double 4.0 under a_scale_max before ASaveMaxScaleProcedure
									// runs.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ASaveMaxScaleProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("twopx")
								.then((Commands.m_82129_("a_twopx", BoolArgumentType.bool())).executes(arguments -> {
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									ASaveTwoPXProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))
						.then(Commands.m_82127_("reset")
								.then((Commands.m_82129_("a_reset", BoolArgumentType.bool())).executes(arguments -> {
									// This is the last leaf of the tree, and the parentheses after
									// it close the automatic branch, the root node and the
									// register call.
									ServerLevel _serverLevel = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity _ent = arguments.getSource().m_81373_();
									if (_ent == null)
										_ent = FakePlayerFactory.getMinecraft(_serverLevel);
									_ent.m_6350_();
									// As in every leaf, the fake player fallback above means
									// ASaveResetProcedure receives a non-null entity.
									ASaveResetProcedure.execute(_serverLevel, arguments, _ent);
									return 0;
								})))));

	}
}
