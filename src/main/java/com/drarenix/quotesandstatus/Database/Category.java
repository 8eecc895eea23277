package com.drarenix.quotesandstatus.Database;

/**
 * One row of the category table: the id and name that the quotes API gives a category.
 */
public class Category {
    private String categoryId;
    private String categoryname;

    public Category(String categoryId, String categoryname) {
        this.categoryId = categoryId;
        this.categoryname = categoryname;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryname() {
        return categoryname;
    }
}
