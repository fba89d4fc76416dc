package com.ct.rantu.platformadapter.gundam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the page host's short page name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PageAlias {
    String value();
}
