/*
 * Holds no fields, so an instance carries no data beyond its type.
 */
package com.video.editing.entity;

public class PermissionSucEvent {

    public PermissionSucEvent() {
    }

}
