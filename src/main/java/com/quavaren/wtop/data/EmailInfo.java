/*
 * Describes an email to compose: address, subject, message and attachment URIs, created through
 * the two factories below.
 */
package com.quavaren.wtop.data;

import android.net.Uri;

import java.util.List;

public abstract class EmailInfo {

    public abstract String getAddress();

    public abstract String getSubject();

    public abstract String getMessage();

    public abstract List<Uri> getAttachments();

    /**
     * Passes null for attachments, so getAttachments() on such an instance gives whatever the
     * constructor stored for null.
     */
    public static EmailInfo create(String address, String subject, String message) {
        return new AutoValue_EmailInfo(address, subject, message, null);
    }

    public static EmailInfo create(String address, String subject, String message,
            List<Uri> attachments) {
        return new AutoValue_EmailInfo(address, subject, message, attachments);
    }
}
