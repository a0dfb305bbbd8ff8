// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer m_81377_, int permission) {

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /**
     * Only prints; Minecraft also uses toOps to notify operators.
     */
    public void m_288197_(Supplier<Component> message, boolean toOps) {
        System.out.println(message.get().text());
    }
}
