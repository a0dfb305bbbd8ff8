// Stand-in for Minecraft's NBT compound tag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    /**
     * Stores a Boolean, not Minecraft's byte.
     */
    public void m_128379_(String key, boolean value) {
        put(key, value);
    }
}
