/*
 * Sends ad lifecycle events (start, show, click, end, load, and start with extra data) to the
 * AdStatsReporter singleton. Every report method first checks enabled and returns early when it is
 * false. Otherwise it takes the ad id from the SourceVO, or null when the source is null, and
 * sends a first-event report if that event's boolean flag is still unset. It then always sends the
 * per-occurrence report. The flags are per-instance state shared by the methods, and
 * resetReportFlags arms all of them again.
 */
package com.welnolor.sdk;

import android.content.Context;

import com.welnolor.sdk.dto.SourceVO;

/**
 * Each event is reported once on its first occurrence and again on every occurrence.
 */
public class AdReportBase {

    /**
     * Set when the first-show report is sent; only resetReportFlags or a subclass clears it.
     */
    protected boolean showReported = false;
    protected boolean startReported = false;
    protected boolean endReported = false;
    protected boolean loadReported = false;
    protected boolean closeReported = false;
    /**
     * When false, the report methods return before reading or changing any flag. A first-event
     * report skipped while disabled still fires on the first call after enabling again.
     */
    protected boolean enabled = true;

    /**
     * Leaves enabled unchanged, so a disabled instance stays disabled after a reset.
     */
    protected void resetReportFlags() {
        this.showReported = false;
        this.startReported = false;
        this.endReported = false;
        this.loadReported = false;
        this.closeReported = false;
    }

    protected void reportStart(Context context, String uuid, String appId, String ntwver, SourceVO info) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        // Example: reportStart called twice sends one reportFirstStart and two reportStart calls.
        if (!startReported) {
            startReported = true;
            AdStatsReporter.getInstance().reportFirstStart(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportStart(context, uuid, appId, ntwver, adId);
    }

    protected void reportShow(Context context, String uuid, String appId, String ntwver, SourceVO info) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        if (!showReported) {
            showReported = true;
            AdStatsReporter.getInstance().reportFirstShow(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportShow(context, uuid, appId, ntwver, adId);
    }

    protected void reportClick(Context context, String uuid, String appId, String ntwver, SourceVO info) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        if (!closeReported) {
            closeReported = true;
            AdStatsReporter.getInstance().reportFirstClick(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportClick(context, uuid, appId, ntwver, adId);
    }

    protected void reportEnd(Context context, String uuid, String appId, String ntwver, SourceVO info) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        if (!endReported) {
            endReported = true;
            AdStatsReporter.getInstance().reportFirstEnd(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportEnd(context, uuid, appId, ntwver, adId);
    }

    protected void reportWithExtra(Context context, String uuid, String appId, String ntwver, SourceVO info, String extra) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        // Shares startReported with reportStart. Whichever of the two runs first sends the single
        // first-start report; the other then sends only its own per-occurrence report.
        if (!startReported) {
            startReported = true;
            AdStatsReporter.getInstance().reportFirstStart(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportWithExtra(context, uuid, appId, ntwver, adId, extra);
    }

    protected void reportLoad(Context context, String uuid, String appId, String ntwver, SourceVO info) {
        if (!enabled) {
            return;
        }
        String adId = info != null ? info.getId() : null;
        if (!loadReported) {
            loadReported = true;
            AdStatsReporter.getInstance().reportFirstLoad(context, uuid, appId, ntwver, adId);
        }
        AdStatsReporter.getInstance().reportLoad(context, uuid, appId, ntwver, adId);
    }
}
