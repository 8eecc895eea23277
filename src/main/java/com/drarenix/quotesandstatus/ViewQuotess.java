/*
 * Lists the quotes of one category in a vertical RecyclerView; the category's id and name arrive
 * as intent extras. onCreate sets the action bar title to the category name, binds the views and
 * calls getQuotes. getQuotes posts cat_id to the category quotes URL through the app-wide request
 * queue. A reply with success "1" fills quoteList and hands it to a new QuoteAdapter. Otherwise,
 * and when the request fails, the empty-state text is shown instead of the list.
 */
package com.drarenix.quotesandstatus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.Adapter.QuoteAdapter;
import com.drarenix.quotesandstatus.Database.Database_Handler;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewQuotess extends AppCompatActivity {
    @Bind(R.id.textView_emptyquote)
    TextView tv_noquote;
    @Bind(R.id.recycle_quote)
    RecyclerView recyclerView;
    AQuery aq;
    /**
     * Gathers one map per quote with quotes_id, quotes_date, cat_name, quotes_name and language.
     * getQuotes only appends to it, and it runs once per onCreate.
     */
    ArrayList<HashMap<String,String>> quoteList = new ArrayList<>();
    QuoteAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_quotess_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category_name"));
        ButterKnife.bind(this);
        // A layout manager must be set before the adapter arrives, or the RecyclerView lays out no
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        getQuotes();
    }


    private void getQuotes() {
        String catid = getIntent().getStringExtra("category_id");
        // The app-wide AppController queue, as MomentOfDay uses, so no queue is left running per visit.
        RequestQueue requestQueue = AppController.getInstance().getRequestQueue();
        final ProgressDialog pDialog = new ProgressDialog(ViewQuotess.this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        Map<String, String> myParams = new HashMap<>();
        // The only POST parameter is cat_id, taken from the category_id extra.
        myParams.put("cat_id",catid);
        Log.i("param", myParams.toString());
        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,WebUrl.VIEWQUOTES, myParams,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {

                            try {
                                if (jsonObject.getString("success").equals("1")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("quotes_category");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        final JSONObject category_object=jsonArray.getJSONObject(i);
                                        HashMap<String,String> map=new HashMap<>();
                                            map.put("quotes_id",category_object.getString("quotes_id"));
                                            map.put("quotes_date",category_object.getString("quotes_date"));
                                            map.put("cat_name",category_object.getString("cat_name"));
                                            map.put("quotes_name",category_object.getString("quotes_name"));
                                            map.put("language",category_object.getString("language"));

                                        quoteList.add(map);

                                    }
                                    Log.i("quotes",quoteList.toString());
                                    // Success shows the list and hides the empty text; any other
                                    // success value does the reverse.
                                    tv_noquote.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // The adapter is built once, after all rows are added, so no
                                    // change notification is needed.
                                    adapter = new QuoteAdapter(ViewQuotess.this, quoteList);
                                    recyclerView.setAdapter(adapter);
                                }
                                else {
                                    tv_noquote.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached after a handled reply, after a null one, and after a caught
                        // parse error. The error listener closes it too.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                tv_noquote.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });

        requestQueue.add(jsObjRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favquote,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and finishes. The favourites item opens FavouriteList when the database
        // holds quotes and EmptyFavList otherwise.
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
}
