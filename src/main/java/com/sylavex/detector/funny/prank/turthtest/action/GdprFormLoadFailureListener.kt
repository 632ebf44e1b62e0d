/*
 * Implements the User Messaging Platform consent form load failure callback with a body that does
 * nothing.
 */
package com.sylavex.detector.funny.prank.turthtest.action

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GdprFormLoadFailureListener : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) {
    }
}
