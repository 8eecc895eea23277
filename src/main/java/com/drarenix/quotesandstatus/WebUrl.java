/*
 * Holds the API endpoint addresses, each built when the class loads by appending a script name to
 * one base URL. The system property quotes.api.url replaces that base, e.g. to point it at the
 * stand-in in stubs/; a real device keeps the default.
 */
package com.drarenix.quotesandstatus;

public class WebUrl {

    private static String url = System.getProperty("quotes.api.url", "http://quotes-api.example/android/quotesapp/api/");

    public static String VIEWCATEGORY = url + "view-category.php";

    public static String VIEWQUOTES = url + "category-wise-quotes.php";

    public static String VIEWPOPQUOTES = url + "view-popularquotes.php";

    public static String VIEWMOMENTOFTHEDAY = url + "view-quotes.php";
}
