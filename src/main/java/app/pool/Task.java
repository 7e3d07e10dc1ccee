package app.pool;

/**
 * Unit of executable work scheduled by {@link TaskExecutor}.
 */
public interface Task
{

	/**
	 * Executes task logic.
	 *
	 * @throws InterruptedException when the executing worker is interrupted.
	 */
	void execute() throws InterruptedException;

}
