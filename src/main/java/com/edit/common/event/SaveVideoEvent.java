package com.edit.common.event;

/** An edited video was saved: the screens of the edit close. */
public class SaveVideoEvent {
}
