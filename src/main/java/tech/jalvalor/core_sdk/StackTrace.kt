package tech.jalvalor.core_sdk

/** The first [i] lines of the throwable's stack trace, as the SDK logs them. */
fun stackTraceLines(th: Throwable, i: Int): Sequence<String> =
    th.stackTraceToString().lineSequence().take(i)
