// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * Brigadier's builder also supports requires, redirect and fork; this one does not.
 */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final RootCommandNode<S> children = new RootCommandNode<>();
    protected Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        return then(argument.build());
    }

    public T then(CommandNode<S> argument) {
        children.addChild(argument);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    protected <N extends CommandNode<S>> N withChildren(N node) {
        children.getChildren().forEach(node::addChild);
        return node;
    }

    public abstract CommandNode<S> build();
}
