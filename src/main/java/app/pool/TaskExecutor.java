package app.pool;

/**
 * Lightweight thread-pool-backed executor contract for {@link Task} instances.
 */
public interface TaskExecutor
{

	/**
	 * Submits a task and returns a handle to control/cancel it.
	 *
	 * @param task task to execute.
	 * @return task future handle.
	 */
	TaskFuture submit(Task task);

	/**
	 * Stops worker threads and cancels pending tasks.
	 */
	void shutdown();

}
