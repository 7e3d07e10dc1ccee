package app.pool;

/**
 * Submitted task wrapper tracking lifecycle state and cancellation behavior.
 */
public class QueuedTask implements TaskFuture {
  private ThreadPool pool = null;
  private Task task = null;
  private Worker worker = null;
  private TaskListener listener = null;
  /** 1 queued, 2 running, 3 finished, 4 canceled, 5 aborted. */
  private int state = 0;

  protected QueuedTask(ThreadPool pool, Task task, TaskListener listener) {
    this.pool = pool;
    this.task = task;
    this.listener = listener;
  }

  /**
   * Cancels queued task, aborts running task, or finalizes completed task state.
   *
   * @return {@code true} when cancellation/abort action was applied.
   */
  @Override
  public boolean process() {
    boolean result = false;
    fireBegin();
    // Without a pool only onBegin fires and the task is kept.
    if (pool != null) {
      switch (state) {
        // Returns false if a worker took the task first.
        case 1: // not started yet, try to remove
          result = pool.removeTask(this);
          fireEnd();
          break;
        case 2: // started - abort (interrupt) the worker
          // abortWorker sets state 5 and interrupts the running worker; result is true regardless.
          pool.abortWorker(worker, this);
          result = true;
          fireEnd();
          break;
        case 4: // removed or abstained - do nothing
          result = true;
          fireEnd();
          break;
        case 3: // complete
          fireEnd();
          break;
        // States 0 and 5 get onBegin but no onEnd; the task is still released.
        default:
          break;
      }
      // release the task object
      task = null;
    }
    return result;
  }

  public TaskListener getListener() {
    return listener;
  }

  public Task getTask() {
    return task;
  }

  public int getState() {
    return state;
  }

  Worker getWorker() {
    return worker;
  }

  void setWorker(Worker worker) {
    this.worker = worker;
  }

  void setState(int state) {
    this.state = state;
  }

  /**
   * Notifies listener with final lifecycle callback.
   */
  private void fireEnd() {
    if (listener != null) {
      listener.onEnd();
    }
  }

  /**
   * Notifies listener with pre-processing callback.
   */
  private void fireBegin() {
    if (listener != null) {
      listener.onBegin();
    }
  }

}
