// Stand-in for a library request API that R8 merged into DeferredAction's variant 0 (a () -> Unit lambda); the files show only this call shape.
package unnamed

interface RequestHandler {
    fun handle(action: NoArgFunction, spec: RequestSpec, key: String, callback: RequestCallback)
}

interface RequestSpec

interface RequestCallback
