// Stand-in for the speex voice recorder of the "gauss" speex library (microphone and codec are a
// device). Run on its own thread, it waits for setRecording(true), then writes a .spx file to the
// path while recording is on: a "Speex   " header and one 20-byte frame of silence (narrowband,
// 8 kbit/s) for every 20 ms recorded, so the length follows the recording time. It closes the
// file within one frame after setRecording(false).
package com.gauss.audio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioConfig implements Runnable {

	static final byte[] HEADER = { 'S', 'p', 'e', 'e', 'x', ' ', ' ', ' ' };
	static final int FRAME_BYTES = 20;
	static final int FRAME_MS = 20;

	private final String path;
	private boolean started;
	private volatile boolean recording;

	public AudioConfig(String path) {
		this.path = path;
	}

	public synchronized void setRecording(boolean recording) {
		this.recording = recording;
		started |= recording;
		notifyAll();
	}

	@Override
	public void run() {
		try {
			synchronized (this) {
				while (!started) {
					wait();
				}
			}
			OutputStream out = new FileOutputStream(path);
			try {
				out.write(HEADER);
				long begin = System.currentTimeMillis();
				long frames = 0;
				byte[] silence = new byte[FRAME_BYTES];
				while (recording) {
					Thread.sleep(FRAME_MS);
					for (long due = (System.currentTimeMillis() - begin) / FRAME_MS; frames < due; frames++) {
						out.write(silence);
					}
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
