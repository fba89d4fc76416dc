package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm: the objects of one configuration, kept in memory and saved to its file as
 * JSON (keyed by class name) on every commit; read back on open and when a transaction begins.
 */
public class Realm {
    private static final Map<File, ReentrantLock> LOCKS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    final ReentrantLock lock;
    final List<RealmObject> store = new ArrayList<>();
    private final RealmConfiguration config;

    private Realm(RealmConfiguration config) {
        this.config = config;
        this.lock = LOCKS.computeIfAbsent(config.file, file -> new ReentrantLock());
    }

    /**
     * Builds a fresh instance on every call, unlike Realm, which hands back one cached instance
     * per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration config) {
        Realm realm = new Realm(config);
        realm.lock.lock();
        try {
            realm.load();
        } finally {
            realm.lock.unlock();
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Works outside a transaction and adds a duplicate primary key without complaint, unlike
     * Realm, which throws in both cases.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            primaryKey(clazz).set(object, primaryKeyValue);
            store.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Stores and returns the given object itself, whereas Realm returns a managed copy of it.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        Object value = value(object, key.getName());
        store.removeIf(o -> o.getClass() == object.getClass() && Objects.equals(value(o, key.getName()), value));
        store.add(object);
        return object;
    }

    /**
     * Needs no open transaction here, unlike Realm, which throws when called outside one.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        store.removeIf(clazz::isInstance);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        lock.lock();
        load();
    }

    public void commitTransaction() {
        try {
            save();
        } finally {
            lock.unlock();
        }
    }

    public void cancelTransaction() {
        try {
            load();
        } finally {
            lock.unlock();
        }
    }

    static Object value(Object object, String field) {
        try {
            return object.getClass().getField(field).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        return Arrays.stream(clazz.getFields()).filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().get();
    }

    private Class<?>[] classes() {
        return config.module.getClass().getAnnotation(RealmModule.class).classes();
    }

    private void load() {
        store.clear();
        if (config.file.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(config.file), StandardCharsets.UTF_8)) {
                JsonObject json = GSON.fromJson(in, JsonObject.class);
                for (Class<?> clazz : classes()) {
                    if (json.has(clazz.getName())) {
                        store.addAll(GSON.fromJson(json.get(clazz.getName()), TypeToken.getParameterized(List.class, clazz).getType()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void save() {
        Map<String, List<Object>> json = new HashMap<>();
        for (Class<?> clazz : classes()) {
            json.put(clazz.getName(), new ArrayList<>());
        }
        for (RealmObject object : store) {
            json.get(object.getClass().getName()).add(object);
        }
        config.file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(config.file), StandardCharsets.UTF_8)) {
            GSON.toJson(json, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
