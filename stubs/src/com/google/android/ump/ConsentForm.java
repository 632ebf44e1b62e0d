// Stand-in: Google's User Messaging Platform (see UserMessagingPlatform). A loaded consent form.
package com.google.android.ump;

public interface ConsentForm {
}
