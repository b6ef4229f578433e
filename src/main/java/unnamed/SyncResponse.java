package unnamed;

import com.garvetra.motto.models.Catalogue;
import com.garvetra.motto.models.Finish;
import com.garvetra.motto.models.Product;
import com.garvetra.motto.models.Size;

import java.util.List;

/**
 * The background sync's reply: every row newer than the dates sent, and the home screen text.
 */
public class SyncResponse {
	public int responseCode;
	public List<Size> sizes;
	public List<Finish> finishes;
	public List<Product> products;
	public List<Catalogue> catalogues;
	public String homeText;
}
