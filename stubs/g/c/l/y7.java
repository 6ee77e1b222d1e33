// Stand-in for the VPN SDK's state query (the SDK is not served here; the callers use this name).
package g.c.l;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;

import g.c.p.c0.r2;

public final class y7 {
    private y7() {
    }

    /** Answers the current connection state on the main thread. */
    public static void n(Callback<r2> callback) {
        UnifiedSDK.getInstance().getVPN().getState(callback);
    }
}
