/*
 * Plain game record that mirrors the game fields of the search response, with the category held as
 * a GameCategory.
 */
package com.ct.rantu.search.data.entity;

public class SearchGame {
    public int gameId;
    public String gameIcon;
    public String gameName;
    public String description;
    public String pinyinFull;
    public String pinyinFirstLetter;
    public GameCategory gameCategory;
}
