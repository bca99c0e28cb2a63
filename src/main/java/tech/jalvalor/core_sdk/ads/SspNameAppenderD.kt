/*
 * Same as the C variant: each call adds one SSP name, unseparated, to the builder.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.ssp.SSP

class SspNameAppenderD(
    private val builder: StringBuilder
) : (SSP) -> StringBuilder {
    override fun invoke(it: SSP): StringBuilder = builder.append(it.name)

}
