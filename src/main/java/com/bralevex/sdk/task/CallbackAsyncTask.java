/*
 * An AsyncTask base that runs runTask in the background and then, on the UI thread, calls onResult
 * followed by the TaskCallback's onSuccess. Subclasses supply runTask and onResult.
 */
package com.bralevex.sdk.task;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask<Params, Progress, Result> extends AsyncTask<Object, Object, Object> {

	private TaskCallback taskCallback;

	@Override
	protected Object doInBackground(Object... params) {
		if (taskCallback != null) {
			// onTaskStart runs on the background thread, before runTask.
			taskCallback.onTaskStart();
		}

		return runTask(params);
	}

	protected abstract Object runTask(Object... params);

	@Override
	protected void onPostExecute(Object result) {
		// An exception from onResult or onSuccess is passed to onFailure with the same result;
		// onSuccess is skipped if onResult throws.
		try {
			super.onPostExecute(result);
			onResult(result);

			if (taskCallback != null) {
				taskCallback.onSuccess(result);
			}
		} catch (Exception ex) {
			if (taskCallback != null) {
				taskCallback.onFailure(result, ex);
			}
		}
	}

	protected abstract void onResult(Object result);
}
