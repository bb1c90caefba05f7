// Stand-in for EasyHttp's IRequestApi, which no registry serves: only what the request
// descriptions implement.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
