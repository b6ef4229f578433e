/*
 * Stand-in for the push service's client, a device service. Registering hands out a new id for
 * this install; a pushed message's type is its "message_type" extra, "gcm" when it has none.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GcmInstance {

    private static GcmInstance instance;

    public static synchronized GcmInstance getInstance(Context context) {
        if (instance == null) {
            instance = new GcmInstance();
        }
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        return "reg-" + UUID.randomUUID();
    }

    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }
}
