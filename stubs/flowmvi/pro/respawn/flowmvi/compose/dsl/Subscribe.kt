// Stand-in for the FlowMVI library, which the registry does not serve: only what this project calls.

package pro.respawn.flowmvi.compose.dsl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.Store

/** The store's state while in composition; reading it recomposes on each new state. */
@Composable
fun <S : MVIState, I : MVIIntent, A : MVIAction> Store<S, I, A>.subscribe(): State<S> = states.collectAsState()
