/*
 * Stand-in for JieLi's health-http SDK (jl_health_http, not served): a firmware release as the app
 * keeps it for an upgrade, its download URL and version. Written from the firmware screen's use.
 */
package com.jieli.jl_health_http.model;

public class OtaFileMsg {
    private String url;
    private String version;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }
}
