/*
 * Holds one party's colour, image and name as plain immutable strings.
 */
package com.dto.electionnative.PmWinningListOld.modal

data class Party(
    val party_color: String,
    val party_image: String,
    val party_name: String
)
