/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: an error with a code and a message. */
package com.jieli.jl_rcsp.model.base;

public class BaseError {
    private int code;
    private String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", message='" + message + "'}";
    }
}
