/*
 * Appends each entry's SSP name to the shared builder and returns the builder for chaining.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.SspAdEntry

class CacheSspNameAppender(private val builder: StringBuilder) :
    (SspAdEntry) -> StringBuilder {
    override fun invoke(entry: SspAdEntry): StringBuilder {
        return builder.append(entry.ssp.name)
    }
}
