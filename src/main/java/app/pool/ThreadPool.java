package app.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Lightweight worker-thread pool with queue-based task dispatch.
 */
public final class ThreadPool implements TaskExecutor {

  private final TaskQueue<QueuedTask> taskQueue = new TaskQueue<>();
  private final List<Worker> workers = new ArrayList<Worker>();
  private final List<Worker> busyWorkers = new ArrayList<Worker>();
  private int maxThreads = 5;
  private int spareCount = 0;
  /**
   * Milliseconds for Object.wait: 100000 ms means a worker idles 100 s before retiring.
   */
  private int waitTimeout = 100000;

  public ThreadPool(int numThreads) {
    maxThreads = numThreads;
  }

  @Override
  public TaskFuture submit(Task task) {
    return submit(task, null);
  }

  public TaskFuture submit(Task task, TaskListener listener) {
    // Queued before a worker is started or signalled, so that worker finds it.
    TaskFuture queuedTask = taskQueue.createTask(this, task, listener);
    boolean wake;
    synchronized (workers) {
      // need new worker?
      wake = busyWorkers.size() >= 1 || workers.size() >= maxThreads;
      if (!wake) {
        // yes
        Worker worker = new Worker(this, listener);
        workers.add(worker);
        worker.start();
      }
    }
    if (wake) {
      // wake one worker to execute added task; outside the workers lock, since a waiting worker
      // holds the queue's lock while it marks itself busy or idle under the workers lock
      taskQueue.signal();
    }
    return queuedTask;
  }

  public int getMaxThreads() {
    return maxThreads;
  }

  @Override
  public void shutdown() {
    synchronized (workers) {
      for (Worker worker : workers) {
        worker.setStopped(true);
        worker.interrupt();
      }
    }
    // Workers are interrupted first; queued tasks then get state 4 with onBegin and onEnd.
    taskQueue.cancelAll();
  }

  protected void markBusy(Worker worker) {
    // Transient workers are kept out of the busy list, so they never affect submit's decision.
    if (!(worker instanceof TransientWorker)) {
      synchronized (workers) {
        busyWorkers.add(worker);
      }
    }
  }

  protected void markIdle(Worker worker) {
    if (!(worker instanceof TransientWorker)) {
      synchronized (workers) {
        busyWorkers.remove(worker);
      }
    }
  }

  QueuedTask takeTask(Worker worker) throws InterruptedException {
    return taskQueue.takeTask(worker, waitTimeout);
  }

  boolean removeTask(QueuedTask task) {
    return taskQueue.removeTask(task);
  }

  boolean abortWorker(Worker worker, QueuedTask task) {
    boolean result = false;
    if (worker != null) {
      if (task != null) {
        task.setState(5);
      }
      worker.setStopped(false);
      worker.interrupt();
      result = true;
    }
    return result;
  }

  protected void removeWorker(Worker worker) {
    synchronized (workers) {
      workers.remove(worker);
      busyWorkers.remove(worker);
    }
  }

  public int getWorkerCount() {
    synchronized (workers) {
      return workers.size();
    }
  }

}
