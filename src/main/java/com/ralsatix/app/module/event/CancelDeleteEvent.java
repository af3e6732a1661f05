/*
 * Marker event with no fields, so receivers can tell it apart only by its class.
 */
package com.ralsatix.app.module.event;

public class CancelDeleteEvent {
    public CancelDeleteEvent() {
    }
}
