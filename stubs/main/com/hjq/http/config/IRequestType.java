// Stand-in for EasyHttp's IRequestType, which no registry serves: only what the request
// descriptions implement.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getBodyType();
}
