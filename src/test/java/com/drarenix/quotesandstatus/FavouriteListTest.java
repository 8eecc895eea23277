package com.drarenix.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drarenix.quotesandstatus.Database.Database_Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouriteListTest {

    /** Taps delete on the first row and answers the question with the given button. */
    private static void deleteFirst(RecyclerView list, int answer) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksFirstAndTheLastDeletionOpensEmptyFavList() {
        Database_Handler dh = new Database_Handler(RuntimeEnvironment.getApplication());
        dh.insertquotes("First quote", "english");
        dh.insertquotes("Second quote", "hindi");
        FavouriteList activity = Robolectric.buildActivity(FavouriteList.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycle_favquote);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("Second quote", ((TextView) list.getChildAt(1).findViewById(R.id.textView_quote)).getText().toString());

        deleteFirst(list, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, dh.getAllQuotes().size());
        assertEquals(2, list.getAdapter().getItemCount());

        deleteFirst(list, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, dh.getAllQuotes().size());
        assertEquals("Second quote", dh.getAllQuotes().get(0).get("fav_quote"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        deleteFirst(list, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, dh.getAllQuotes().size());
        assertEquals(EmptyFavList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
