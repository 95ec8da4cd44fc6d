// Stand-in for AndroidX's context permission check.
package x;

import android.content.Context;
import android.os.Process;

public class b_2 {

    /** Whether this process holds permission, as the Context answers it. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
