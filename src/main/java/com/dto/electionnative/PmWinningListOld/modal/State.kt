package com.dto.electionnative.PmWinningListOld.modal

/**
 * A state of the old election results' state list: id "0" is the spinner's placeholder row; years
 * lists the election years, comma-separated.
 */
data class State(
    val id: String,
    val key: String,
    val name: String,
    val years: String
)
