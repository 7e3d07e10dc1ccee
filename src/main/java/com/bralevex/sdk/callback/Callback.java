/*
 * Empty marker interface with no methods; DefaultCallback implements it.
 */
package com.bralevex.sdk.callback;

public interface Callback {
}
