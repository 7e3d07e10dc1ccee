package app.pool;

import com.bralevex.sdk.log.Logger2;

/**
 * Thread worker consuming tasks from {@link ThreadPool}.
 */
public class Worker extends Thread {

  protected ThreadPool pool = null;
  protected TaskListener listener = null;
  protected boolean stopped = false;

  protected Worker(ThreadPool pool, TaskListener listener) {
    this.pool = pool;
    this.listener = listener;
  }

  /* 
   * Take task and execute
   */
  @Override
  public void run() {
    try {
      while (!stopped) {
        // A worker above maxThreads ends itself.
        if (pool.getWorkerCount() > pool.getMaxThreads()) {
          throw new InterruptedException("Thread count is overload!");
        }
        // Null means the wait timed out on an empty queue, so idle workers retire after
        // waitTimeout.
        final QueuedTask queuedTask = pool.takeTask(this);
        if (queuedTask == null) {
          throw new InterruptedException("Task object is null!");
        }
        // Callbacks go to the current task's listener and are cleared afterwards.
        listener = queuedTask.getListener();
        final Task task = queuedTask.getTask();
        if (task != null) {
          notifyStart();
          task.execute();
          // State 3 first, so process only fires onEnd.
          queuedTask.setState(3);
          notifyState(0);
          queuedTask.process();
          listener = null;
        }
      }
    }
    catch (InterruptedException e) {
      Logger2.logError(this, "Task object is null!");
    }
    finally {
      // Reached on every exit from the loop.
      pool.removeWorker(this);
      setStopped(true);
    }
  }

  public ThreadPool getPool() {
    return pool;
  }

  public synchronized void setStopped(boolean stopped) {
    this.stopped = stopped;
  }

  protected void notifyStart() {
    if (listener != null) {
      listener.onRun();
    }
  }

  protected void notifyState(int state) {
    if (listener != null) {
      listener.onState(state);
    }
  }

}
