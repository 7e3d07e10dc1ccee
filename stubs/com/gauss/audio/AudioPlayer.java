// Stand-in for the speex voice player of the "gauss" speex library (codec and speaker are a
// device). setSource opens a file written by AudioConfig and plays it on its own thread, reading
// one 20-byte frame per 20 ms until the end; getResult() is "" when it plays and a message to
// show when the file is missing or is not such a speex file; release() stops it.
package com.gauss.audio;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class AudioPlayer {

	private String result = "";
	private Thread playing;

	public void setSource(String path) {
		release();
		final DataInputStream in;
		try {
			in = new DataInputStream(new FileInputStream(path));
		} catch (IOException e) {
			result = "语音文件不存在";
			return;
		}
		try {
			byte[] header = new byte[AudioConfig.HEADER.length];
			in.readFully(header);
			if (!Arrays.equals(header, AudioConfig.HEADER)) {
				throw new IOException("not a speex file");
			}
		} catch (IOException e) {
			close(in);
			result = "语音文件格式不支持";
			return;
		}
		result = "";
		playing = new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] frame = new byte[AudioConfig.FRAME_BYTES];
				try {
					while (!Thread.currentThread().isInterrupted()) {
						in.readFully(frame);
						Thread.sleep(AudioConfig.FRAME_MS);
					}
				} catch (IOException e) {
					// end of the file
				} catch (InterruptedException e) {
					// released while playing
				} finally {
					close(in);
				}
			}
		});
		playing.start();
	}

	private static void close(DataInputStream in) {
		try {
			in.close();
		} catch (IOException e) {
			// nothing left to read
		}
	}

	public String getResult() {
		return result;
	}

	public void release() {
		if (playing != null) {
			playing.interrupt();
			playing = null;
		}
	}
}
