/*
 * Supplies objects on demand through a Kotlin no-argument function, with the id chosen at
 * construction deciding what invoke builds. The options are a download helper, an HTTP helper, a
 * log manager bound to a user service, the current time, or a user service. Both service branches
 * obtain the application object through LieApp.Companion.getInstance at each call.
 */
package factories;

import com.sylavex.detector.funny.prank.turthtest.LieApp;
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadManager;
import com.sylavex.detector.funny.prank.turthtest.network.download.HttpUtil;
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser;
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil;


import kotlin.jvm.functions.Function0;


/**
 * Each invoke call evaluates the branch for id again, so ids 0, 1, 2, 4 and 5 return a new object
 * on every call rather than a shared one.
 */
public final class ServiceFactory implements Function0 {

    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id without a branch returns null.
        switch (id) {
            case 0:
                return new DownloadManager();
            case 1:
                return new HttpUtil();
            case 2: {
                // The companion is read before the instance is built, which makes the JVM
                // initialize CustomLogManager first.
                CustomLogManager.Companion companion = CustomLogManager.Companion;
                LieApp app = LieApp.Companion.getInstance();
                ServiceUser serviceUser = new ServiceUser(app);
                CustomLogManager instance = new CustomLogManager();
                // The user service is set on the field after construction, so each manager
                // returned carries its own new ServiceUser.
                instance.serviceUser = serviceUser;
                return instance;
            }
            case 3:
                // Returns the time as a boxed Long, so callers must cast the result to Long, not
                // Integer.
                return System.currentTimeMillis();
            case 4: {
                AnalysisUtil util = AnalysisUtil.INSTANCE;
                LieApp app = LieApp.Companion.getInstance();
                return new ServiceUser(app);
            }
            default:
                return null;
        }
    }
}
