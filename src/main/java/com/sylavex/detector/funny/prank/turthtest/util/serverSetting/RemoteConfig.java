package com.sylavex.detector.funny.prank.turthtest.util.serverSetting;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class RemoteConfig {

    public static class MHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // always fails with a NullPointerException
            throw null;
        }
    }
}
