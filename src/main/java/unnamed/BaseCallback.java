package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * A server reply handler. A failed call, whether the network or the reply's body, goes to
 * onError.
 */
public abstract class BaseCallback implements Callback {

	@Override
	public void failure(RetrofitError error) {
		onError(new ApiError(error.getMessage()));
	}

	public abstract void onError(ApiError apiError);
}
