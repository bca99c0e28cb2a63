package com.syritia.adplayer.tags

import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.player.PlayerWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes [PlayerState] updates from a specific [PlayerWrapper] to the tag.
 *
 * @property tag Owning [AdPlayerTagImpl] that consumes the emitted state.
 * @property player Player instance supplying the state updates.
 */
internal class PlayerStateCollector(
    private val tag: AdPlayerTagImpl,
    private val player: PlayerWrapper,
): FlowCollector<PlayerState> {
    /**
     * Each collector is bound to one wrapper, so the tag receives the state together with the
     * player that produced it.
     */
    override suspend fun emit(value: PlayerState) {
        tag.handlePlayerViewState(player, value)
    }

}
