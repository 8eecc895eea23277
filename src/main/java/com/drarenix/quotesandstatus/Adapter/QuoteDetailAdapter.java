/*
 * Supplies a ViewPager with one SwipeFragment page per quote in the given list, each page showing
 * that quote's text in a typeface chosen by its "language". The constructor writes the list and
 * context into static fields that newInstance and onCreateView read. An adapter must therefore
 * exist before any page is built, and each new adapter replaces the data seen by pages built
 * afterwards.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarenix.quotesandstatus.R;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteDetailAdapter extends FragmentPagerAdapter {
    // Static so that SwipeFragment pages can read the quotes and assets
    static ArrayList<HashMap<String, String>> arrayList;
    static Context context;

    public QuoteDetailAdapter(FragmentManager fm, Context applicationContext, ArrayList<HashMap<String, String>> quoteList) {
        super(fm);
        arrayList = quoteList;
        context = applicationContext;
    }


    @Override
    public Fragment getItem(int position) {
        Log.i("position", "" + position);
        // Each call builds a fresh page for that index from the static list.
        return SwipeFragment.newInstance(position);
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }


    public static class SwipeFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View swipeView = inflater.inflate(R.layout.content_pager_favquotes, container, false);
            TextView quote = (TextView) swipeView.findViewById(R.id.textView_todayquote);
            Bundle bundle = getArguments();
            // The text comes from the fragment's arguments, but the language is read from the
            // static list by the stored position.
            String quoteText = bundle.getString("quotes_name");
            int pos = bundle.getInt("position");
            // There is no else branch, so other languages keep the layout's typeface; a missing
            // "language" key throws NullPointerException.
            if (arrayList.get(pos).get("language").equalsIgnoreCase("hindi")) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "DroidHindi.ttf");
                quote.setTypeface(tf);
            } else if (arrayList.get(pos).get("language").equalsIgnoreCase("gujrati")) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "SHRUTI.TTF");
                quote.setTypeface(tf);
            }
            quote.setText(quoteText);
            quote.setTag("myview");

            return swipeView;
        }

        /**
         * Stores the text and position in the arguments Bundle, which the fragment reads in
         * onCreateView.
         */
        static SwipeFragment newInstance(int position) {
            SwipeFragment swipeFragment = new SwipeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("quotes_name", arrayList.get(position).get("quotes_name"));
            bundle.putInt("position", position);
            swipeFragment.setArguments(bundle);
            return swipeFragment;
        }
    }


}
