package com.jalmevik.dalletor.ui.device.dial

/** Where a DIY dial stands: a draft, waiting for review, published, or rejected by review. */
object DialsStatus {
    /**
     * The status a tab passes to getDialDetail to pick its list.
     */
    const val DRAFT = 0
    const val VERIFY = 1
    const val PUBLISHED = 2
    const val REJECTED = 3
}
