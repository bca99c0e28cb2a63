package tech.jalvalor.s5;

import kotlin.ExceptionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class StackTraceKt {
    /**
     * Yields at most i lines; i below zero throws IllegalArgumentException from take.
     */
    public static final Sequence stackTraceLines(Throwable th, int i) {
        return SequencesKt.take(StringsKt.lineSequence(ExceptionsKt.stackTraceToString(th)), i);
    }
}
