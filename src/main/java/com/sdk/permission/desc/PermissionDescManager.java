/*
 * Collects permission descriptions, keyed by permission name, in one instance made at class load.
 */
package com.sdk.permission.desc;

import java.util.LinkedHashMap;
import java.util.Map;

/** Why the app asks for each permission, in words shown to the user. */
public class PermissionDescManager {

    private static final PermissionDescManager INSTANCE = new PermissionDescManager();
    /**
     * LinkedHashMap keeps insertion order; adding the same permission again replaces its text but
     * keeps its first position.
     */
    private final Map<String, String> descriptions = new LinkedHashMap<>();

    public static PermissionDescManager getInstance() {
        return INSTANCE;
    }

    public void addDescription(String permission, String description) {
        descriptions.put(permission, description);
    }

    /** Each permission with its description, in the order they were added. */
    public Map<String, String> getDescriptions() {
        // Returns the live map, not a copy, so changes made through it change this manager's
        // entries.
        return descriptions;
    }
}
