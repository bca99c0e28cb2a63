package com.syritia.adplayer.placements

/**
 * Because didReportToManager is a var, an Attached's equality and hash change when it is updated.
 */
internal sealed interface PlacementState {
    /**
     * Represents the state of a placement that is currently attached.
     *
     * @param didReportToManager Indicates whether the placement has been reported to the manager.
     */
    data class Attached(var didReportToManager: Boolean) : PlacementState

    /**
     * Represents the state of a placement that has been detached.
     */
    data object Detached : PlacementState
}
