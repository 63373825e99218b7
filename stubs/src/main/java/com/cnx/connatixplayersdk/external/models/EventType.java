// Stand-in for the Connatix player SDK's event types (see external.ElementsPlayer): the ones the app
// tells apart.
package com.cnx.connatixplayersdk.external.models;

public enum EventType {
    READY("ready"),
    OMID_VIEWABILITY_THRESHOLD("omidViewabilityThreshold"),
    SIZE_CHANGED("sizeChanged"),
    IS_VIEWABLE("isViewable"),
    BUFFERING("buffering"),
    PLAY("play"),
    VIDEO_STARTED("videoStarted"),
    QUALITY_CHANGED("qualityChanged"),
    SESSION_IN_VIEW("sessionInView");

    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
