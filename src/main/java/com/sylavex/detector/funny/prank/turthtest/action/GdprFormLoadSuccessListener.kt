/*
 * Implements the User Messaging Platform callback that receives a consent form once it has loaded.
 */
package com.sylavex.detector.funny.prank.turthtest.action

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

class GdprFormLoadSuccessListener : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        throw NullPointerException()
    }
}
