package io.realm;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query: conditions on public fields, matched by name, over the realm's objects.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private Predicate<Object> condition = object -> true;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String field, String value) {
        return where(field, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return where(field, v -> ((Number) v).longValue() < value);
    }

    /**
     * Returns a snapshot list, unlike Realm, whose results update live as the realm changes.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        realm.lock.lock();
        try {
            for (RealmObject object : realm.store) {
                if (clazz.isInstance(object) && condition.test(object)) {
                    results.add(clazz.cast(object));
                }
            }
        } finally {
            realm.lock.unlock();
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String field, Sort sort) {
        RealmResults<E> results = findAll();
        Comparator<E> order = Comparator.comparing(o -> (Comparable) Realm.value(o, field));
        results.sort(sort == Sort.DESCENDING ? order.reversed() : order);
        return results;
    }

    /**
     * Reads only public fields by reflection, so a private model field fails here although Realm
     * accepts one.
     */
    private RealmQuery<E> where(String field, Predicate<Object> test) {
        condition = condition.and(o -> test.test(Realm.value(o, field)));
        return this;
    }
}
