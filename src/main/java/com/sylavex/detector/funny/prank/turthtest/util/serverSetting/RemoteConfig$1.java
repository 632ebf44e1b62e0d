package com.sylavex.detector.funny.prank.turthtest.util.serverSetting;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoteConfig$1 implements OnCompleteListener<Boolean> {

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        task.isSuccessful();
        // always fails with a NullPointerException
        throw null;
    }
}
