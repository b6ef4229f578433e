/*
 * Work that DatabaseManager.execute runs with a database it opens before the call and releases
 * after it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {
     void execute(SQLiteDatabase db);
}
