package com.dto.electionnative.PmWinningListOld.modal

/**
 * The old state-party list: the parties with their colours and images, and the states.
 */
data class StatePartyModel(
    val party: List<Party>,
    val states: List<State>
)
