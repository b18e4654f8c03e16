// Stand-in for Huawei HMS push (not served): a pushed message and its optional notification part.
package com.huawei.hms.push;

import android.os.Bundle;

/**
 * Built from the message's fields: a "title" (with an optional "body") makes a notification part.
 */
public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Notification getNotification() {
        String title = bundle.getString("title");
        return title == null ? null : new Notification(title, bundle.getString("body"));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
