// Stand-in for the WebEngage SDK's Analytics (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. Sends nothing; keeps each tracked event (name and attributes) in order.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Analytics {

    private final List<Event> trackedEvents = new ArrayList<>();

    Analytics() {
    }

    public synchronized void track(String eventName) {
        trackedEvents.add(new Event(eventName, Collections.<String, Object>emptyMap()));
    }

    public synchronized void track(String eventName, Map<String, ?> attributes) {
        trackedEvents.add(new Event(eventName, new HashMap<String, Object>(attributes)));
    }

    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** One tracked event as the app reported it. */
    public static final class Event {

        public final String name;
        public final Map<String, Object> attributes;

        Event(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = Collections.unmodifiableMap(attributes);
        }

        @Override
        public String toString() {
            return name + attributes;
        }
    }
}
