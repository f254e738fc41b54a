/*
 * Stand-in for JieLi's health-http SDK (jl_health_http, not served): the message that tells of a
 * change to a watch record on its server. Written from the app's one use (OnServiceRecordListener's
 * parameter type); the app reads nothing of it.
 */
package com.jieli.jl_health_http.model.device;

public class DevMessage {
}
