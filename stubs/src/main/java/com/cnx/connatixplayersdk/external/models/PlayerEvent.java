// Stand-in for the Connatix player SDK's event (see external.ElementsPlayer).
package com.cnx.connatixplayersdk.external.models;

public class PlayerEvent {
    private final EventType type;
    private final Object payload;

    public PlayerEvent(EventType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public EventType getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }
}
