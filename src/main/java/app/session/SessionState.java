package app.session;

/**
 * The session's device id, for code that runs without a Context to read it from.
 */
public final class SessionState {

	public static String udid;

	private SessionState() {
	}
}
