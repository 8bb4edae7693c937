/*
 * Gson model for the push extra JSON; only its url field is read.
 */
package com.evdelin.pinjaman.common.jpush;

import com.google.gson.annotations.SerializedName;

public class PushPayload {
    // 推送附加字段中的key为"a"
    @SerializedName("a")
    private String url;

    public String getUrl() {
        return url;
    }
}
