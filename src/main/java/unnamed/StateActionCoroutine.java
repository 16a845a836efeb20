package unnamed;

/**
 * One class covers four actions chosen by phase. Phase 0 clears controller.A, 1 calls c, 2 calls a
 * with the current A, and any other value calls o.
 */
public final class StateActionCoroutine extends hs3 implements j61 {
    public final int phase;
    public final ax3 controller;

    public StateActionCoroutine(ax3 controller, kb0 kb, int phase) {
        super(1, kb);
        this.phase = phase;
        this.controller = controller;
    }

    @Override
    public final kb0 create(kb0 continuation) {
        int phase = this.phase;
        ax3 controller = this.controller;
        // The copy keeps the same phase so that it runs the same action. Any phase outside 0 to 2
        // becomes 3.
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
        s54 a = s54.a;
        kb0 kb = (kb0) obj;
        switch (phase) {
            case 0: {
                // Every call builds a fresh instance and runs its body directly. That body never
                // suspends and always returns s54.a.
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
        s54 a = s54.a;
        ax3 controller = this.controller;
        switch (phase) {
            case 0: {
                // t64.k runs on the incoming result before any action. Keep it first in each
                // branch.
                t64.k(obj);
                controller.A = false;
                return a;
            }

            case 1: {
                t64.k(obj);
                controller.c();
                return a;
            }

            case 2: {
                t64.k(obj);
                controller.a(controller.A);
                return a;
            }

            default:
                t64.k(obj);
                controller.o();
                return a;
        }
    }
}
