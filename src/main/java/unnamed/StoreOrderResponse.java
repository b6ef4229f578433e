/*
 * Holds only the numeric status code of an order-store reply.
 */
package unnamed;

public class StoreOrderResponse {
	public int responseCode;
}
