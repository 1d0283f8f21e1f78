/*
 * Holds this app's fixed tool type number.
 */
package com.sdk.core.config;

public class ProjectConfig {
    /** The kind of tool this app is, as the server numbers it. */
    public static final int TOOL_TYPE = 1;
}
