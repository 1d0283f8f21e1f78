/*
 * Maps each agreement kind to its server number and back.
 */
package com.sdk.core.utils;

/** The agreements that the app links to, by the number the server gives each. */
public class PactConstants {

    public enum PactType {
        USER_PACT(7),
        PRO_PACT(8),
        USER_INFO_MANIFEST(11),
        THREED_SDK_MANIFEST(12),
        CHILD_PACT(13);

        private final int value;

        PactType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the kinds in declaration order and returns the one with that number; an unknown
         * number such as 9 gives null, so callers must check.
         */
        public static PactType fromValue(int value) {
            for (PactType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
