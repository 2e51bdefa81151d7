/*
 * Stand-in for Realm's io.realm.RealmQuery, run by the in-memory Realm stand-in. Conditions in a
 * row must all hold; or() separates alternatives, so "a, b, or(), c" means (a and b) or c;
 * beginGroup()/endGroup() bracket a part. A path through a list ("participants.uuid") holds when
 * any element matches. sort() orders the results by one field, nulls first when ascending.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final RealmStore.ModelInfo model;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<RealmObject> order;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.model = RealmStore.model(clazz);
        groups.push(new Group());
    }

    /** Alternatives (or) of conjunctions (and) of conditions. */
    private static final class Group implements Predicate<RealmObject> {
        final List<List<Predicate<RealmObject>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        List<Predicate<RealmObject>> current() {
            return alternatives.get(alternatives.size() - 1);
        }

        @Override
        public boolean test(RealmObject object) {
            for (List<Predicate<RealmObject>> conditions : alternatives) {
                boolean all = true;
                for (Predicate<RealmObject> condition : conditions) {
                    if (!condition.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(String path, Predicate<Object> valueMatches) {
        groups.peek().current().add(object -> {
            for (Object value : RealmStore.values(object, path)) {
                if (valueMatches.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private void checkType(String path, boolean numeric) {
        Class<?> type = model.field(path).getType();
        boolean isNumber = type == int.class || type == long.class || type == short.class || type == byte.class
                || Number.class.isAssignableFrom(type);
        if (numeric ? !isNumber : type != String.class) {
            throw new IllegalArgumentException("Field '" + path + "': type mismatch. Was "
                    + (numeric ? "a number" : "STRING") + ", expected " + type.getSimpleName() + ".");
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        checkType(fieldName, false);
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        checkType(fieldName, true);
        return add(fieldName, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        checkType(fieldName, true);
        return add(fieldName, v -> v != null && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        checkType(fieldName, true);
        return add(fieldName, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        Group group = groups.pop();
        groups.peek().current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        if (groups.peek().current().isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR.");
        }
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = model.field(fieldName);
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Sorting through a link is not supported: " + fieldName);
        }
        Comparator<RealmObject> ascending = (a, b) -> {
            Comparable x = (Comparable) RealmStore.read(field, a);
            Comparable y = (Comparable) RealmStore.read(field, b);
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        Group root = groups.peek();
        if (root.alternatives.size() > 1 && root.current().isEmpty()) {
            throw new UnsupportedOperationException("Missing right-hand side of OR.");
        }
        return new RealmResults<>(store.find(clazz, root, order));
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
