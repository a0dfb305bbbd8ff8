/*
 * Keeps one on/off flag in saved data and sets each player's attack speed attribute from it:
 * 999,999,999 when on, 4.0 when off. The /oldpvp command stores the flag and then pushes the new
 * speed to every player that server.m_6846_().m_11314_() returns. The join and respawn handlers
 * push to one player at a time. push reads the flag again on each call from the level given by
 * server.m_129783_(), so every player shares that one record.
 */
package org.solsatro.oldpvp;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.logging.LogUtils;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(OldPVP.MODID)
public class OldPVP {

    public static final String MODID = "oldpvp";

    private static final Logger LOGGER = LogUtils.getLogger();

    // Vanilla default attack speed.
    private static final double SPEED_VANILLA = 4.0D;

    // Attack speed high enough that the attack cooldown is effectively gone.
    private static final double SPEED_LEGACY = 999_999_999D;

    public OldPVP() {
        // Registering this instance lets the non-static @SubscribeEvent methods below receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("[OldPVP] Loaded.");
    }

    // -------------------------------------------------------------------------
    // Saved data
    // -------------------------------------------------------------------------

    public static class PVPData extends SavedData {

        private static final String NAME = "oldpvp_data";

        /**
         * A record built by the no-arg constructor starts active, so legacy speed applies until
         * the command sets false.
         */
        public boolean active = true;

        public static PVPData load(CompoundTag tag) {
            PVPData data = new PVPData();
            // Must read the same "active" key that m_7176_ writes, or the flag would not survive a
            // reload.
            data.active = tag.m_128471_("active");
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128379_("active", this.active);
            return tag;
        }

        public static PVPData get(ServerLevel level) {
            // Gets the record stored under NAME, with load used for saved data and the constructor
            // for a new record.
            return level.m_8895_().m_164861_(PVPData::load, PVPData::new, NAME);
        }
    }

    // -------------------------------------------------------------------------
    // Command
    // -------------------------------------------------------------------------

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("oldpvp")
                        .requires(src -> {
                            // singleplayer or op level 2
                            if (src.m_81377_().m_129792_()) return true;
                            return src.m_6761_(2);
                        })
                        .then(Commands.m_82129_("state", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    // BoolArgumentType.bool() means the argument is true or false;
                                    // true picks SPEED_LEGACY in push.
                                    boolean state = BoolArgumentType.getBool(ctx, "state");
                                    MinecraftServer server = ctx.getSource().m_81377_();

                                    PVPData data = PVPData.get(server.m_129783_());
                                    // The flag is set before pushToAll because push rereads it
                                    // through PVPData.get; with the order swapped, players would
                                    // get the old speed.
                                    data.active = state;
                                    data.m_77762_();

                                    pushToAll(server);

                                    String msg = state ? "[OldPVP] Enabled." : "[OldPVP] Disabled.";
                                    ctx.getSource().m_288197_(() -> Component.m_237113_(msg), true);
                                    LOGGER.info(msg);
                                    // Brigadier treats this return value as the command's result
                                    // count.
                                    return 1;
                                })
                        )
        );
    }

    // -------------------------------------------------------------------------
    // Push handlers
    // -------------------------------------------------------------------------

    @SubscribeEvent
    public void onPlayerJoin(EntityJoinLevelEvent event) {
        // Leaves early when the level's m_5776_() is true; the ServerPlayer check below also
        // limits pushes to ServerPlayer entities.
        if (event.getLevel().m_5776_()) return;
        if (event.getEntity() instanceof ServerPlayer player) {
            // The player's own f_8924_ serves as the server; if it is null, push does nothing.
            push(player.f_8924_, player);
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            push(player.f_8924_, player);
        }
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private static void pushToAll(MinecraftServer server) {
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            push(server, player);
        }
    }

    private static void push(MinecraftServer server, ServerPlayer player) {
        // Either argument being null ends the call before the record is read.
        if (server == null || player == null) return;

        PVPData data = PVPData.get(server.m_129783_());
        // For example, with active true the speed is 999,999,999; with it false the speed goes
        // back to 4.0.
        double speed = data.active ? SPEED_LEGACY : SPEED_VANILLA;

        AttributeInstance attr = player.m_21051_(Attributes.f_22283_);
        // If the player has no such attribute, nothing is set, but the debug line below still logs
        // the speed.
        if (attr != null) {
            attr.m_22100_(speed);
        }

        LOGGER.debug("[OldPVP] {} -> attack_speed {}", player.m_36316_().getName(), speed);
    }
}
