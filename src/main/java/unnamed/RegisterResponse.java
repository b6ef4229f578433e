/*
 * Registration reply: status code plus the new user id and API key.
 */
package unnamed;

public class RegisterResponse {
	public int responseCode;
	public String userId;
	public String apiKey;
}
