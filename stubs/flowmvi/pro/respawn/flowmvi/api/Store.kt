// Stand-in for the FlowMVI library, which the registry does not serve: only what this project calls.

package pro.respawn.flowmvi.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a state, takes intents and sends actions. Intents sent before [start] wait for it.
 */
interface Store<S : MVIState, I : MVIIntent, A : MVIAction> {

    val states: StateFlow<S>

    /** Each action reaches one collector. */
    val actions: Flow<A>

    fun intent(intent: I)

    /** Handles intents in [scope] until it or the returned job is cancelled. */
    fun start(scope: CoroutineScope): Job
}

/** Owns one store. */
interface Container<S : MVIState, I : MVIIntent, A : MVIAction> {
    val store: Store<S, I, A>
}
