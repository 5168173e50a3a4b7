// Stand-in for the Brightcove player SDK's Event: an event type with its properties.
package com.brightcove.player.event;

import java.util.Map;

public class Event {
    private final String type;
    private final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
