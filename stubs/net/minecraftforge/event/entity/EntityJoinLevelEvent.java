// Stand-in for Forge's entity join event.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerLevel;

public record EntityJoinLevelEvent(Object getEntity, ServerLevel getLevel) {
}
