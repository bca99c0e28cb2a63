/*
 * Appends the given SSP's name to the shared builder with no separator, returning the builder.
 */
package tech.jalvalor.core_sdk.ads

import java.lang.StringBuilder
import tech.jalvalor.core_sdk.ssp.SSP

private class SspNameAppender2(private val builder: StringBuilder) : (SSP) -> StringBuilder {
    override fun invoke(ssp: SSP): StringBuilder = builder.append(ssp.name)
}
