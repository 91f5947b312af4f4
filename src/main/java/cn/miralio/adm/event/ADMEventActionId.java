package cn.miralio.adm.event;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Identifies an action or event as namespace:path. A trailing '#' marks an event and is kept in
 * isEvent, not in path.
 */
public class ADMEventActionId {
    /**
     * First entries are matched case-insensitively by PreProcessId. Second entries start with '@'
     * and then expand, e.g. "cancel" becomes "adm:action.cancel".
     */
    public static final List<List<String>> CONST_IDs;

    static {
        // <Event_id, identifier>
        CONST_IDs = List.of(
                List.of("PASS", "@action.pass"),
                List.of("FAIL", "@action.fail"),
                List.of("CANCEL", "@action.cancel"),
                List.of("SEND", "@event.send"),
                List.of("STOP", "@event.stop"),
                List.of("RETURN", "@event.return"),
                List.of("CONTINUE", "@event.continue")
        );
    }

    private String namespace = "";
    private String path = "";
    private boolean isEvent = false;

    /*
     *  @Info Check if the ID is valid. After pre-processing, the ID must be in the format "namespace:path".
     *  @param id The ID of the action or event, or the special const id. (e.g. "adm:player_join#", "adm:player_join", "CANCEL", etc.)
     *  Details check {@link #CONST_IDs}
     *  @return True if the pre-processed ID, without its trailing '#', has exactly one ':' separated namespace and a non-empty path
     */
    private static boolean isValid(String id) {
        String identifier;
        try {
            identifier = ADMEventActionId.PreProcessId(id);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // The constructor strips the event mark first, so "adm:#" has an empty path.
        if (identifier.endsWith("#")) identifier = identifier.substring(0, identifier.length() - 1);
        if (identifier.contains(":")) {
            // split drops trailing empty strings, so "adm:" yields one part and fails. "a:b:c"
            // yields three parts and also fails.
            String[] parts = identifier.split(":");
            return parts.length == 2 && !parts[1].isEmpty();
        }
        return false;
    }

    /*
     *  @Info: pre-process the ID. Replaces constant ids and expands a leading "@" to the "adm" namespace.
     */
    protected static @NotNull String PreProcessId(String identifier) throws IllegalArgumentException {
        // identifier must not be null. Upper-casing it throws NullPointerException, which isValid
        // does not catch.
        for(List<String> idPair: CONST_IDs) {
            if (idPair.get(0).equals(identifier.toUpperCase())) {
                identifier = idPair.get(1);
                break;
            }
        }
        if (identifier.startsWith("@")) {
            identifier = "adm:" + identifier.substring(1);
        }
        return identifier;
    }

    private ADMEventActionId(String namespace, String path, boolean isEvent) {
        this.namespace = namespace;
        this.path = path;
        this.isEvent = isEvent;
    }

    protected ADMEventActionId(@NotNull String identifier) throws IllegalArgumentException {
        identifier = ADMEventActionId.PreProcessId(identifier);
        // '#' is checked after pre-processing and stripped before splitting, e.g. "@event.send#"
        // gives namespace adm, path event.send, isEvent true.
        this.isEvent = identifier.endsWith("#");
        if (this.isEvent) {
            identifier = identifier.substring(0, identifier.length() - 1);
        }
        if(identifier.contains(":")) {
            String[] parts = identifier.split(":");
            if(parts.length != 2 || parts[1].isEmpty()) {
                throw new IllegalArgumentException("Invalid ADMEventActionId: " + identifier);
            }
            this.namespace = parts[0];
            if(this.namespace.isEmpty()) this.namespace = "minecraft"; // default to minecraft
            this.path = parts[1];
        } else {
            throw new IllegalArgumentException("Invalid ADMEventActionId: " + identifier);
        }
    }

    public static ADMEventActionId of(String namespace, String path) {
        return of(namespace, path, false);
    }

    public boolean isEvent() {
        return isEvent;
    }

    public String getPath() {
        return path;
    }

    public String getNamespace() {
        return namespace;
    }

    /*
     * Create an instance of ADMEventActionId.
     * @param identifier String in pattern {@code namespace:path}
     * @return An instance of ADMEventActionId, or the CONTINUE id if the identifier is invalid
     */
    @NotNull
    public static ADMEventActionId of(String identifier) {
        // Invalid input yields the CONTINUE id, adm:event.continue, instead of null or an
        // exception, so a bad id looks like a real CONTINUE.
        if(ADMEventActionId.isValid(identifier)) {
            return new ADMEventActionId(identifier);
        }
        return new ADMEventActionId("CONTINUE");
    }

    @NotNull
    public static ADMEventActionId of(String namespace, String path, boolean isEvent) {
        if(namespace == null || namespace.isEmpty() || path == null || path.isEmpty()) {
            return new ADMEventActionId("CONTINUE");
        }

        // Fields are stored as given, not as pre-processed. A path containing ':' splits into
        // three parts and is rejected.
        if(ADMEventActionId.isValid(namespace + ":" + path + (isEvent ? "#" : ""))) {
            return new ADMEventActionId(namespace, path, isEvent);
        }
        return new ADMEventActionId("CONTINUE");
    }

    /**
     * Two ids are equal when namespace, path and the event mark are.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ADMEventActionId id && id.namespace.equals(namespace) && id.path.equals(path) && id.isEvent == isEvent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path, isEvent);
    }

    @Override
    public String toString() {
        // Output parses back through the string constructor to the same fields, e.g. adm,
        // player_join, event gives "adm:player_join#".
        return String.format("%s:%s%s",
                this.namespace, this.path, this.isEvent ? "#" : ""
        );
    }
}
