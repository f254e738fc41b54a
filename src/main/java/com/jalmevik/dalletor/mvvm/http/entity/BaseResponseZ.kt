package com.jalmevik.dalletor.mvvm.http.entity

/**
 * The server's answer: code 0 is success, data carries the result, msg the server's message.
 */
class BaseResponseZ<T> {
    /**
     * This stays 0 when the field is absent from the answer, and 0 reads as success.
     */
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
