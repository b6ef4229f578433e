package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface DateFormats {
	
	
	/**
	 * kk is the 1 to 24 hour. Locale.US keeps digits and month names the same on every device.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd kk:mm:ss", Locale.US);

	static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"dd MMM yyyy kk:mm:ss", Locale.US);

}
