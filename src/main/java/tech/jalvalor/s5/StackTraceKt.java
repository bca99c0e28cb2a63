package tech.jalvalor.s5;

import kotlin.ExceptionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class StackTraceKt {
    /**
     * Yields at most maxLines lines; maxLines below zero throws IllegalArgumentException from take.
     */
    public static final Sequence stackTraceLines(Throwable throwable, int maxLines) {
        return SequencesKt.take(StringsKt.lineSequence(ExceptionsKt.stackTraceToString(throwable)), maxLines);
    }
}
