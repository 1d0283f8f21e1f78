package com.base.core.util;

import common.lib.app.stack.ActivityStack;

/** Ends a session's screens when the user logs out, so that none can be returned to. */
public class SessionCleaner {

    public static void clear() {
        ActivityStack.finishAll();
    }
}
