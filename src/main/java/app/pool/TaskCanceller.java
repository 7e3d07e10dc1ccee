package app.pool;

import java.util.TimerTask;

/**
 * Timer task which cancels queued or running task by timeout.
 */
public class TaskCanceller extends TimerTask {

  private ThreadPool pool = null;
  private QueuedTask task = null;
  private TaskListener listener = null;

  protected TaskCanceller(ThreadPool pool, QueuedTask task, TaskListener listener) {
    this.pool = pool;
    this.task = task;
    this.listener = listener;
  }

  @Override
  public void run() {
    if (task != null && pool != null) {
      // Only queued (1) or running (2) tasks are acted on; other states are left alone.
      switch (task.getState()) {
        case 1: // queued but not started yet: remove
          pool.removeTask(task);
          if (listener != null) {
            // Reported even if removeTask found nothing to remove.
            listener.onState(1);
          }
          break;
        case 2: // started - aborting (interrupt)
          // The worker was recorded by takeTask when the state became 2.
          pool.abortWorker(task.getWorker(), task);
          if (listener != null) {
            listener.onState(2);
          }
          break;
        default:
          break;
      }
    }
  }

}
