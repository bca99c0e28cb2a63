/*
 * Pairs a mutable integer error code with a mutable message string.
 */
package tech.jalvalor.cracklertbsdk.error

data class AdError(
    var code: Int,
    var message: String
)
