/*
 * Picks a background image URL for a screen width from a list of image entries parsed from JSON.
 * getBackgroundImageForWidth finds the entry with the background title, and getForPixelWidth then
 * chooses between its default image and its large and medium sizes. For a size, makeUriString
 * swaps the file name into the default image's URL path.
 */
package com.quavaren.wtop.data;

import android.net.Uri;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.util.List;

@AutoValue
public abstract class AppImage {
    @AutoValue
    abstract static class SizeList {
        public static JsonAdapter<SizeList> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppImage_SizeList.MoshiJsonAdapter(moshi);
        }

        @Json(name = "app_bg_large")
        abstract Size getLarge();

        @Json(name = "app_bg_medium")
        abstract Size getMedium();
    }

    @AutoValue
    abstract static class Size {
        public static JsonAdapter<Size> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppImage_Size.MoshiJsonAdapter(moshi);
        }

        abstract String getFile();

        abstract int getWidth();
    }

    /**
     * Title that marks the background entry within the image list.
     */
    private static final String TITLE_BACKGROUND_IMAGE = "_my_wtop_background_image";

    public static JsonAdapter<AppImage> jsonAdapter(Moshi moshi) {
        return new AutoValue_AppImage.MoshiJsonAdapter(moshi);
    }

    @Json(name = "default_image")
    abstract String getDefaultImage();

    public abstract String getTitle();

    abstract SizeList getSizes();

    abstract int getWidth();

    /**
     * Returns the default image when the width reaches the default's own width or no medium size
     * exists. Otherwise it picks large when the width reaches the large width, or reaches the
     * midpoint between large and medium, and picks medium in every other case.
     */
    private String getForPixelWidth(int width) {
        final Uri uri = Uri.parse(getDefaultImage());

        final Size large = getSizes().getLarge();
        final Size medium = getSizes().getMedium();

        if (width >= getWidth()) {
            return getDefaultImage();
        }

        if (large != null && width >= large.getWidth()) {
            return makeUriString(uri, large.getFile());
        }

        if (medium == null) {
            return getDefaultImage();
        }

        if (large != null) {
            // Example: with large 1200 and medium 800, the midpoint is 1000, so width 1000 picks
            // large and width 999 picks medium.
            final int midPoint = (large.getWidth() + medium.getWidth()) / 2;

            if (width >= midPoint) {
                return makeUriString(uri, large.getFile());
            }
        }

        return makeUriString(uri, medium.getFile());
    }

    private static String makeUriString(Uri uri, String appendFile) {
        final List<String> paths = uri.getPathSegments();

        final Uri.Builder builder = uri.buildUpon();

        if (paths.size() > 1) {
            builder.path(paths.get(0));

            for (int i = 1, size = paths.size() - 1; i < size; i += 1) {
                builder.appendPath(paths.get(i));
            }
        }

        builder.appendPath(appendFile);
        
        return builder.build().toString();
    }

    /**
     * The first entry with the matching title wins. A null list, or a list with no match, gives
     * null.
     */
    public static String getBackgroundImageForWidth(List<AppImage> images, int width) {
        if (images != null) {
            for (AppImage image : images) {
                if (TITLE_BACKGROUND_IMAGE.equals(image.getTitle())) {
                    return image.getForPixelWidth(width);
                }
            }
        }

        return null;
    }

    AppImage() { }
}
