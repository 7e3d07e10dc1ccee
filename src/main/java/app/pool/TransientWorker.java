package app.pool;

import com.bralevex.sdk.log.Logger2;

/**
 * Worker taking tasks from its own queue; optionally reports its lifetime when it ends.
 */
public class TransientWorker extends Worker {

	 private int pollTimeout;

	  private boolean detached;

	  private TaskQueue<QueuedTask> queue = new TaskQueue<>();

	  private long startTime;

	  private LifetimeListener lifetimeListener;

	  protected TransientWorker() {
	    // No pool or initial listener; tasks come from this worker's own queue.
	    super(null, null);
	  }

	  @Override
	  public void run() {
	    try {
	      while (!stopped) {
	        final QueuedTask queuedTask = queue.takeTask(this, pollTimeout);
	        // Null means pollTimeout passed with an empty queue, which ends the worker.
	        if (queuedTask == null) {
	          throw new InterruptedException("Task object is null!");
	        }
	        listener = queuedTask.getListener();
	        final Task task = queuedTask.getTask();
	        if (task != null) {
	          notifyStart();
	          task.execute();
	          queuedTask.setState(3);
	          notifyState(0);
	          queuedTask.process();
	          listener = null;
	        }
	      }
	    }
	    catch (InterruptedException ex) {
	      Logger2.logError(this, "Task object is null!");
	    }
	    // Detached workers never deregister from a pool.
	    if (!detached && pool != null) {
	      pool.removeWorker(this);
	    }
	    if (lifetimeListener != null) {
	      // Elapsed milliseconds on any exit, e.g. startTime 1000 and end 4500 report 3500.
	      lifetimeListener.recordLifetime(System.currentTimeMillis() - startTime);
	    }
	    setStopped(true);
	  }

	  public static interface LifetimeListener {
	    void recordLifetime(long value);
	  }

}
