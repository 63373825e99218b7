/*
 * Immutable email description. Address, subject and message are required and rejected when null,
 * while the list of Uri attachments may be null. Equality, hashing and the text form cover all
 * four fields, with explicit null handling only for attachments.
 */
package com.quavaren.wtop.data;

import android.net.Uri;

import java.util.List;

final class AutoValue_EmailInfo extends EmailInfo {

  private final String address;

  private final String subject;

  private final String message;

  private final List<Uri> attachments;

  AutoValue_EmailInfo(
      String address,
      String subject,
      String message,
      List<Uri> attachments) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // A null attachment list is accepted and stored; equals treats it as equal only to another
    // null list.
    this.attachments = attachments;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getSubject() {
    return subject;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public List<Uri> getAttachments() {
    return attachments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailInfo) {
      EmailInfo that = (EmailInfo) o;
      return (this.address.equals(that.getAddress()))
           && (this.subject.equals(that.getSubject()))
           && (this.message.equals(that.getMessage()))
           && (this.attachments == null ? that.getAttachments() == null : this.attachments.equals(that.getAttachments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.subject.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    // A null list contributes 0, while an empty list contributes 1 under the List hash contract,
    // so null and empty attachments hash apart.
    h ^= (attachments == null) ? 0 : this.attachments.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "EmailInfo{"
         + "address=" + address + ", "
         + "subject=" + subject + ", "
         + "message=" + message + ", "
         + "attachments=" + attachments
        + "}";
  }
}
