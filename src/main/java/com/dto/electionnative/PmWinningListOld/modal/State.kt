package com.dto.electionnative.PmWinningListOld.modal

/**
 * One state of the old state-party list: its key and the election years ("2014,2019").
 */
data class State(
    val key: String,
    val years: String
)
