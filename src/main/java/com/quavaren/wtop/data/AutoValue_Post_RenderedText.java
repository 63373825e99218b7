/*
 * Parcels a rendered text value that consists of one string. writeToParcel writes it and
 * createFromParcel reads it back.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_RenderedText extends $AutoValue_Post_RenderedText {
    public static final Parcelable.Creator<AutoValue_Post_RenderedText> CREATOR =
            new Parcelable.Creator<AutoValue_Post_RenderedText>() {
                @Override
                public AutoValue_Post_RenderedText createFromParcel(Parcel parcel) {
                    // There is one readString for the one writeString below; no 0/1 marker is
                    // used, unlike the optional strings in the sibling classes.
                    return new AutoValue_Post_RenderedText(parcel.readString());
                }

                @Override
                public AutoValue_Post_RenderedText[] newArray(int i) {
                    return new AutoValue_Post_RenderedText[i];
                }
            };

    AutoValue_Post_RenderedText(String text) {
        super(text);
    }

    /**
     * The flags argument is unused because the only field is a plain string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getText());
    }

    /**
     * Returns 0 because there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
