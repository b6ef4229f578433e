/*
 * Server reply holding a status code and a list of sizes.
 */
package unnamed;

import com.garvetra.motto.models.Size;

import java.util.List;

public class SizesResponse {
	public int responseCode;
	public List<Size> sizes;
}
