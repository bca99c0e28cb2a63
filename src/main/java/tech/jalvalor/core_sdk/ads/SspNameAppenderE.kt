/*
 * Internal copy of the entry-based appender; each call changes the builder passed at construction
 * and returns it.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.SspAdEntry

internal class SspNameAppenderE(
    private val builder: StringBuilder
) : (SspAdEntry) -> StringBuilder {
    override fun invoke(it: SspAdEntry): StringBuilder = builder.append(it.ssp.name)

}
