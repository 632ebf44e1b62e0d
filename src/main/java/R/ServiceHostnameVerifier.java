/*
 * Supplies a HostnameVerifier whose answer does not depend on the id, because every branch
 * forwards to one helper that asks the platform's default verifier.
 */
package R;

import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ServiceHostnameVerifier implements HostnameVerifier {

    /**
     * Picks a branch in verify, though every branch calls the same helper.
     */
    public final int id;

    public ServiceHostnameVerifier(int id) {
        this.id = id;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (id) {
            case 0: {
                return verifyDefault(hostname, session);
            }
            case 1: {
                return verifyDefault(hostname, session);
            }
            default: {
                return verifyDefault(hostname, session);
            }
        }
    }

    // Delegates to the platform's standard hostname check.
    private static boolean verifyDefault(String hostname, SSLSession session) {
        // A null hostname or session returns false before the default verifier is reached; for
        // example, verify(null, s) is false for any session s.
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
