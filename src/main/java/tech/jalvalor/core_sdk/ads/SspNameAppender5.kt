/*
 * Appends each entry's ssp name to one shared StringBuilder with no separator and returns that
 * same builder.
 */
package tech.jalvalor.core_sdk.ads

import java.lang.StringBuilder

import tech.jalvalor.core_sdk.core.SspAdEntry

class SspNameAppender5(
    private val builder: StringBuilder,
) : (SspAdEntry) -> StringBuilder {
    override fun invoke(entry: SspAdEntry): StringBuilder {
        return builder.append(entry.ssp.name)
    }
}
