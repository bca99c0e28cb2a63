/*
 * Appends the SSP's name to the captured builder and returns that builder.
 */
package tech.jalvalor.core_sdk.ads

import java.lang.StringBuilder
import tech.jalvalor.core_sdk.ssp.SSP

private class SspNameJoiner(private val builder: StringBuilder) : (SSP) -> StringBuilder {
    override fun invoke(ssp: SSP): StringBuilder = builder.append(ssp.name)
}
