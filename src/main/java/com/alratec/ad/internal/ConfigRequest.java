/*
 * Fetches configuration through an HTTP GET to the URL given at construction and handles the reply
 * in onPostExecute. A non-empty reply body other than "{}" is saved under "responseBody" through
 * SPUtils, and a CacheWriteTask is then queued on the shared executor.
 */
package com.alratec.ad.internal;

import android.content.Context;
import android.text.TextUtils;

import com.alratec.ad.internal.utilities.HTTPGet;
import com.alratec.ad.internal.utilities.HTTPResponse;
import com.alratec.ad.internal.utilities.SPUtils;
import com.alratec.ad.utils.common.CacheWriteTask;
import com.alratec.ad.utils.common.ExecutorManager;
import com.alratec.ad.utils.common.TimeUtils;

public class ConfigRequest extends HTTPGet {
    private final String url;

    public ConfigRequest(String url) {
        super(false);
        this.url = url;
    }

    @Override
    protected void onPostExecute(HTTPResponse httpResponse) {
        if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getResponseBody())) {
            try {
                Context mContext = AdContext.getInstance().getContext();
                // A reply of exactly "{}" skips the save but still falls through to update
                // "lastReqTime", so it still counts as a completed request.
                if (!"{}".equals(httpResponse.getResponseBody())) {
                    //存放配置文件
                    SPUtils.put(mContext, "responseBody", httpResponse.getResponseBody());
                    ExecutorManager.getInstance().getExecutor().execute(new CacheWriteTask(mContext));
                }
                //set last request time
                SPUtils.put(mContext, "lastReqTime", TimeUtils.getCurrentTime());
            } catch (Exception e) {
                // Any failure here is only printed, so the stored values may be left partly
                // updated.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected String getUrl() {
        return url;
    }
}
