package app.pool;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A transient worker waits on its own queue and, once interrupted, ends and says it stopped. */
public class TransientWorkerTest {

	@Test
	public void anInterruptedWorkerEndsStopped() throws InterruptedException {
		TransientWorker worker = new TransientWorker() {};
		worker.start();
		worker.interrupt();
		worker.join(5000);
		assertTrue(worker.stopped);
	}
}
