/*
 * Stand-in for Realm's io.realm.DynamicRealmObject: a stored object reached by field name.
 */
package io.realm;

public class DynamicRealmObject {

    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void setInt(String fieldName, long value) {
        java.lang.reflect.Field field = RealmStore.model(object.getClass()).field(fieldName);
        RealmStore.write(field, object, field.getType() == long.class ? (Object) value : (Object) (int) value);
    }
}
