/*
 * Shows a list of quotes, received through the intent, in a swipeable pager. It opens at the quote
 * whose id was passed and offers a position counter plus share, favourite, previous and next
 * buttons. onCreate reads the quotes_id and quoteList extras, builds the pager adapter over the
 * list and jumps to the matching page through setdata. Every action reads quoteList at the pager's
 * current index, so the list and the adapter must keep the same order. setPagerItem rewrites the
 * counter and runs after each move and during scrolling.
 */
package com.drarenix.quotesandstatus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.Adapter.QuoteDetailAdapter;
import com.drarenix.quotesandstatus.Database.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteDetail extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.viewpager)
    ViewPager pager;
    @Bind(R.id.button_share)
    Button btn_share;
    @Bind(R.id.textView_qouteno)
    TextView tv_quoteno;
    @Bind(R.id.btnnext)
    ImageButton btn_next;
    @Bind(R.id.back_btn)
    ImageButton btn_back;
    @Bind(R.id.button_fav)
    Button btn_fav;
    QuoteDetailAdapter adapter;
    /**
     * Id of the quote to open first, taken from the quotes_id extra.
     */
    String quoteid;
    /**
     * Replaced in onCreate by the quoteList extra. Each map carries quotes_id, quotes_name and
     * language among its keys.
     */
    ArrayList<HashMap<String, String>> quoteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_detail_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        quoteid = getIntent().getStringExtra("quotes_id");
        // The extra must hold an ArrayList of String-to-String maps for this cast to succeed.
        quoteList = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("quoteList");
        btn_share.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_fav.setOnClickListener(this);
        adapter = new QuoteDetailAdapter(getSupportFragmentManager(), getApplicationContext(), quoteList);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Refreshes the counter on every scroll step, so it follows swipes as well as
                // button moves.
                setPagerItem();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setdata(quoteid);
    }


    /**
     * Finds the index of the quote with the given id by a linear scan and moves the pager there
     * with a smooth scroll. If several entries share the id the last one wins, and an unknown id
     * leaves the page unchanged. Example: with ids 7, 9, 12 and id "9", the pager goes to index 1
     * and the counter reads 2/3.
     */
    private void setdata(String id) {

        for (int i = 0; i < quoteList.size(); i++) {

            if (id.equals(quoteList.get(i).get("quotes_id"))) {
                pager.setCurrentItem(i, true);
            }

        }

        setPagerItem();

    }

    private void setPagerItem() {
        // The position is zero-based, so the first page shows 1/N. The int addition runs before
        // the string concatenation, so index 1 gives 1 + 1 = 2, not "11".
        tv_quoteno.setText(pager.getCurrentItem() + 1 + "/" + quoteList.size());

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favquote, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and finishes. The favourites item opens FavouriteList when the database
        // holds quotes and EmptyFavList otherwise. Every case then returns the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                finish();
                break;
            case R.id.menu_viewquote:
                Database_Handler dh = new Database_Handler(this);
                ArrayList<HashMap<String, String>> favList = dh.getAllQuotes();
                if (favList.size() > 0) {
                    Intent intent = new Intent(this, FavouriteList.class);
                    this.startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EmptyFavList.class);
                    this.startActivity(intent);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Shares the quote text from the list entry at the current page, not from a view.
                String shareBody = quoteList.get(pager.getCurrentItem()).get("quotes_name");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + getString(R.string.shareText));
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.button_fav:
                Database_Handler dh = new Database_Handler(this);
                Log.i("adapetr", String.valueOf(pager.getChildAt(pager.getCurrentItem())));
                // Saves the current page's quotes_name and language unless a stored fav_quote
                // equals it, ignoring case. With an empty table it saves directly. A white
                // Snackbar confirms a save and a red one reports a duplicate.
                if (dh.getAllQuotes().size() > 0) {
                    boolean flag = true;
                    for (int i = 0; i < dh.getAllQuotes().size(); i++) {
                        if (dh.getAllQuotes().get(i).get("fav_quote").equalsIgnoreCase(quoteList.get(pager.getCurrentItem()).get("quotes_name"))) {
                            flag = false;
                        }
                    }
                    if (flag) {

                        dh.insertquotes(quoteList.get(pager.getCurrentItem()).get("quotes_name"), quoteList.get(pager.getCurrentItem()).get("language"));
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_quotedetail), "Quote added as your favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_quotedetail), "Already add as favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.RED);
                        snackbar.show();
                    }
                } else {
                    dh.insertquotes(quoteList.get(pager.getCurrentItem()).get("quotes_name"), quoteList.get(pager.getCurrentItem()).get("language"));

                    Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_quotedetail), "Quote added as your favourite", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();

                }

                break;
            case R.id.back_btn:
                // Moves one page back by looking up the previous entry's id and letting setdata
                // find its index. The guard keeps index 0 from stepping to -1.
                if (pager.getCurrentItem() > 0) {
                    setdata(quoteList.get(pager.getCurrentItem() - 1).get("quotes_id"));
                    Log.i("currentitem", pager.getCurrentItem() + "");
                    setPagerItem();
                }
                break;
            case R.id.btnnext:
                // Stops at the last index, size - 1. For example, with 3 quotes the button only
                // acts from index 0 or 1.
                if (pager.getCurrentItem() < quoteList.size() - 1) {
                    setdata(quoteList.get(pager.getCurrentItem() + 1).get("quotes_id"));
                    setPagerItem();

                }
                break;

        }
    }

}
