// Stand-in for Minecraft's command node builders.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import java.util.function.Function;

public class Commands {

    public static Node<CommandSourceStack> m_82127_(String name) {
        // Child literals here match any word, unlike Brigadier's exact match.
        return m_82129_(name, null);
    }

    public static Node<CommandSourceStack> m_82129_(String name, Function<String, ?> type) {
        return new Node<>(name, type, source -> true, null, null);
    }
}
