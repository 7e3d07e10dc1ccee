/*
 * Empty class that implements the Callback interface and adds nothing.
 */
package com.bralevex.sdk.callback;

public class DefaultCallback implements Callback {
}
