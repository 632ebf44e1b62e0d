/*
 * Runs messages on the looper of adsSingleInstThread from AdInstThreadNameHelper and adds nothing
 * to the default Handler handling.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import android.os.Handler
import android.os.Message

class AdInstHandler : Handler(AdInstThreadNameHelper.instance.adsSingleInstThread.looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

    }
}
