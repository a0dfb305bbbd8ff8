// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public record MinecraftServer(boolean m_129792_, ServerLevel m_129783_, PlayerList m_6846_,
        CommandDispatcher<CommandSourceStack> commands) {

    public static MinecraftServer start(Map<String, CompoundTag> world, boolean singleplayer) throws Exception {
        MinecraftServer server = new MinecraftServer(singleplayer, new ServerLevel(world, new HashMap<>()),
                new PlayerList(new ArrayList<>()), new CommandDispatcher<>());
        // Posts the command event once per start, unlike Forge, which also posts it on each
        // reload.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
        return server;
    }

    public ServerPlayer join(String name) throws Exception {
        ServerPlayer player = new ServerPlayer(this, name);
        m_6846_.m_11314_.add(player);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, m_129783_));
        return player;
    }

    public static void main(String[] mods) throws Exception {
        for (String mod : mods) Class.forName(mod).getConstructor().newInstance();
        MinecraftServer server = start(new HashMap<>(), false);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                if (line.startsWith("join ")) server.join(line.substring(5));
                else server.commands.execute(line, new CommandSourceStack(server, 4));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    public record PlayerList(List<ServerPlayer> m_11314_) {
    }
}
