package com.vellatia.commonlibrary.util.stat;

import com.vellatia.commonlibrary.util.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's statistics builder: an event with its fields, committed to the log.
 */
public class StatBuilder {
    private final Map<String, String> fields = new LinkedHashMap<>();

    private StatBuilder(String action) {
        fields.put("action", action);
    }

    public static StatBuilder newBuilder(String action) {
        return new StatBuilder(action);
    }

    public StatBuilder put(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public StatBuilder itemType(String type) {
        return put("item_type", type);
    }

    public StatBuilder itemId(String id) {
        return put("item_id", id);
    }

    public void commit() {
        Logger.debug("stat " + fields);
    }
}
