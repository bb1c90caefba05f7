/*
 * Describes the ad-event upload request: getApi gives the relative path "event/data/upload.do" and
 * getBodyType picks form encoding. The fields hold the payload, which is fixed defaults plus oaid,
 * eCPM, ad type and priority. Callers must set those four through the setters before sending.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 广告上报
 * */
public class AdReportApi implements IRequestApi, IRequestType {
    private String vestId="YOUR_VEST_ID";
    private String productId="YOUR_PRODUCT_ID";
    private String version="1";
    private String channel="oppo";
    private String osType="android";
    private String eventType="1" ;
    private String oaid;
    private String adEcpm;
    /**
     * Unlike the String fields, adType and priorityType are ints, so without their setters they go
     * out as 0, not null.
     */
    private int adType;
    private int priorityType;
    private String pkgName="com.example.markphoto";

    @NonNull
    @Override
    public String getApi() {
        return "event/data/upload.do";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
