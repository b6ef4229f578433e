/*
 * The server's user reply: response code, status text and super-user flag.
 */
package unnamed;

public class UserResponse {
	public int responseCode;
	public String status;
	public int superUser;
}
