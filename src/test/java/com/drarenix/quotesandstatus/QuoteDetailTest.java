package com.drarenix.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.drarenix.quotesandstatus.Database.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteDetailTest {

    private static HashMap<String, String> quote(String id, String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put("quotes_id", id);
        map.put("quotes_name", text);
        map.put("language", "english");
        return map;
    }

    /** The pager over three quotes, opened at the second one, as a quote row opens it. */
    private QuoteDetail open() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        list.add(quote("7", "be kind"));
        list.add(quote("9", "Be Kind"));
        list.add(quote("12", "Stay curious"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteDetail.class)
                .putExtra("quotes_id", "9").putExtra("quoteList", list);
        return Robolectric.buildActivity(QuoteDetail.class, intent).setup().get();
    }

    private static String click(QuoteDetail activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.textView_qouteno)).getText().toString();
    }

    @Test
    public void opensAtTheChosenQuoteMovesAndStopsAtTheEnds() {
        QuoteDetail activity = open();
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.textView_qouteno)).getText().toString());
        assertEquals("3/3", click(activity, R.id.btnnext));
        assertEquals("3/3", click(activity, R.id.btnnext));

        activity.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("Stay curious\n" + activity.getString(R.string.shareText), shared);

        assertEquals("2/3", click(activity, R.id.back_btn));
        assertEquals("1/3", click(activity, R.id.back_btn));
        assertEquals("1/3", click(activity, R.id.back_btn));

        // A swipe moves the pager without the buttons
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        assertEquals("3/3", ((TextView) activity.findViewById(R.id.textView_qouteno)).getText().toString());
    }

    @Test
    public void favouriteSavesTheShownQuoteOnceIgnoringCase() {
        QuoteDetail activity = open();
        Database_Handler dh = new Database_Handler(activity);
        click(activity, R.id.button_fav);
        click(activity, R.id.button_fav);
        assertEquals(1, dh.getAllQuotes().size());
        assertEquals("Be Kind", dh.getAllQuotes().get(0).get("fav_quote"));

        click(activity, R.id.back_btn);
        click(activity, R.id.button_fav);
        assertEquals(1, dh.getAllQuotes().size());

        click(activity, R.id.btnnext);
        click(activity, R.id.btnnext);
        click(activity, R.id.button_fav);
        assertEquals(2, dh.getAllQuotes().size());
        assertEquals("Stay curious", dh.getAllQuotes().get(1).get("fav_quote"));
    }

    @Test
    public void favouritesMenuOpensTheListOnlyWhenAQuoteIsSaved() {
        QuoteDetail activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_viewquote);
        assertEquals(EmptyFavList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new Database_Handler(activity).insertquotes("Be Kind", "english");
        shadowOf(activity).clickMenuItem(R.id.menu_viewquote);
        assertEquals(FavouriteList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
