// Stand-in for Google Play services' task executors.
package ra;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {

    /** Runs each command on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
