/*
 * Appends the name of the entry's SSP to the captured builder and returns the builder.
 */
package tech.jalvalor.core_sdk.ads

import java.lang.StringBuilder
import tech.jalvalor.core_sdk.core.SspAdEntry

private class SspNameListAppender(private val builder: StringBuilder) : (SspAdEntry) -> StringBuilder {
    override fun invoke(entry: SspAdEntry): StringBuilder = builder.append(entry.ssp.name)
}
