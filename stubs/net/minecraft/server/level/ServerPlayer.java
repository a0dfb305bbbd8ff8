// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class ServerPlayer {

    public final MinecraftServer f_8924_;

    public final AttributeInstance attackSpeed = new AttributeInstance();

    private final Profile profile;

    public ServerPlayer(MinecraftServer server, String name) {
        f_8924_ = server;
        profile = new Profile(name);
    }

    /**
     * Ignores the attribute and always returns attack speed, unlike Minecraft's per-attribute
     * lookup.
     */
    public AttributeInstance m_21051_(Object attribute) {
        return attackSpeed;
    }

    public Profile m_36316_() {
        return profile;
    }

    public record Profile(String getName) {
    }
}
