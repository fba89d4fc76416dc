/*
 * Plain holder for a category id and its name.
 */
package com.ct.rantu.search.data.entity;

public class GameCategory {
    public int categoryId;
    public String categoryName;
}
