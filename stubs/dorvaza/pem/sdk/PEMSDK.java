// Stand-in for the PEM video SDK player (a camera stream server and its decoder). login() takes
// the session (an empty server address fails with error 0) and reports OnPrepared; play() waits
// the cache time, reports the video size (352x288) and then delivers one RGB565 frame of that
// size every 40 ms to OnFrameUpdate until stop(). The stand-in camera shows a plain grey picture.
// recordStart() writes the frames to a file, startPlayFile() plays such a file back and reports
// OnCompletion at its end unless looping. All callbacks come on the main thread.
package dorvaza.pem.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PEMSDK {

	public interface OnCompletionListener {
		void onCompletion(PEMSDK player);
	}

	public interface OnErrorListener {
		void onError(PEMSDK player, int errorCode, Exception e);
	}

	public interface OnFrameUpdateListener {
		void onFrameUpdate(PEMSDK player, byte[] buffer);
	}

	public interface OnPreparedListener {
		void onPrepared(PEMSDK player);
	}

	public interface OnVideoSizeChangedListener {
		void onRectUpdate(PEMSDK player, int width, int height);
	}

	/** Pan/tilt/zoom commands; the stand-in camera is fixed and no caller names one. */
	public enum PTZCommand {
	}

	private static final int WIDTH = 352;
	private static final int HEIGHT = 288;
	private static final int FRAME_MS = 40;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final byte[] frame = new byte[WIDTH * HEIGHT * 2];
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private OnFrameUpdateListener frameListener;
	private OnPreparedListener preparedListener;
	private OnVideoSizeChangedListener sizeListener;
	private int cacheTime;
	private int lastBytes;
	private int totalBytes;
	private OutputStream recording;
	private InputStream file;
	private String filePath;
	private boolean loop;

	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			try {
				if (file != null && !readFrame()) {
					stopPlayFile();
					if (completionListener != null) {
						completionListener.onCompletion(PEMSDK.this);
					}
					return;
				}
				if (recording != null) {
					recording.write(frame);
				}
			} catch (IOException e) {
				stop();
				if (errorListener != null) {
					errorListener.onError(PEMSDK.this, -1, e);
				}
				return;
			}
			lastBytes = frame.length;
			totalBytes += frame.length;
			if (frameListener != null) {
				frameListener.onFrameUpdate(PEMSDK.this, frame);
			}
			handler.postDelayed(this, FRAME_MS);
		}
	};

	private final Runnable start = new Runnable() {
		@Override
		public void run() {
			if (sizeListener != null) {
				sizeListener.onRectUpdate(PEMSDK.this, WIDTH, HEIGHT);
			}
			nextFrame.run();
		}
	};

	public void setOnCompletionListener(OnCompletionListener listener) {
		completionListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		errorListener = listener;
	}

	public void setOnFrameUpdateListener(OnFrameUpdateListener listener) {
		frameListener = listener;
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		sizeListener = listener;
	}

	public void init() {
		for (int i = 0; i < frame.length; i += 2) {
			frame[i] = 0x10; // RGB565 0x8410 (mid grey), low byte first
			frame[i + 1] = (byte) 0x84;
		}
	}

	/** Milliseconds of stream buffered before the first frame. */
	public void setCacheTime(int cacheTime) {
		this.cacheTime = Math.max(0, cacheTime);
	}

	public void login(final String addr, int port, String userName, String passWord) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (addr == null || addr.length() == 0) {
					if (errorListener != null) {
						errorListener.onError(PEMSDK.this, 0, new IOException("no stream server"));
					}
				} else if (preparedListener != null) {
					preparedListener.onPrepared(PEMSDK.this);
				}
			}
		});
	}

	public void play(String devName, String chaName, boolean audio) {
		stop();
		closeFile();
		handler.postDelayed(start, cacheTime);
	}

	public void stop() {
		handler.removeCallbacks(start);
		handler.removeCallbacks(nextFrame);
	}

	public void release() {
		stop();
		recordStop();
		closeFile();
	}

	public void recordStart(String path) {
		recordStop();
		try {
			recording = new FileOutputStream(path);
		} catch (IOException e) {
			if (errorListener != null) {
				errorListener.onError(this, -1, e);
			}
		}
	}

	public void recordStop() {
		if (recording != null) {
			try {
				recording.close();
			} catch (IOException e) {
				// the file keeps what was written
			}
			recording = null;
		}
	}

	/** Bytes received with the last frame. */
	public int getNetSpeed() {
		return lastBytes;
	}

	public int getTotalBytes() {
		return totalBytes;
	}

	public void startPlayFile(String path, boolean loop) {
		stop();
		closeFile();
		this.filePath = path;
		this.loop = loop;
		try {
			file = new FileInputStream(path);
		} catch (IOException e) {
			if (errorListener != null) {
				errorListener.onError(this, -1, e);
			}
			return;
		}
		start.run();
	}

	public void stopPlayFile() {
		stop();
		closeFile();
	}

	/** Fills the frame from the file (from its start again when looping); false at its end. */
	private boolean readFrame() throws IOException {
		boolean reopened = false;
		for (int read = 0; read < frame.length;) {
			int n = file.read(frame, read, frame.length - read);
			if (n >= 0) {
				read += n;
			} else if (read > 0 || !loop || reopened) {
				return false;
			} else {
				file.close();
				file = new FileInputStream(filePath);
				reopened = true;
			}
		}
		return true;
	}

	private void closeFile() {
		if (file != null) {
			try {
				file.close();
			} catch (IOException e) {
				// nothing left to read
			}
			file = null;
		}
	}

	public void sendPTZCommand(PTZCommand command, int speed) {
	}
}
