/*
 * Handles messages on the Looper of the thread that constructs it. handleMessage only calls the
 * base implementation.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

import android.os.Handler
import android.os.Message

class RewardedHandler : Handler() {



    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

    }
}
