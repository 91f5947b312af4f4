package cn.miralio.adm.event;

import cn.miralio.adm.ADM.ADMEventHandler;
import cn.miralio.adm.utils.Counter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ADMAction {
    public static final int ALWAYS = -1;
    public static final int ONCE = 1;
    /**
     * These two lists are parallel and shared by all actions: index i in one belongs to index i in
     * the other. Entries are only ever appended.
     */
    private static List<ADMEventActionId> idList = new ArrayList<>();
    private static List<Counter> counterList = new ArrayList<>();

    private List<ADMEventHandler> handlers = new ArrayList<>();
    private ADMEvent parent;
    private final ADMEventActionId id; // All Action ID ends without '#'

    public ADMAction(ADMEventActionId id) {
        this.id = id;
    }

    /**
     * Each call appends a new pair. indexOf finds the earliest match, so a repeated call for the
     * same id leaves the first counter in use. The counter counts the runs left down from times;
     * ALWAYS (-1) never comes back to -1.
     */
    public void setCounter(int times) {
        idList.add(this.id);
        Counter c = new Counter(times, -1);
        c.setExceptionPoint(-1); // no action will be executed any more
        counterList.add(c);
    }

    /**
     * Lookup uses ADMEventActionId.equals, so actions with equal ids share the first counter.
     * Throws if setCounter never ran for it.
     */
    private boolean count(ADMEventActionId id) {
        int index = idList.indexOf(id);
        if(index != -1) {
            try {
                counterList.get(index).count(); // no exception thrown means counter still works
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        } else {
            throw new RuntimeException("ID not found in ADMAction list.");
        }
    }

    /**
     * Handlers run in install order against one shared result that starts as failed, so some
     * handler must call success() for the action to pass. An action whose times are used up runs
     * no handler and passes.
     */
    ADMActionResult execute(ADMEvent parent, ADMEventContext context) {
        this.parent = parent;
        ADMActionResult result = new ADMActionResult();
        if (!this.count(this.id)) {
            result.success();
            return result;
        }
        for (ADMEventHandler handler : this.handlers) {
            handler.handle(context, result);
        }
        return result;
    }

    public void install(@NotNull ADMEventHandler handler) {
        // Duplicates are ignored, so a handler runs at most once per execute.
        if(!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    protected ADMEvent getParent() {
        return this.parent;
    }

    public ADMEventActionId getId() {
        return this.id;
    }

    /**
     * Walks parent links, alternating action and event, until a null is appended. That null stays
     * as the last element.
     */
    public List<Object> getTraceList() {
        List<Object> list = new ArrayList<>();
        list.addLast(this);
        while(true) {
            switch (list.getLast()) {
                case null:
                    return list;
                case ADMAction admAction:
                    list.addLast(admAction.getParent());
                    break;
                case ADMEvent admEvent:
                    list.addLast(admEvent.getParent());
                    break;
                default:
                    throw new RuntimeException("Unknown object type in trace list: " + list.getLast().getClass().getName());
            }
        }
    }

    /**
     * Prints from the root end first, with the trailing null shown as ROOT, e.g. "ROOT -> Event:
     * adm:x# -> Action: adm:y".
     */
    public void getTraceString(StringBuilder sb) {
        List<Object> list = this.getTraceList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Object obj = list.get(i);
            if (obj instanceof ADMAction admAction) {
                sb.append("Action: ").append(admAction.getId().toString());
            } else if (obj instanceof ADMEvent admEvent) {
                sb.append("Event: ").append(admEvent.getId().toString());
            } else {
                sb.append("ROOT");
            }
            if (i != 0) {
                sb.append(" -> ");
            }
        }
    }

    @Override
    public String toString() {
        return "Action[(%s) -> (%s)]".formatted(
                this.getParent() == null ? "?" : this.getParent().getId(),
                this.id.toString()
        );
    }
}
