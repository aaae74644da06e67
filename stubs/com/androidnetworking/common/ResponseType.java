/*
 * Small replacement for the networking library whose types the app's network layer uses (it is
 * not served here): the members that the app calls, and nothing else.
 */
package com.androidnetworking.common;

/** What a request's answer is handed on as. */
public enum ResponseType {
    STRING, PARSED, BITMAP, OK_HTTP_RESPONSE
}
