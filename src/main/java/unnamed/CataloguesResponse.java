/*
 * Gson reply for the catalogue sync: a responseCode and the catalogue list.
 */
package unnamed;

import com.garvetra.motto.models.Catalogue;

import java.util.List;

public class CataloguesResponse {
	public int responseCode;
	public List<Catalogue> catalogues;
}
