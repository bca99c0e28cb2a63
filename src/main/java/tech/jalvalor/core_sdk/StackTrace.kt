package tech.jalvalor.core_sdk

/** The first [maxLines] lines of the throwable's stack trace, as the SDK logs them. */
fun stackTraceLines(throwable: Throwable, maxLines: Int): Sequence<String> =
    throwable.stackTraceToString().lineSequence().take(maxLines)
