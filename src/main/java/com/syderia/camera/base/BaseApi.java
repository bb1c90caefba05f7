/*
 * Constant web page addresses: agreement and privacy pages for two app variants, plus a user
 * permission list and a shared SDK list.
 */
package com.syderia.camera.base;

public class BaseApi {
    // 用户协议与隐私政策
    public static final String XIEYI_URL_OPPO = "http://legal.example/agreement/oppo.html";
    public static final String YINSI_URL_OPPO = "http://legal.example/privacy/oppo.html";
    /**
     * The same agreement and privacy pair as the two lines above, for the second variant.
     */
    public static final String XIEYI_URL_VIVO = "http://legal.example/agreement/vivo.html";
    public static final String YINSI_URL_VIVO = "http://legal.example/privacy/vivo.html";

    // 用户授权可用信息
    // 地址
    public static final String USER_INFO_URL = "http://permissions.example/permission/list/markphoto.html";
    // 分享sdk
    public static final String SDK_INFO_URL = "http://permissions.example/SDKsharelist/all.html";

}
