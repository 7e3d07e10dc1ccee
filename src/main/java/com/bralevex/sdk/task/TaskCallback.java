package com.bralevex.sdk.task;

/**
 * Lifecycle callbacks for CallbackAsyncTask. onStart2 runs off the UI thread; onSuccess and
 * onFailure run on it.
 */
public abstract interface TaskCallback
{
  public abstract void onStart2();
  
  public abstract void onSuccess(Object data) throws InterruptedException;
  
  public abstract void onFailure(Object data, Throwable error);
}
