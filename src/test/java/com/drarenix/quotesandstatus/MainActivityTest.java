package com.drarenix.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drarenix.quotesandstatus.Database.Category;
import com.drarenix.quotesandstatus.Database.Database_Handler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandIn.serve();
    }

    /** The launcher, once both replies of the stand-in are shown. */
    private static MainActivity start() throws InterruptedException {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> activity.lv_category.getAdapter() != null && activity.recyclerView.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsAndStoresTheCategoriesAndOpensTheirQuotes() throws Exception {
        MainActivity activity = start();
        ListView list = activity.lv_category;
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Love", new Database_Handler(activity).getAllCategory().get(1).get("category_name"));

        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewQuotess.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("category_id"));
        assertEquals("Love", intent.getStringExtra("category_name"));

        activity.findViewById(R.id.button_momentofday).performClick();
        assertEquals(MomentOfDay.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addCategoryUpdatesAnIdAlreadyStored() {
        Database_Handler dh = new Database_Handler(Robolectric.buildActivity(MainActivity.class).get());
        dh.addCategory(new Category("2", "Love"));
        dh.addCategory(new Category("2", "Romance"));
        assertEquals(1, dh.getAllCategory().size());
        assertEquals("Romance", dh.getAllCategory().get(0).get("category_name"));
    }

    @Test
    public void popularQuoteIsSavedOnceThenReportedAsSaved() throws Exception {
        MainActivity activity = start();
        RecyclerView popular = activity.recyclerView;
        assertEquals(5, popular.getAdapter().getItemCount());
        View row = popular.findViewHolderForAdapterPosition(0).itemView;
        String text = "Small steps every day still cover a long road.";
        assertEquals(text, ((TextView) row.findViewById(R.id.textView_tryquote)).getText().toString());

        row.findViewById(R.id.button_fav).performClick();
        row.findViewById(R.id.button_fav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Database_Handler dh = new Database_Handler(activity);
        assertEquals(1, dh.getAllQuotes().size());
        assertEquals(text, dh.getAllQuotes().get(0).get("fav_quote"));
        TextView snackbar = (TextView) activity.findViewById(R.id.snackbar_text);
        assertEquals("Already add as favourite", snackbar.getText().toString());
        assertEquals(Color.RED, snackbar.getCurrentTextColor());
    }
}
