/*
 * Holds the traffic map screen's settings together with the map's own saved state, so both can be
 * put in a Parcel and restored. Incidents and cameras default to shown; the other flags start
 * false and the ints start at 0.
 */
package com.quavaren.wtop.traffic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.MapView;

class TrafficState implements Parcelable {
    boolean mapVisible;
    boolean mapLoaded;
    int zoomLevel;
    boolean showIncidents = true;
    int mapType;
    boolean showCameras = true;
    /**
     * Bundle from the map view's own state saving; it may be null, and a null bundle is read back
     * as null.
     */
    Bundle mapState;

    TrafficState() {
    }

    private TrafficState(Parcel in) {
        mapVisible = in.readInt() == 1;
        mapLoaded = in.readInt() == 1;
        zoomLevel = in.readInt();
        showIncidents = in.readInt() == 1;
        mapType = in.readInt();
        showCameras = in.readInt() == 1;
        // MapView's class loader is passed so that Parcelable map classes inside the bundle can be
        // resolved when it is read.
        mapState = in.readBundle(MapView.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapVisible ? 1 : 0);
        dest.writeInt(mapLoaded ? 1 : 0);
        dest.writeInt(zoomLevel);
        dest.writeInt(showIncidents ? 1 : 0);
        dest.writeInt(mapType);
        dest.writeInt(showCameras ? 1 : 0);
        dest.writeBundle(mapState);
    }

    public static final Creator<TrafficState> CREATOR = new Creator<TrafficState>() {
        @Override
        public TrafficState createFromParcel(Parcel in) {
            return new TrafficState(in);
        }

        @Override
        public TrafficState[] newArray(int size) {
            return new TrafficState[size];
        }
    };
}
