/*
 * Wraps a Retrofit response-body converter; every branch runs the same length check before
 * delegating, so the chosen id does not change the result.
 */
package R;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter implements Converter<ResponseBody, Object> {

    public final int id;
    public final Converter delegate;

    public ResponseBodyConverter(Converter delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    /**
     * Uses id 0, which converts exactly like every other id.
     */
    public ResponseBodyConverter(Converter delegate) {
        this(delegate, 0);
    }

    // An empty body converts to null instead of reaching the delegate.
    @Override
    public final Object convert(ResponseBody input) throws IOException {
        switch (id) {
            case 0: {
                // contentLength returns -1 when the length is unknown, as with a chunked body, so
                // such a body still reaches the delegate; only a declared length of 0 yields null.
                return input.contentLength() == 0 ? null : this.delegate.convert(input);
            }
            case 1: {
                return input.contentLength() == 0 ? null : this.delegate.convert(input);
            }
            default: {
                return input.contentLength() == 0 ? null : this.delegate.convert(input);
            }
        }
    }
}
