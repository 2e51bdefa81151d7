/*
 * Stand-in for Realm's io.realm.RealmObjectSchema. In the in-memory stand-in the Java class is the
 * schema, so a field the class declares is already there; transform visits every stored object.
 */
package io.realm;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        for (RealmObject object : store.objectsOf(className)) {
            RealmStore.model(object.getClass()).field(fieldName);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : store.objectsOf(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
