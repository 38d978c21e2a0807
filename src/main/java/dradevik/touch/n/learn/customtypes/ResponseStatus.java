/*
 * A plain mutable holder whose status starts false and whose two strings start null until the
 * poster sets them; only the status has a getter.
 */
package dradevik.touch.n.learn.customtypes;

/**
 * Outcome of one post to the scores server: whether it succeeded, the response body and the
 * error text.
 */
public class ResponseStatus {
	private boolean status;
	private String response;
	private String error;

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public void setError(String error) {
		this.error = error;
	}
}
