/*
 * Registers the adm command tree through Fabric's registration callback. Bare "adm" reports the
 * mod version. The item, block and itemgroup branches each offer get, with an optional namespace
 * string, plus subcommands that change state; debug and reload sit at the top level. Every leaf
 * hands off to a static Subcommands method, which receives the Brigadier context and reads the
 * arguments named on the nodes. Each branch other than get has at least one node gated by
 * requires(source -> source.method_9259(2)).
 */
package cn.miralio.adm.adm_command;

import cn.miralio.adm.AdvancedDatapackMod;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2561;

/**
 * Holds no state. reg_command is its only member and is called from the server initializer.
 */
public class Command {
    /**
     * Only registers a callback. The tree itself is built each time the callback runs, using that
     * call's registryAccess for the item arguments made with class_2287.method_9776.
     */
    public static void reg_command() {
        // environment is never read, so the same tree is registered whatever environment the event
        // reports.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Gating differs by branch. Item and block disable check the predicate on both the
            // literal and its argument. Enable, setclear and itemgroup add/remove check it once.
            // debug checks it on itself and on its level argument. A source that fails the
            // predicate can neither see nor run a gated node. get with and without a namespace go
            // to separate Subcommands methods.
            dispatcher.register(class_2170.method_9247("adm")
                    .executes(context -> {
                        // Replies to the caller with the mod name and the version string read from
                        // the mod metadata.
                        context.getSource().method_9226(() -> class_2561.method_43470("Advanced Datapack Mod " + AdvancedDatapackMod.version), false);
                        // Brigadier takes the returned 1 as the command's result, so a bare adm
                        // call counts as one success.
                        return 1;
                    })
                    .then(class_2170.method_9247("item")
                            .then(class_2170.method_9247("get")
                                    .executes(Subcommands::execute_adm_item_get)
                                    .then(class_2170.method_9244("namespace", StringArgumentType.string())
                                            .executes(Subcommands::execute_adm_item_get_with_arg)
                                    )
                            )
                            .then(class_2170.method_9247("disable")
                                    .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                            .requires((source) -> source.method_9259(2))
                                            .executes(Subcommands::execute_adm_item_disable))
                                    .requires((source) -> source.method_9259(2)))
                            .then(class_2170.method_9247("enable")
                                    .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                            .requires((source) -> source.method_9259(2))
                                            .executes(Subcommands::execute_adm_item_enable)))
                            .then(class_2170.method_9247("setclear")
                                    .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                            .requires((source) -> source.method_9259(2))
                                            .executes(Subcommands::execute_adm_item_setclear)))
                    )
                    .then(class_2170.method_9247("block")
                            .then(class_2170.method_9247("get")
                                    .executes(Subcommands::execute_adm_block_get)
                                    .then(class_2170.method_9244("namespace", StringArgumentType.string())
                                            .executes(Subcommands::execute_adm_block_get_with_arg)
                                    ))
                            .then(class_2170.method_9247("disable")
                                    .then(class_2170.method_9244("block", class_2287.method_9776(registryAccess))
                                            .requires((source) -> source.method_9259(2))
                                            .executes(Subcommands::execute_adm_block_disable))
                                    .requires((source) -> source.method_9259(2)))
                            .then(class_2170.method_9247("enable")
                                    .then(class_2170.method_9244("block", class_2287.method_9776(registryAccess))
                                            .requires((source) -> source.method_9259(2))
                                            .executes(Subcommands::execute_adm_block_enable)))
                    )
                    .then(class_2170.method_9247("itemgroup")
                            .then(class_2170.method_9247("get")
                                    .executes(Subcommands::execute_adm_itemgroup_get)
                                    .then(class_2170.method_9244("namespace", StringArgumentType.string())
                                            .executes(Subcommands::execute_adm_itemgroup_get_with_arg)
                                    ))
                            .then(class_2170.method_9247("add")
                                    .then(class_2170.method_9244("itemgroup", StringArgumentType.string())
                                            .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                                    .executes(Subcommands::execute_adm_itemgroup_add_item)))
                                    .requires((source) -> source.method_9259(2)))
                            .then(class_2170.method_9247("remove")
                                    .then(class_2170.method_9244("itemgroup", StringArgumentType.string())
                                            .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                                    .executes(Subcommands::execute_adm_itemgroup_rm_item)))
                                    .requires((source) -> source.method_9259(2)))
                    )
                    .then(class_2170.method_9247("debug")
                            .requires((source) -> source.method_9259(2))
                            .executes(Subcommands::execute_adm_debug)
                            .then(class_2170.method_9244("level", IntegerArgumentType.integer())
                                    .requires((source) -> source.method_9259(2))
                                    .executes(Subcommands::execute_adm_debug_setlevel)
                            )
                    )
                    .then(class_2170.method_9247("reload")
                            .requires((source) -> source.method_9259(2))
                            .executes(Subcommands::execute_adm_reload)
                    )
            );
        });
    }
}
