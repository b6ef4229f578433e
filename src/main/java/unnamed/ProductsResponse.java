/*
 * Server reply holding a status code and a list of products.
 */
package unnamed;

import com.garvetra.motto.models.Product;

import java.util.List;

public class ProductsResponse {
	public int responseCode;
	public List<Product> products;
}
