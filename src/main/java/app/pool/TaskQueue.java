package app.pool;

import java.util.LinkedList;

/**
 * Thread-safe FIFO task queue used internally by {@link ThreadPool}.
 *
 * @param <E> queued task type.
 */
public class TaskQueue<E extends QueuedTask> extends LinkedList<QueuedTask> {

  /**
   * Creates queued task wrapper and registers canceller.
   *
   * @param pool owner pool.
   * @param task user task.
   * @param listener optional lifecycle listener.
   * @return queued task future.
   */
  TaskFuture createTask(ThreadPool pool, Task task, TaskListener listener) {
    QueuedTask queuedTask = null;
    // With a null pool or task nothing is queued and null is returned.
    if (pool != null && task != null) {
      queuedTask = new QueuedTask(pool, task, listener);
      // The canceller is passed only to the listener; without a listener nothing here arranges a
      // timeout.
      TaskCanceller canceller = new TaskCanceller(pool, queuedTask, listener);
      if (listener != null) {
        listener.onSchedule(canceller);
      }
      synchronized (this) {
        addLast(queuedTask);
        // State 1 is set under the same lock as addLast, so takeTask cannot poll the task and set
        // 2 before this overwrites it with 1.
        queuedTask.setState(1);
      }
    }
    return queuedTask;
  }

  /**
   * Moves all queued tasks to canceled state and clears queue.
   */
  synchronized void cancelAll() {
    for (QueuedTask task : this) {
      // State 4 makes process skip its removeTask branch, which would modify this list during
      // iteration.
      task.setState(4);
      task.process();
    }
    clear();
  }

  /**
   * Waits for queued task until timeout and returns assigned task.
   *
   * @param worker waiting worker.
   * @param timeout wait timeout.
   * @return queued task or {@code null} on timeout.
   * @throws InterruptedException if current thread is interrupted.
   */
  synchronized QueuedTask takeTask(Worker worker, int timeout) throws InterruptedException {
    QueuedTask task = null;
    if (isEmpty()) {
      // While waiting, a pooled worker is listed as busy; submit starts a new worker only when no
      // worker is waiting here. A transient worker has no pool.
      ThreadPool pool = worker.getPool();
      if (pool != null) {
        pool.markBusy(worker);
      }
      // Single wait: after timeout, notify or spurious wakeup the queue is checked once, and null
      // is returned if it is still empty.
      wait(timeout);
      if (pool != null) {
        pool.markIdle(worker);
      }
    }
    if (!isEmpty()) {
      // grab first queued task
      task = poll();
    }
    if (task != null) {
      task.setWorker(worker);
      task.setState(2);
    } else if (worker.getPool() != null) {
      // A worker that gets no task retires. It leaves the pool under this lock, so a submit that
      // queues after this starts a new worker instead of signalling this one.
      worker.getPool().removeWorker(worker);
    }
    return task;
  }

  /**
   * Wakes one waiting worker.
   */
  synchronized void signal() {
    notify();
  }

  /**
   * Removes queued task and marks it canceled.
   *
   * @param task task handle to remove.
   * @return {@code true} when queue changed.
   */
  synchronized boolean removeTask(QueuedTask task) {
    boolean removed = false;
    if (task != null) {
      if (!isEmpty()) {
        removed = remove(task);
      }
      // Marked canceled even if a worker already took it; then false is returned.
      task.setState(4);
    }
    return removed;
  }

}
