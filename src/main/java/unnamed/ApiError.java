package unnamed;

/**
 * What went wrong with a server call.
 */
public class ApiError {

	private String message;

	public ApiError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
