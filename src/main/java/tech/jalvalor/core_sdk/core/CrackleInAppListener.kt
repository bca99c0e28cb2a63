package tech.jalvalor.core_sdk.core

/** Given to SSP.getBid for the answer of an in-app bid; no adapter in the tree bids, so nothing is told. */
interface CrackleInAppListener
