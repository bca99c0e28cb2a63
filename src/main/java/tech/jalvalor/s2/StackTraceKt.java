package tech.jalvalor.s2;

import kotlin.ExceptionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class StackTraceKt {
    /**
     * The whole trace string is built eagerly; only line splitting is lazy. Negative maxLines throws.
     */
    public static final Sequence stackTraceLines(Throwable throwable, int maxLines) {
        return SequencesKt.take(StringsKt.lineSequence(ExceptionsKt.stackTraceToString(throwable)), maxLines);
    }
}
