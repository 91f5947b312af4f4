/*
 * Exercises the event and action API. Actions are built with a BuiltinHandler whose callback runs
 * when the action runs, and attached to events either through the event's constructor list or
 * through ADMEventsAPI.register. sendEvent then runs them with a context. The tests check
 * cancelling an item's use, the ONCE and ALWAYS run counts, lookup of registered events, id
 * parsing and the trace string of nested actions.
 */
package cn.miralio.adm;

import static cn.miralio.adm.TestHost.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.miralio.adm.api.event.ADMActionsAPI;
import cn.miralio.adm.api.event.ADMContextBuilder;
import cn.miralio.adm.api.event.ADMEventsAPI;
import cn.miralio.adm.event.ADMAction;
import cn.miralio.adm.event.ADMEvent;
import cn.miralio.adm.event.ADMEventActionId;
import cn.miralio.adm.event.handler.BuiltinHandler;
import cn.miralio.adm.item.ADMItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

class EventTest {
    /**
     * Builds an action with the given id and times whose handler only increments runs, so a test
     * can count how often it ran.
     */
    private static ADMAction counting(String id, int times, AtomicInteger runs) {
        return ADMActionsAPI.newBuilder().setId(ADMEventActionId.of(id)).setTimes(times)
                .installHanlder(new BuiltinHandler().register((context, result) -> runs.incrementAndGet())).build();
    }

    @Test
    void cancellingActionOnAnItemsUseEventMakesItsUseFail() {
        ADMAction cancel = ADMActionsAPI.newBuilder().setId(ADMEventActionId.of("test", "cancel_wand")).setTimes(ADMActionsAPI.ONCE)
                .installHanlder(new BuiltinHandler().register((context, result) -> result.cancel())).build();
        // The cancel action is added to the wand's use-item event and stays there for every later
        // use in this JVM.
        ADMEventsAPI.register(adm.admItemManager.getItem((ADMItem) item("test:wand")).getUseItemEvent(), cancel);

        class_1657 player = new class_1657("Steve");
        // The first use is cancelled and fails; the second passes because the ONCE action has
        // already run.
        assertEquals(class_1269.field_5814, item("test:wand").method_7836(new class_1937(), player, class_1268.field_5808));
        assertEquals(class_1269.field_5811, item("test:wand").method_7836(new class_1937(), player, class_1268.field_5808));
    }

    @Test
    void onceRunsOnceAndAlwaysEveryTime() {
        AtomicInteger once = new AtomicInteger();
        AtomicInteger always = new AtomicInteger();
        // The once action comes in through the constructor and the always action through register.
        // After three sends, the counts are 1 and 3.
        ADMEvent event = new ADMEvent(null, ADMEventActionId.of("test:counted#"), List.of(counting("test:once", ADMActionsAPI.ONCE, once)), null);
        ADMEventsAPI.register(event, counting("test:always", ADMActionsAPI.ALWAYS, always));
        for (int i = 0; i < 3; i++) {
            ADMEventsAPI.sendEvent(event, new ADMContextBuilder().setSource(new class_1657("Steve")));
        }
        assertEquals(1, once.get());
        assertEquals(3, always.get());
    }

    @Test
    void getEventFindsARegisteredEventByString() {
        ADMEvent event = new ADMEvent(null, ADMEventActionId.of("test:found#"), List.of(), null);
        ADMEventsAPI.register(event, counting("test:found", ADMActionsAPI.ALWAYS, new AtomicInteger()));
        // "test:found#" and of("test", "found", true) name the same event id: the trailing "#" and
        // the true argument both mark it as an event.
        assertSame(event, ADMEventsAPI.getEvent("test:found#"));
        assertSame(event, ADMEventsAPI.getEvent(ADMEventActionId.of("test", "found", true)));
    }

    @Test
    void idsParseConstantsMarksAndInvalidText() {
        // A bare name gets the adm namespace and an "action." prefix. A leading "@" gets the
        // namespace with no prefix.
        assertEquals("adm:action.cancel", ADMEventActionId.of("cancel").toString());
        assertEquals("adm:player.join", ADMEventActionId.of("@player.join").toString());
        // The trailing "#" marks an event and is not part of the path.
        ADMEventActionId event = ADMEventActionId.of("mod:player.leave#");
        assertTrue(event.isEvent());
        assertEquals("player.leave", event.getPath());
        // Text without a colon parses to the same id as the CONTINUE constant.
        assertEquals(ADMEventActionId.of("CONTINUE"), ADMEventActionId.of("no colon"));
        ADMEventActionId action = ADMEventActionId.of("mod", "player.leave");
        assertEquals("mod:player.leave", action.toString());
        assertFalse(action.isEvent());
        assertEquals(ADMEventActionId.of("mod:player.leave"), action);
    }

    @Test
    void traceStringRunsFromTheRootThroughTheParentAction() {
        ADMAction parent = counting("test:parent", ADMActionsAPI.ALWAYS, new AtomicInteger());
        ADMAction child = new ADMAction(ADMEventActionId.of("test:child"));
        // The parent action is passed as the event's first argument and the child is in its action
        // list. After the send, the child's trace leads from ROOT through the parent and the event
        // to itself.
        ADMEvent event = new ADMEvent(parent, ADMEventActionId.of("test:nested#"), List.of(child), null);
        ADMEventsAPI.sendEvent(event, new ADMContextBuilder().setSource(new class_1657("Steve")));
        StringBuilder trace = new StringBuilder();
        child.getTraceString(trace);
        assertEquals("ROOT -> Action: test:parent -> Event: test:nested# -> Action: test:child", trace.toString());
    }
}
