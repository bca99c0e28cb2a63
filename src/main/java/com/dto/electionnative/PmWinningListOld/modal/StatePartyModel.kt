package com.dto.electionnative.PmWinningListOld.modal

/** The old election results' state list and the parties with their colours and images. */
data class StatePartyModel(
    val party: List<Party>,
    val states: List<State>
)
