// Stand-in for the Brightcove player SDK's EventEmitter: delivers each emitted event at once, first to
// the "*" listeners, then to those of its type.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public void on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    public void emit(String type) {
        emit(type, Collections.emptyMap());
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        for (String key : new String[] {"*", type}) {
            for (EventListener listener : new ArrayList<>(listeners.getOrDefault(key, Collections.emptyList()))) {
                listener.processEvent(event);
            }
        }
    }
}
