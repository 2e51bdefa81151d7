/*
 * Holds one object reference, fixed at construction, and returns it either as Object or cast to a
 * requested type.
 */
package com.bellavex.user.events.bundle;

public class ObjectBundle {

    private final Object obj;

    public ObjectBundle(Object obj) {
        this.obj = obj;
    }

    public Object getObject(){
        return obj;
    }

    public <T> T getObjectAs(Class<T> clazz){
        return (T) obj;
    }
}
