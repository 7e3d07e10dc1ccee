package com.bralevex.sdk.task;

/**
 * Lifecycle callbacks for CallbackAsyncTask. onTaskStart runs off the UI thread; onSuccess and
 * onFailure run on it.
 */
public abstract interface TaskCallback
{
  public abstract void onTaskStart();
  
  public abstract void onSuccess(Object data) throws InterruptedException;
  
  public abstract void onFailure(Object data, Throwable error);
}
