/*
 * Holds only the numeric status code of a suggestion-store reply.
 */
package unnamed;

public class StoreSuggestionResponse {
	public int responseCode;
}
