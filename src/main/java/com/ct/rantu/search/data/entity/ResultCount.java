/*
 * Holds a single integer count, which is 0 until set.
 */
package com.ct.rantu.search.data.entity;

public class ResultCount {
    public int count;
}
