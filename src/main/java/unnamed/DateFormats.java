package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface DateFormats {
	
	
	/**
	 * HH is the 0 to 23 hour, so stored stamps sort in time order. Locale.US keeps digits and
	 * month names the same on every device.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.US);

	static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"dd MMM yyyy kk:mm:ss", Locale.US);

}
