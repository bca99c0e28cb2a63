/*
 * Appends each entry's SSP name to the shared builder with no separator, then returns that
 * builder.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.SspAdEntry

class SspNameAppenderA(
    private val builder: StringBuilder
) : (SspAdEntry) -> StringBuilder {
    override fun invoke(it: SspAdEntry): StringBuilder = builder.append(it.ssp.name)

}
