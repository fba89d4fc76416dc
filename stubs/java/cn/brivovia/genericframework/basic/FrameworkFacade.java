package cn.brivovia.genericframework.basic;

/**
 * Stand-in for the framework's entry point.
 */
public class FrameworkFacade {
    private static final FrameworkFacade INSTANCE = new FrameworkFacade();
    private final Environment environment = new Environment();

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
