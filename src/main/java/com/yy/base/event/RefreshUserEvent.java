package com.yy.base.event;

/** The logged-in user's details have changed. */
public class RefreshUserEvent {
}
