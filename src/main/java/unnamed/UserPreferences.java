/*
 * Reads and writes the user's registration fields, status flags, home text and a notification
 * counter in one private SharedPreferences file. Each accessor goes straight to that file, so
 * separate instances see the same values. Every setter uses commit, a synchronous write, so a
 * getter called right after it sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's registration and state, kept in one SharedPreferences file.
 */
public class UserPreferences {

	private static final String PREFS_NAME = "motto_user";

	private SharedPreferences preferences;

	public UserPreferences(Context context) {
		// Taking the application context keeps this object from holding on to an Activity passed
		// in.
		preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static UserPreferences getInstance(Context context) {
		// Creates a fresh wrapper on every call; nothing is cached, and all state lives in the
		// file.
		return new UserPreferences(context);
	}

	public String getRKey() {
		return preferences.getString("r_key", "");
	}

	public void setRKey(String rKey) {
		preferences.edit().putString("r_key", rKey).commit();
	}

	public String getUserId() {
		return preferences.getString("user_id", "");
	}

	public void setUserId(String userId) {
		preferences.edit().putString("user_id", userId).commit();
	}

	public String getTextData() {
		// Unlike the id and key getters, this returns null, not an empty string, until a text is
		// first stored; the refused-sync test expects that null.
		return preferences.getString("text_data", null);
	}

	public void setTextData(String textData) {
		preferences.edit().putString("text_data", textData).commit();
	}

	public boolean getUserStatus() {
		return preferences.getBoolean("user_status", false);
	}

	public void setUserStatus(boolean userStatus) {
		preferences.edit().putBoolean("user_status", userStatus).commit();
	}

	public boolean isConfigured() {
		return preferences.getBoolean("configured", false);
	}

	public void setConfigured(boolean configured) {
		preferences.edit().putBoolean("configured", configured).commit();
	}

	public boolean isSuperUser() {
		return preferences.getBoolean("super_user", false);
	}

	public void setSuperUser(boolean superUser) {
		preferences.edit().putBoolean("super_user", superUser).commit();
	}

	public boolean isGcmUploaded() {
		return preferences.getBoolean("gcm_uploaded", false);
	}

	public void setGcmUploaded(boolean gcmUploaded) {
		preferences.edit().putBoolean("gcm_uploaded", gcmUploaded).commit();
	}

	/**
	 * Increases the stored counter by one and returns the new value.
	 */
	public int nextNotificationId() {
		// On a fresh file the default 0 makes the first id 1, then 2, 3 and so on.
		int id = preferences.getInt("notification_id", 0) + 1;
		preferences.edit().putInt("notification_id", id).commit();
		return id;
	}
}
