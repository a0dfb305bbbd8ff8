// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {

    private final Map<String, Node<S>> roots = new HashMap<>();

    public void register(Node<S> node) {
        roots.put(node.name(), node);
    }

    /**
     * Throws IllegalArgumentException for unknown, unpermitted or incomplete input, where
     * Brigadier throws CommandSyntaxException.
     */
    public int execute(String input, S source) {
        String[] words = input.split(" ");
        Map<String, Object> arguments = new HashMap<>();
        Node<S> node = roots.get(words[0]);
        for (int i = 0; ; node = node.child()) {
            if (node == null || !node.requirement().test(source)) {
                throw new IllegalArgumentException("Unknown command: " + input);
            }
            if (node.type() != null) arguments.put(node.name(), node.type().apply(words[i]));
            if (++i == words.length) break;
        }
        if (node.command() == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command().applyAsInt(new Context<>(source, arguments));
    }

    /**
     * Each node holds one child, unlike Brigadier, whose nodes can branch to many.
     */
    public record Node<S>(String name, Function<String, ?> type, Predicate<S> requirement, Node<S> child,
            ToIntFunction<Context<S>> command) {

        public Node<S> requires(Predicate<S> requirement) {
            return new Node<>(name, type, requirement, child, command);
        }

        public Node<S> then(Node<S> child) {
            return new Node<>(name, type, requirement, child, command);
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            return new Node<>(name, type, requirement, child, command);
        }
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {
    }
}
