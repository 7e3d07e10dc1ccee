package app.pool.empty;

import app.pool.Task;

/**
 * Task whose execute does nothing and returns immediately.
 */
public class NoopTask implements Task
{
	@Override
	public void execute()
	{
	}
}
