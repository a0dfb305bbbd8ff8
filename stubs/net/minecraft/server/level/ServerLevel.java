// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public record ServerLevel(Map<String, CompoundTag> saved, Map<String, SavedData> loaded) {

    public boolean m_5776_() {
        return false;
    }

    public ServerLevel m_8895_() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) loaded.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    public void save() {
        loaded.forEach((name, data) -> {
            // Dirty flags are never cleared, unlike Minecraft, which resets each one after saving.
            if (data.dirty) saved.put(name, data.m_7176_(new CompoundTag()));
        });
    }
}
