package unnamed;

import com.google.gson.Gson;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Builds the REST service. The server's address is the system property "motto.server", which
 * points at this machine unless it is set.
 */
public class ApiClient {

	private static final String DEFAULT_SERVER = "http://localhost:8088";

	public static ApiService createService() {
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint(System.getProperty("motto.server", DEFAULT_SERVER))
				.setConverter(new GsonConverter(new Gson()))
				.build();
		return restAdapter.create(ApiService.class);
	}
}
