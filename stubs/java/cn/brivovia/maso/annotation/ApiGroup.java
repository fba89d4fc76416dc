package cn.brivovia.maso.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the network layer's annotation naming the API group of a call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiGroup {
    String value();
}
