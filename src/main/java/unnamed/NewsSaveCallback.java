/*
 * Database task that stores one news item built from a received description, stamped with the
 * current time through the shared DateFormats.dateFormat. The DAO is given the service's
 * application context.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.gcm.GcmIntentService;
import com.garvetra.motto.models.NewsBean;

import java.util.Calendar;

public class NewsSaveCallback implements DatabaseTask {

	final GcmIntentService service;
	final String description;

	public NewsSaveCallback(GcmIntentService service, String description) {
		this.service = service;
		this.description = description;
	}

	@Override
	public void execute(SQLiteDatabase db) {

		NewsDao newsDao = new NewsDao(db, service.getApplicationContext());

		// Only the date and the description are set; every other field keeps NewsBean's default.
		NewsBean news = new NewsBean();
		Calendar calendar = Calendar.getInstance();
		// The stamp uses pattern yyyy-MM-dd HH:mm:ss. HH runs 0 to 23, so midnight prints as
		// 00:00:00.
		news.setDate(DateFormats.dateFormat.format(calendar.getTime()));
		news.setDesc(description);
		newsDao.insert(news);

	}

}
