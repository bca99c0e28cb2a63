/*
 * Appends an SSP's name to the shared builder and returns that same builder.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.ssp.SSP

class SspNameAppender(val builder: StringBuilder) : (SSP) -> StringBuilder {

    override fun invoke(ssp: SSP): StringBuilder {
        return builder.append(ssp.name)
    }
}
