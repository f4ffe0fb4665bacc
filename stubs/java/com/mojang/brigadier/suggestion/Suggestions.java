// Stand-in for Brigadier's Suggestions.
package com.mojang.brigadier.suggestion;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public record Suggestions(List<Suggestion> list) {
    public List<Suggestion> getList() {
        return list;
    }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(List.of()));
    }

    // De-duplicated and sorted ignoring case, as Brigadier presents them.
    public static Suggestions create(Collection<String> texts) {
        return new Suggestions(texts.stream().distinct()
                .sorted(Comparator.comparing(text -> text.toLowerCase(Locale.ROOT))).map(Suggestion::new).toList());
    }
}
