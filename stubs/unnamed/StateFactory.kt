// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf and MutableState: a holder delegating to a real snapshot state.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface MutableValue : MutableState<Any?>

interface ObservableState : MutableValue

private class StateValue(state: MutableState<Any?>) : ObservableState, MutableState<Any?> by state

object StateFactory {
    @JvmStatic fun mutableState(value: Any?): MutableValue = StateValue(mutableStateOf(value))

    @JvmStatic fun stateOf(value: Any?): ObservableState = StateValue(mutableStateOf(value))
}
