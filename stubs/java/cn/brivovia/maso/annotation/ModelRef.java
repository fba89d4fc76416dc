package cn.brivovia.maso.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the network layer's mark on request and response model classes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelRef {
}
