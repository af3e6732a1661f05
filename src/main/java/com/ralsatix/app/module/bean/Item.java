/*
 * Wraps a data value; subclasses report header status and group name.
 */
package com.ralsatix.app.module.bean;

public abstract class Item<T> {

    public T data;

    public Item(T data) {
        this.data = data;
    }

    public abstract boolean isHead();
    public abstract String getGroupName();

}
