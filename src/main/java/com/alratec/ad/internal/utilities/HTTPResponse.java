package com.alratec.ad.internal.utilities;

/** The body of a successful (2xx) answer to an HTTPGet. */
public class HTTPResponse {
    /**
     * Decoded as UTF-8; empty for a 2xx answer with no body.
     */
    private final String responseBody;

    public HTTPResponse(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
