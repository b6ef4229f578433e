/*
 * On creation, collects the image names the database reports missing for home, product and
 * catalogue records, and queues them in that order. It then starts a sync call that sends the
 * newest stored modified_date of four tables. Downloads happen one at a time through
 * syncNextPhoto, which is reached from outside via requestNextPhoto. syncNextPhoto only peeks at
 * the head of the queue, so code using getPhotoQueue must remove the head, or the same photo is
 * requested again. When the queue is empty the service stops, and onDestroy sends a local
 * ACTION_SYNC_RECEIVED broadcast.
 */
package com.garvetra.motto.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.garvetra.motto.models.Photo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import unnamed.ApiClient;
import unnamed.DatabaseManager;
import unnamed.MottoDatabaseHelper;
import unnamed.PhotoDownloadCallback;
import unnamed.SyncCallback;
import unnamed.UserPreferences;

public class SyncService extends Service {

    private Queue<Photo> photoQueue;

    /**
     * Static hook that lets code holding the service instance start the next download.
     */
    public static void requestNextPhoto(SyncService service) {
        service.syncNextPhoto();
    }

    /**
     * Returns the live queue itself, so changes made by the caller affect what syncNextPhoto sees.
     */
    public static Queue<Photo> getPhotoQueue(SyncService service) {
        return service.photoQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        DatabaseManager.initialize(new MottoDatabaseHelper(getApplicationContext()));

        // Names come back as HashSets, so duplicates within a category are already merged and the
        // order inside each category is unspecified.
        HashSet<String> products = DatabaseManager.getInstance().getMissingProductImages(getApplicationContext());
        HashSet<String> catalogue = DatabaseManager.getInstance().getMissingCatalogueImages(getApplicationContext());
        HashSet<String> home = DatabaseManager.getInstance().getMissingHomeImages(getApplicationContext());

        photoQueue = new LinkedList<>();

        Iterator<String> it;

        // Photo types: 3 = home carousel, 2 = product, 1 = catalogue
        it = home.iterator();
        while (it.hasNext()) {
            photoQueue.add(new Photo(3, it.next()));
        }

        it = products.iterator();
        while (it.hasNext()) {
            photoQueue.add(new Photo(2, it.next()));
        }

        it = catalogue.iterator();
        while (it.hasNext()) {
            photoQueue.add(new Photo(1, it.next()));
        }

        startSync();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only started.
        return null;
    }

    private void startSync() {
        DatabaseManager.initialize(new MottoDatabaseHelper(getApplicationContext()));
        // Each date is the largest "modified_date" value in its table and is passed to sync in the
        // order sizes, finish, product, catalogues.
        String sizesModifiedDate = DatabaseManager.getInstance().getMaxValue("sizes",
                "modified_date");

        String finishModifiedDate = DatabaseManager.getInstance().getMaxValue("finish",
                "modified_date");

        String productModifiedDate = DatabaseManager.getInstance().getMaxValue("product",
                "modified_date");

        String catalogueModifiedDate = DatabaseManager.getInstance().getMaxValue("catalogues",
                "modified_date");


        ApiClient.createService().sync(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                sizesModifiedDate, finishModifiedDate, productModifiedDate,
                catalogueModifiedDate, new SyncCallback(this));
    }

    private void syncNextPhoto() {
        if (photoQueue.isEmpty()) {
            // stopSelf ends the service, which leads to onDestroy and its broadcast.
            stopSelf();
        } else {
            // element() reads the head without removing it; it cannot throw here because emptiness
            // was checked above.
            Photo photo = photoQueue.element();
            if (photo.getType() == 3) {
                ApiClient.createService().downloadHomeImage(photo.getName(), new PhotoDownloadCallback(this));
            } else if (photo.getType() == 1) {
                ApiClient.createService().downloadCatalogueImage(photo.getName(), new PhotoDownloadCallback(this));
            } else {
                ApiClient.createService().downloadProductImage(photo.getName(), new PhotoDownloadCallback(this));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Send broadcast out
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.garvetra.motto.ACTION_SYNC_RECEIVED"));
    }
}
