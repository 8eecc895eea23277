package com.drarenix.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewQuotessTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandIn.serve();
    }

    /** A category's quotes, as a tap on the launcher's category list opens them. */
    private static ViewQuotess open(String id, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewQuotess.class)
                .putExtra("category_id", id).putExtra("category_name", name);
        final ViewQuotess activity = Robolectric.buildActivity(ViewQuotess.class, intent).setup().get();
        StandIn.await(() -> activity.recyclerView.getAdapter() != null
                || activity.tv_noquote.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static TextView title(ViewQuotess activity, int row) {
        return (TextView) activity.recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.textView_quote);
    }

    @Test
    public void listsTheCategorysQuotesOrTheEmptyText() throws Exception {
        ViewQuotess activity = open("2", "Love");
        assertEquals("Love", activity.getSupportActionBar().getTitle());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.tv_noquote.getVisibility());
        // The Gujarati quote gets its typeface from the assets; the English ones keep the view's
        assertNotSame(title(activity, 0).getTypeface(), title(activity, 2).getTypeface());

        ViewQuotess empty = open("99", "Nothing");
        assertEquals(View.VISIBLE, empty.tv_noquote.getVisibility());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());

        String served = WebUrl.VIEWQUOTES;
        WebUrl.VIEWQUOTES = served.replace("category-wise-quotes", "missing");
        try {
            ViewQuotess failed = open("2", "Love");
            assertEquals(View.VISIBLE, failed.tv_noquote.getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            WebUrl.VIEWQUOTES = served;
        }
    }

    @Test
    public void rowCopiesSharesAndOpensThePagerAtItsQuote() throws Exception {
        ViewQuotess activity = open("2", "Love");
        View row = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        String text = "A kind word costs nothing and keeps its value.";
        assertEquals(text, title(activity, 1).getText().toString());

        row.findViewById(R.id.button_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quote copied to Clipboard", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text + "\n" + activity.getString(R.string.shareText),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        row.performClick();
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("quotes_id"));
        row.findViewById(R.id.button_readmore).performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteDetail.class.getName(), pager.getComponent().getClassName());
        assertEquals(3, ((ArrayList<?>) pager.getSerializableExtra("quoteList")).size());
        QuoteDetail detail = Robolectric.buildActivity(QuoteDetail.class, pager).setup().get();
        assertEquals("2/3", ((TextView) detail.findViewById(R.id.textView_qouteno)).getText().toString());
    }
}
