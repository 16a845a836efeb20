// Stand-ins for kotlinx.coroutines/kotlin as R8 left them: launch$default, lifecycleScope, CoroutineScope(), plus, SupervisorJob, Dispatchers.IO, Intrinsics.areEqual, COROUTINE_SUSPENDED, Result.Failure, lazy, rememberCoroutineScope's scope.
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    // R8's launch$default: a null context and mask 3 mean the default context and start.
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> kotlin.Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

object LifecycleScopes {
    @JvmStatic fun of(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

interface LaunchScope : CoroutineScope

object ScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): LaunchScope = object : LaunchScope, CoroutineScope by CoroutineScope(context) {}
}

object ContextCombiner {
    @JvmStatic fun combine(a: CoroutineContext, b: CoroutineContext) = a + b
}

object JobFactory {
    @JvmStatic fun newJob() = SupervisorJob()
}

object BackgroundDispatcher {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

object ObjectEquality {
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

class FailureResult(@JvmField val exception: Throwable)

class SynchronizedLazy(init: () -> Any) : Lazy<Any> by lazy(init)

class CoroutineScopeProvider(scope: CoroutineScope) : CoroutineScope by scope
