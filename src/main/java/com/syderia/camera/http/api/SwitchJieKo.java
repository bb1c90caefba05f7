/*
 * Same common-configuration path as AdUnitApi but with no configType parameter. The cached
 * "local_oaid" value is read each time getApi runs, so the request always carries the latest
 * stored value.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;

public final class SwitchJieKo implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=1&oaid="+ CommonDataCacheUtils.getString("local_oaid","");
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
