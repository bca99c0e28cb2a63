/*
 * Appends an SSP's name to the shared builder and returns that builder for chaining.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.ssp.SSP

class SspNameAppender4(private val builder: StringBuilder) :
    (SSP) -> StringBuilder {
    override fun invoke(ssp: SSP): StringBuilder {
        return builder.append(ssp.name)
    }
}
