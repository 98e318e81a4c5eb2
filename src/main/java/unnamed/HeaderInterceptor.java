/*
 * An OkHttp interceptor that adds every entry of a header map, fixed at construction, to each
 * outgoing request before passing the request down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty map sends the request on unchanged; addHeader appends, so an existing
        // header with the same name is kept alongside.
        if (null != headers && headers.size() > 0) {
            Iterator iterator = headers.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                builder.addHeader(key, headers.get(key)).build();
            }
        }
        return chain.proceed(builder.build());
    }
}
