/*
 * Form-encoded request to the review-record endpoint. The payload is a fixed vestId and version
 * plus an oaid that callers set through setOaid before sending; if it is never set, that field
 * stays null.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ReviewRecordApi  implements IRequestApi, IRequestType {
    private String vestId="YOUR_VEST_ID";
    private String oaid;
    private String version="1";

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "review/reviewRecord.do";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
