/*
 * Three result states: success, failure, and loading still in progress.
 */
package com.evtetro.sdk.feedback.api;

public enum Status {
    SUCCESS,
    FAILURE,
    LOADING
}
