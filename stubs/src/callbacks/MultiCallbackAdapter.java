// Stand-in: the callback of the remote ad switch library (com.nativec.nativetest), which no registry serves.
package callbacks;

public interface MultiCallbackAdapter {
    void onLoadError(int code, String message);

    void onLoadSuccess(String json);
}
