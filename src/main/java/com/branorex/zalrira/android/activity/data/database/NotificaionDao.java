/*
 * Declares the notification storage operations a DAO must provide: read all, look up by id, insert
 * one, fetch the last inserted, and deletions.
 */
package com.branorex.zalrira.android.activity.data.database;

import com.branorex.zalrira.android.activity.data.model.NotificationItem;

import java.util.List;

public interface NotificaionDao {
    List<NotificationItem> getAll();

    NotificationItem getNotificationByID(String id);

    long insertSingleItem(NotificationItem item);

    void deleteAllNotification();

    NotificationItem getLastInsertedNotification();

    int deleteLast100();
}
