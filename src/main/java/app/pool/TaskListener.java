package app.pool;

import java.util.TimerTask;

/**
 * Task lifecycle callbacks emitted by worker/queue/canceller components.
 */
public interface TaskListener
{

	/**
	 * Called before a task handle is processed.
	 */
	void onBegin();

	/**
	 * Called after a task handle has been processed.
	 */
	void onEnd();

	/**
	 * Reports a task state code: 0 after a worker finished the task,
	 * 1 or 2 when the canceller removed or aborted it.
	 *
	 * @param state state value.
	 */
	void onState(int state);

	/**
	 * Receives the timeout timer task created for a submitted task.
	 *
	 * @param task timer task handle.
	 */
	void onSchedule(TimerTask task);

	/**
	 * Called when worker starts executing the task.
	 */
	void onRun();

}
