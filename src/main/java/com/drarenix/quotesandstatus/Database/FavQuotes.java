/*
 * Column names of the favourite quotes table, shared by schema, inserts and maps.
 */
package com.drarenix.quotesandstatus.Database;

public interface FavQuotes {
    String
            KEY_FAVID = "fav_id",
            KEY_FAVQUOTE = "fav_quote",
            KEY_FAVQUOTE_LAN = "fav_quote_lan";
}
