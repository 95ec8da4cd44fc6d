// Stand-in for Google Play services' task: a finished call's result.
package ra;

import java.util.concurrent.Executor;

public class t {

    private final Object result;

    public t(Object result) {
        this.result = result;
    }

    /** Hands the result to listener on executor. */
    public t d(Executor executor, f_2 listener) {
        executor.execute(() -> listener.c(result));
        return this;
    }
}
