package cn.brivovia.genericframework.basic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the framework's annotation naming the messages a controller receives.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterMessages {
    String[] value();
}
