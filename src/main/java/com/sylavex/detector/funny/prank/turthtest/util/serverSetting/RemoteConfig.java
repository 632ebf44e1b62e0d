/*
 * Holds two nested callback classes: a Handler subclass for messages and a completion listener for
 * a Boolean task. Each one runs a first step and then ends by throwing, so neither returns
 * normally.
 */
package com.sylavex.detector.funny.prank.turthtest.util.serverSetting;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RemoteConfig {

    public static class MHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // always fails with a NullPointerException
            throw null;
        }
    }

    public static class FetchCompleteListener implements OnCompleteListener<Boolean> {

        @Override
        public void onComplete(@NonNull Task<Boolean> task) {
            // The success flag is read, but the result is not used.
            task.isSuccessful();
            // always fails with a NullPointerException
            throw null;
        }
    }
}
