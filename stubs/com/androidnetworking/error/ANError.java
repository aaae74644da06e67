/*
 * Small replacement for the networking library whose types the app's network layer uses (it is
 * not served here): the members that the app calls, and nothing else.
 */
package com.androidnetworking.error;

import okhttp3.Response;

/** A failed request: the HTTP status (0 without an answer), what went wrong and the body. */
public class ANError extends Exception {
    private int errorCode;
    private String errorDetail;
    private String errorBody;
    private Response response;

    public ANError() {
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(Response response) {
        this.response = response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public Response getResponse() {
        return response;
    }
}
