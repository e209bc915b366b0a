// Stand-in for the FlowMVI library, which the registry does not serve: only what this project calls.

package pro.respawn.flowmvi.api

/** Marker for a store's state. */
interface MVIState

/** Marker for what a store is asked to do. */
interface MVIIntent

/** Marker for one-shot events a store sends to its subscriber. */
interface MVIAction
