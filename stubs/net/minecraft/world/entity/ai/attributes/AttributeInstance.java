// Stand-in for Minecraft's attribute instance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {

    public double baseValue = 4.0D;

    public void m_22100_(double value) {
        baseValue = value;
    }
}
