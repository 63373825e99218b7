/*
 * Represents a load state as one of four fixed instances: ERROR, SUCCESS, LOADING and
 * LOADING_MORE.
 */
package com.quavaren.wtop.data;

public final class Status {

    private static final int ERROR_VALUE = -1;
    private static final int SUCCESS_VALUE = 0;
    private static final int LOADING_VALUE = 1;
    private static final int LOADING_MORE_VALUE = 2;

    public static final Status ERROR = new Status(ERROR_VALUE);
    public static final Status SUCCESS = new Status(SUCCESS_VALUE);
    public static final Status LOADING = new Status(LOADING_VALUE);
    public static final Status LOADING_MORE = new Status(LOADING_MORE_VALUE);

    private final int mStatus;

    private Status(int status) {
        mStatus = status;
    }

    /**
     * The private constructor and the final class limit instances to the four constants, so
     * comparing the stored int gives the same answer as comparing identity. hashCode returns that
     * int, which ranges from -1 to 2.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Status.class != obj.getClass()) {
            return false;
        }

        Status status = (Status) obj;
        return mStatus == status.mStatus;
    }

    @Override
    public int hashCode() {
        return mStatus;
    }
}
