// Stand-in: the remote ad switch library, which no registry serves. There is no remote service here,
// so it answers an empty JSON object on the main thread: no remote settings, the app's defaults apply.
package com.nativec.nativetest.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.MultiCallbackAdapter;

public final class RemoteMagic {
    private RemoteMagic() {
    }

    public static void b(Context context, MultiCallbackAdapter callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadSuccess("{}"));
    }
}
