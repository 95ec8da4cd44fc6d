// Stand-in for Google Play services' API client base: runs a call and hands back its task.
package m9;

import n9.n_2;
import ra.t;

public abstract class d {

    /** Runs call, of the given kind (0 is a read), and returns the task holding its result. */
    public <R> t c(int kind, n_2<R> call) {
        return new t(b(call));
    }

    /** What this client answers to call. */
    protected abstract Object b(n_2<?> call);
}
