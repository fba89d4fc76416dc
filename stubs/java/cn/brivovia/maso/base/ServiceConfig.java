package cn.brivovia.maso.base;

/**
 * Stand-in for the network layer's service configuration: a service is available once the
 * server address (system property "maso.server", e.g. "http://127.0.0.1:8080/") is set.
 */
public enum ServiceConfig {
    INSTANCE;

    public boolean isServiceAvailable(String serviceName) {
        return System.getProperty("maso.server") != null;
    }
}
