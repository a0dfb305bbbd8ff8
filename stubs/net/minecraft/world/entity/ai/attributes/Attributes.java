// Stand-in for Minecraft's attribute registry.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {

    public static final String f_22283_ = "generic.attack_speed";
}
