package cn.miralio.adm.event;

import java.util.ArrayList;
import java.util.List;

public class ADMEvent {
    private List<ADMAction> admActions = new ArrayList<>();
    private ADMActionResult result = new ADMActionResult();
    private ADMEventContext context = null;
    private ADMEventActionId id = null;
    private ADMAction parent = null;

    /**
     * id is required. Null entries in actions are dropped, and the others get an ALWAYS counter.
     * With a null context, executeActions does nothing until one is set.
     */
    public ADMEvent(ADMAction parent, ADMEventActionId id, List<ADMAction> actions, ADMEventContext eContext) {
        if(id != null) {
            this.id = id;
        } else {
            throw new IllegalArgumentException("ADMEventActionId cannot be null");
        }
        this.parent = parent;
        if (actions != null) {
            for (ADMAction a : actions) {
                this.register(a);
            }
        }
        if (eContext != null) {
            this.context = eContext;
        }
    }

    public void register(ADMAction action) {
        this.register(action, ADMAction.ALWAYS);
    }

    public void register(ADMAction action, int times) {
        // An action already present is skipped, so no second counter is appended for it.
        if(action != null && !this.hasAction(action)) {
            action.setCounter(times);
            this.admActions.add(action);
        }
    }

    public void setContext(ADMEventContext context) {
        // A null argument is ignored, so an existing context can never be cleared.
        if (context != null) {
            this.context = context;
        }
    }

    private boolean hasAction(ADMAction action) {
        return this.admActions.contains(action);
    }

    protected void remove(ADMAction action) {
        if (action != null) {
            this.admActions.remove(action);
        }
    }

    /**
     * Without a context, the previous result is returned unchanged. Each run starts a new result
     * that succeeds, and is cancelled when any action cancels.
     */
    protected ADMActionResult executeActions() {
        if(this.context != null) {
            this.result = new ADMActionResult(true);
            // Every action runs even after one fails; a failure does not stop the loop.
            for (ADMAction a : this.admActions) {
                ADMActionResult r = a.execute(this, this.context);
                if(!r.toBoolean()) {
                    this.result.fail(); // this result will never go back to be true.
                }
                if(r.isCancelled()) {
                    this.result.cancel();
                }
                if(!this.result.toBoolean()) {
                    this.result.fail(); // once a false result is met, the result will always be false.
                }
            }
        }
        return this.result;
    }

    protected ADMActionResult executeActions(ADMEventContext context) {
        if(context != null) {
            this.context = context;
        }
        return this.executeActions();
    }

    /*
     * Compare the ID
     */
    protected boolean equalsID(ADMEventActionId id) {
        // Ids are equal when namespace, path and the event mark are.
        if(id == null || this.id == null) return false;
        return this.id.equals(id);
    }

    protected ADMAction getParent() {
        return this.parent;
    }

    public ADMEventActionId getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Event[(%s) -> (%s)]".formatted(
            getParent() == null ? "?" : getParent().getId(),
            id != null ? id.toString() : "?"
        );
    }
}
