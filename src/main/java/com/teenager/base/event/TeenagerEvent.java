/*
 * Carries whether teenager mode is now on, for event subscribers to read.
 */
package com.teenager.base.event;

/** Teenager mode was turned on (open) or off. */
public class TeenagerEvent {

    public boolean open;

    public TeenagerEvent(boolean open) {
        this.open = open;
    }
}
