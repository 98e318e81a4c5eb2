/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (the library is not
 * served to this build). There is no caching proxy here: getProxyUrl() returns the URL itself, so the
 * player streams it directly.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
