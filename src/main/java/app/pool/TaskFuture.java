package app.pool;

/**
 * Handle of a submitted task, returned by {@link TaskExecutor#submit(Task)}.
 */
public interface TaskFuture {

	/**
	 * Cancels the task if queued, aborts it if running, or releases it when finished.
	 *
	 * @return {@code true} when a cancel or abort was applied.
	 */
	boolean process();

}
