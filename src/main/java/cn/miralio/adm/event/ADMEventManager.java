/*
 * Keeps a list of registered events and finds them by id. Sending runs an event's actions
 * directly, so an event need not be registered to be sent.
 */
package cn.miralio.adm.event;

import java.util.ArrayList;
import java.util.List;

public class ADMEventManager {

    List<ADMEvent> events = new ArrayList<>();

    public ADMActionResult sendEvent(ADMEvent event, ADMEventContext context) {
        if(event != null) {
            return event.executeActions(context);
        }
        // A null event yields a failed result.
        return new ADMActionResult(false);
    }

    public void registerEvent(ADMEvent event) {
        // ADMEvent does not override equals, so this blocks only the same instance; two events
        // with equal ids can both be listed, and getEvent returns the earlier.
        if(event != null && !events.contains(event)) {
            events.add(event);
        }
    }

    /**
     * Returns the first match or null. Matching compares the ids' namespace, path and event mark.
     */
    public ADMEvent getEvent(ADMEventActionId id) {
        for(ADMEvent event : events) {
            if(event.equalsID(id)) {
                return event;
            }
        }
        return null;
    }
}
