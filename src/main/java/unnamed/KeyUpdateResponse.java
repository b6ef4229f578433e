/*
 * Reply to a device-key upload; RegisterDeviceCallback treats responseCode 0 as success.
 */
package unnamed;

public class KeyUpdateResponse {
	public int responseCode;
}
