// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): an ad source, by its ad id.
package com.welnolor.sdk.dto;

public class SourceVO {
    private final String id;

    public SourceVO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
