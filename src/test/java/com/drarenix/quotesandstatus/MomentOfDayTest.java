package com.drarenix.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarenix.quotesandstatus.Database.Database_Handler;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MomentOfDayTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandIn.serve();
    }

    @Test
    public void showsOneServedQuoteToShareAndSave() throws Exception {
        final MomentOfDay activity = Robolectric.buildActivity(MomentOfDay.class).setup().get();
        StandIn.await(() -> activity.tv_quote.getText().length() > 0);
        String shown = activity.tv_quote.getText().toString();
        String data = new String(Files.readAllBytes(Paths.get("stubs/quotes.tsv")), StandardCharsets.UTF_8);
        assertTrue(shown, data.contains("\t" + shown + "\t"));

        activity.btn_share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(shown + "\n" + activity.getString(R.string.shareText),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        activity.btn_fav.performClick();
        activity.btn_fav.performClick();
        Database_Handler dh = new Database_Handler(activity);
        assertEquals(1, dh.getAllQuotes().size());
        assertEquals(shown, dh.getAllQuotes().get(0).get("fav_quote"));
    }

    /** A reply whose success is not 1, then a failed request: the dialog closes and no quote is saved. */
    @Test
    public void failedReplyClosesTheDialogAndSavesNoFavourite() throws Exception {
        String served = WebUrl.VIEWMOMENTOFTHEDAY;
        try {
            for (String url : new String[]{WebUrl.VIEWQUOTES, served.replace("view-quotes", "missing")}) {
                WebUrl.VIEWMOMENTOFTHEDAY = url;
                MomentOfDay activity = Robolectric.buildActivity(MomentOfDay.class).setup().get();
                StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
                assertFalse(url, ShadowDialog.getLatestDialog().isShowing());
                activity.btn_fav.performClick();
                assertEquals(0, new Database_Handler(activity).getAllQuotes().size());
            }
        } finally {
            WebUrl.VIEWMOMENTOFTHEDAY = served;
        }
    }
}
