// Stand-in for the FlowMVI library, which the registry does not serve: only what this project calls.

package pro.respawn.flowmvi.dsl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.Store

/** What a reducer may do while it handles one intent. */
interface ReduceScope<S : MVIState, A : MVIAction> {
    val state: S
    fun updateState(transform: S.() -> S)
    fun action(action: A)
}

/** A store that runs [reduce] for each intent in turn, in the order they were sent. */
fun <S : MVIState, I : MVIIntent, A : MVIAction> store(
    initial: S,
    reduce: suspend ReduceScope<S, A>.(intent: I) -> Unit,
): Store<S, I, A> = object : Store<S, I, A>, ReduceScope<S, A> {
    private val intents = Channel<I>(Channel.UNLIMITED)
    private val actionChannel = Channel<A>(Channel.UNLIMITED)
    private val stateFlow = MutableStateFlow(initial)

    override val states = stateFlow.asStateFlow()
    override val actions = actionChannel.receiveAsFlow()
    override val state: S get() = stateFlow.value

    override fun intent(intent: I) {
        intents.trySend(intent)
    }

    override fun start(scope: CoroutineScope): Job = scope.launch {
        for (intent in intents) reduce(intent)
    }

    override fun updateState(transform: S.() -> S) = stateFlow.update(transform)

    override fun action(action: A) {
        actionChannel.trySend(action)
    }
}
