/*
 * Small replacement for the networking library whose types the app's network layer uses (it is
 * not served here): the members that the app calls, and nothing else.
 */
package com.androidnetworking.common;

/** How soon a request should run. */
public enum Priority {
    MEDIUM, HIGH
}
