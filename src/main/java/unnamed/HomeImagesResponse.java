/*
 * Gson reply for the home-image request: a responseCode and the image list.
 */
package unnamed;

import com.garvetra.motto.models.HomeImage;

import java.util.List;

public class HomeImagesResponse {
	public int responseCode;
	public List<HomeImage> homeImages;
}
