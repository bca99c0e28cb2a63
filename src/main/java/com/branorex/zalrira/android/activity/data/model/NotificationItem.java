package com.branorex.zalrira.android.activity.data.model;

/**
 * A received push notification as stored in notificationAlertTable: _id is the row key SQLite
 * assigns, id the article id the push carried.
 */
public class NotificationItem {
    public int _id;
    private String type;
    private String id;
    private String htmlContent;
    private String title;
    private long receiveTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }
}
