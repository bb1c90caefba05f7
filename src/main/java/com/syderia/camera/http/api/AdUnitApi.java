/*
 * Builds the common-configuration request with configType=1. The query string is rebuilt on every
 * getApi call, so it picks up whatever oaid is cached under "local_oaid" at send time, or the
 * given default when none is stored.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;

/**
 * description：广告广告商，广告单元ID
 */
public final class AdUnitApi implements IRequestApi, IRequestType {
    @Override
    public @NonNull  String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=1&oaid="+ CommonDataCacheUtils.getString("local_oaid","")+"&configType=1";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
