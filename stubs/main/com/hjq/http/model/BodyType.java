// Stand-in for EasyHttp's BodyType, which no registry serves: the two body types the request
// descriptions name.
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
