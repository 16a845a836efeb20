/*
 * A one-argument coroutine lambda whose phase picks one action on the controller. Phase 0 clears
 * controller.A, phase 1 calls c(), phase 2 passes the current A to a(), and any other phase calls
 * o(). create makes a copy bound to the same controller, and invoke runs that copy's body at once,
 * so no call suspends and every call returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StateActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int phase;
    public final ax3 controller;

    /**
     * The 1 passed to the superclass is the lambda's arity, matching Function1.
     */
    public StateActionCoroutine(ax3 controller, Continuation kb, int phase) {
        super(1, kb);
        this.phase = phase;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps phases 0, 1 and 2 as they are; any other value, negative or above 2,
        // becomes 3, which selects the same default action.
        int phase = this.phase;
        ax3 controller = this.controller;
        switch (phase) {
            case 0:
                return new StateActionCoroutine(controller, continuation, 0);

            case 1:
                return new StateActionCoroutine(controller, continuation, 1);

            case 2:
                return new StateActionCoroutine(controller, continuation, 2);

            default:
                return new StateActionCoroutine(controller, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int phase = this.phase;
        Unit a = Unit.INSTANCE;
        Continuation kb = (Continuation) obj;
        switch (phase) {
            case 0: {
                // Every call builds a fresh instance and runs its body directly. That body never
                // suspends and always returns Unit.INSTANCE.
                StateActionCoroutine stateActionCoroutine = (StateActionCoroutine) create(kb);

                stateActionCoroutine.invokeSuspend(a);
                return a;
            }

            case 1: {

                StateActionCoroutine stateActionCoroutine = (StateActionCoroutine) create(kb);

                stateActionCoroutine.invokeSuspend(a);
                return a;
            }

            case 2: {
                StateActionCoroutine stateActionCoroutine = (StateActionCoroutine) create(kb);

                stateActionCoroutine.invokeSuspend(a);
                return a;
            }

            default: {
                StateActionCoroutine stateActionCoroutine = (StateActionCoroutine) create(kb);

                stateActionCoroutine.invokeSuspend(a);
                return a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int phase = this.phase;
        Unit a = Unit.INSTANCE;
        ax3 controller = this.controller;
        switch (phase) {
            case 0: {
                // throwOnFailure runs on the incoming result before any action. Keep it first in each
                // branch.
                ResultKt.throwOnFailure(obj);
                controller.A = false;
                return a;
            }

            case 1: {
                ResultKt.throwOnFailure(obj);
                controller.c();
                return a;
            }

            case 2: {
                ResultKt.throwOnFailure(obj);
                // A is read at call time, so after a phase 0 run this passes false.
                controller.a(controller.A);
                return a;
            }

            default:
                ResultKt.throwOnFailure(obj);
                controller.o();
                return a;
        }
    }
}
