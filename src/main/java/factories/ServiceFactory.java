package factories;

import com.sylavex.detector.funny.prank.turthtest.LieApp;
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadManager;
import com.sylavex.detector.funny.prank.turthtest.network.download.HttpUtil;
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser;
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Each invoke call evaluates the branch for $id again, so ids 0, 1, 2, 4 and 5 return a new object
 * on every call rather than a shared one.
 */
public final class ServiceFactory implements Function0 {

    public final int $id;

    public ServiceFactory(int id) {
        $id = id;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 9 falls through to the default branch, so an unexpected id still
        // returns a value instead of failing.
        switch ($id) {
            case 0:
                return new DownloadManager();
            case 1:
                return new HttpUtil();
            case 2: {
                CustomLogManager.Companion companion = CustomLogManager.companion;
                LieApp app = LieApp.Companion.getInstance();
                ServiceUser serviceUser = new ServiceUser(app);
                CustomLogManager instance = new CustomLogManager();
                // The service user is assigned before the instance is returned, so callers never
                // receive a manager without one.
                instance.serviceUser = serviceUser;
                return instance;
            }
            case 3:
                // The clock is read when invoke runs, not when the factory is built, and the time
                // comes back boxed as a Long.
                return System.currentTimeMillis();
            case 4: {
                AnalysisUtil util = AnalysisUtil.instance;
                LieApp app = LieApp.Companion.getInstance();
                return new ServiceUser(app);
            }
            case 5: {
                // Maps each directionality value to its enum entry.
                Iterable entries = CharDirectionality.e0;
                // The size, or 10 when the entries are not a Collection, is scaled up so every
                // entry fits without a rehash.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                // The floor of 16 matches LinkedHashMap's default capacity. The map keeps the
                // order in which entries are iterated.
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object entry : entries) {
                    // If two entries share the same key, the later one replaces the value but
                    // keeps the first one's position.
                    map.put(((CharDirectionality) entry).X, entry);
                }
                return map;
            }
            case 6:
                return JsonElementSerializer.b();
            case 7:
                return JsonElementSerializer.c();
            case 8:
                return JsonElementSerializer.d();
            case 9:
                return JsonElementSerializer.e();
            default:
                return JsonElementSerializer.f();
        }
    }
}
