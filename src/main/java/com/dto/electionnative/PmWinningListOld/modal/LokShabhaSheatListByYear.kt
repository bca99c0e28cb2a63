/*
 * Wraps the list of per-year LoksabhaYear records in one property.
 */
package com.dto.electionnative.PmWinningListOld.modal

data class LokShabhaSheatListByYear(
    val loksabha_year: List<LoksabhaYear>
)
