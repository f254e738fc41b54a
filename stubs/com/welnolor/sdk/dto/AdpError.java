// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the error an ad load reports.
package com.welnolor.sdk.dto;

public class AdpError {
    private final String message;

    public AdpError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
