/*
 * Part of the Realm stand-in (io.realm.Realm): the in-memory store of one Realm file. Each model
 * class has a table that holds the managed objects themselves, in insertion order. Writes happen
 * in one transaction at a time; a failing transaction is rolled back to the values it began with.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private final long schemaVersion;
    private final ReentrantLock lock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private boolean inTransaction;

    private static final Map<Class<?>, ModelInfo> MODELS = new java.util.concurrent.ConcurrentHashMap<>();

    RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    // ---- transactions -------------------------------------------------------------------------

    void executeTransaction(Realm realm, Realm.Transaction transaction) {
        if (lock.isHeldByCurrentThread() && inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        inTransaction = true;
        Snapshot snapshot = new Snapshot();
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            snapshot.restore();
            throw e;
        } finally {
            inTransaction = false;
            lock.unlock();
        }
    }

    private void checkInTransaction() {
        if (!lock.isHeldByCurrentThread() || !inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The field values of every stored object when a transaction began. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmObject>> savedTables = new LinkedHashMap<>();
        private final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        private final Map<List<Object>, List<Object>> lists = new IdentityHashMap<>();

        @SuppressWarnings("unchecked")
        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                List<Field> fields = model(table.getKey()).fieldList;
                for (RealmObject object : table.getValue()) {
                    Object[] row = new Object[fields.size()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = read(fields.get(i), object);
                        if (row[i] instanceof RealmList) {
                            lists.put((List<Object>) row[i], new ArrayList<>((List<Object>) row[i]));
                        }
                    }
                    values.put(object, row);
                }
            }
        }

        void restore() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!values.containsKey(object)) {
                        object.realm$store = null;
                    }
                }
            }
            for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                List<Field> fields = model(entry.getKey().getClass()).fieldList;
                for (int i = 0; i < fields.size(); i++) {
                    write(fields.get(i), entry.getKey(), entry.getValue()[i]);
                }
                entry.getKey().realm$store = RealmStore.this;
            }
            for (Map.Entry<List<Object>, List<Object>> entry : lists.entrySet()) {
                entry.getKey().clear();
                entry.getKey().addAll(entry.getValue());
            }
            tables = savedTables;
        }
    }

    // ---- writes -------------------------------------------------------------------------------

    <E extends RealmObject> E copyOrUpdate(E object) {
        // A model without a @PrimaryKey field is inserted here as one more new copy on every call.
        // Realm's copyOrUpdate throws IllegalArgumentException for such a class.
        checkInTransaction();
        return copy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E source, Map<RealmObject, RealmObject> copied) {
        if (source.realm$store == this) {
            return source;
        }
        RealmObject done = copied.get(source);
        if (done != null) {
            return (E) done;
        }
        ModelInfo info = model(source.getClass());
        RealmObject target = null;
        if (info.primaryKey != null) {
            target = findByPrimaryKey(source.getClass(), read(info.primaryKey, source));
        }
        if (target == null) {
            target = info.newInstance();
            if (info.primaryKey != null) {
                write(info.primaryKey, target, read(info.primaryKey, source));
            }
            target.realm$store = this;
            table(source.getClass()).add(target);
        }
        copied.put(source, target);
        for (Field field : info.fieldList) {
            Object value = read(field, source);
            if (value instanceof RealmObject) {
                write(field, target, copy((RealmObject) value, copied));
            } else if (value instanceof RealmList) {
                Object current = read(field, target);
                RealmList<Object> list = current instanceof RealmList && current != value
                        ? (RealmList<Object>) current : new RealmList<>();
                List<Object> elements = new ArrayList<>((List<Object>) value);
                list.clear();
                for (Object element : elements) {
                    list.add(element instanceof RealmObject ? copy((RealmObject) element, copied) : element);
                }
                write(field, target, list);
            } else {
                write(field, target, value);
            }
        }
        return (E) target;
    }

    private RealmObject findByPrimaryKey(Class<?> clazz, Object key) {
        Field primaryKey = model(clazz).primaryKey;
        for (RealmObject object : table(clazz)) {
            Object value = read(primaryKey, object);
            if (value == null ? key == null : value.equals(key)) {
                return object;
            }
        }
        return null;
    }

    /** Removes the object; links to it become null and lists drop it. */
    void delete(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        object.realm$store = null;
        for (List<RealmObject> other : tables.values()) {
            for (RealmObject holder : other) {
                for (Field field : model(holder.getClass()).fieldList) {
                    Object value = read(field, holder);
                    if (value == object) {
                        write(field, holder, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == object);
                    }
                }
            }
        }
    }

    void deleteAll() {
        checkInTransaction();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.realm$store = null;
            }
        }
        tables.clear();
    }

    // ---- reads --------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> find(Class<E> clazz, java.util.function.Predicate<RealmObject> condition,
                                         Comparator<RealmObject> order) {
        lock.lock();
        try {
            // The returned list is a fixed copy of the matches as they are now. Realm's
            // RealmResults are live and follow later changes to the Realm. Taking the same lock as
            // the transactions also makes a read from another thread wait for a running write,
            // where Realm readers do not wait for a writer.
            List<E> found = new ArrayList<>();
            for (RealmObject object : table(clazz)) {
                if (condition.test(object)) {
                    found.add((E) object);
                }
            }
            if (order != null) {
                ((List<RealmObject>) found).sort(order);
            }
            return found;
        } finally {
            lock.unlock();
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    List<RealmObject> objectsOf(String className) {
        lock.lock();
        try {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                if (table.getKey().getSimpleName().equals(className)) {
                    return Collections.unmodifiableList(new ArrayList<>(table.getValue()));
                }
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

    // ---- model reflection ---------------------------------------------------------------------

    /** The persisted fields of a model: every non-static, non-transient field below RealmObject. */
    static final class ModelInfo {
        final Class<?> clazz;
        final Map<String, Field> fields = new LinkedHashMap<>();
        final List<Field> fieldList = new ArrayList<>();
        Field primaryKey;

        ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked with Realm's @Ignore are kept here and are copied, snapshotted
                    // and restored like any other field. Realm leaves them out of the schema, so
                    // its managed copy has them at their default values.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.putIfAbsent(field.getName(), field);
                    fieldList.add(field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        RealmObject newInstance() {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + clazz.getName()
                        + ": a Realm model needs a no-argument constructor", e);
            }
        }

        /** The field of a query path's last step, following links and lists ("participants.uuid"). */
        Field field(String path) {
            ModelInfo info = this;
            String[] steps = path.split("\\.");
            Field field = null;
            for (int i = 0; i < steps.length; i++) {
                field = info.fields.get(steps[i]);
                if (field == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + steps[i]
                            + "' does not exist in class '" + info.clazz.getSimpleName() + "'.");
                }
                if (i < steps.length - 1) {
                    Class<?> linked = linkedClass(field);
                    if (linked == null) {
                        throw new IllegalArgumentException("Invalid query: field '" + steps[i]
                                + "' in class '" + info.clazz.getSimpleName() + "' is not a link.");
                    }
                    info = model(linked);
                }
            }
            return field;
        }
    }

    static ModelInfo model(Class<?> clazz) {
        return MODELS.computeIfAbsent(clazz, ModelInfo::new);
    }

    private static Class<?> linkedClass(Field field) {
        if (RealmObject.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (RealmList.class.isAssignableFrom(field.getType())) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (element instanceof Class && RealmObject.class.isAssignableFrom((Class<?>) element)) {
                    return (Class<?>) element;
                }
            }
        }
        return null;
    }

    /** Every value a path reaches from the object: one for plain fields, any number through lists. */
    static List<Object> values(RealmObject object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String step : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object holder : current) {
                if (holder == null) {
                    continue;
                }
                Object value = read(model(holder.getClass()).fields.get(step), holder);
                if (value instanceof RealmList) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
