/*
 * Shows one randomly picked quote from the server and lets the user share it or save it as a
 * favourite. onCreate binds the views, attaches the share and favourite listeners, then calls
 * getQuotes, which posts a request on the shared AppController queue while a progress dialog is
 * up. The response handler fills the map field with the picked quote's fields, chooses a typeface
 * by language and sets the quote text. The favourite listener reads that same map, so saving needs
 * the response to have arrived first. The options menu leads to the favourites screen or to its
 * empty-state screen.
 */
package com.drarenix.quotesandstatus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.Database.Database_Handler;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidquery.AQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MomentOfDay extends AppCompatActivity{
    @Bind(R.id.textView_todayquote)
    TextView tv_quote;
    @Bind(R.id.button_share)
    Button btn_share;
    @Bind(R.id.button_more)
    Button btn_fav;
    AQuery aq;
    /**
     * Holds the fields of the quote now shown (quotes_id, quotes_date, cat_name, quotes_name,
     * language). The response handler writes it and the favourite listener reads it.
     */
    final HashMap<String,String> map=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_of_day_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout, because the listeners below use these fields.
        ButterKnife.bind(this);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Shares whatever text the quote view shows, followed by a newline and the
                // shareText string resource.
                String shareBody = tv_quote.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody+"\n"+getString(R.string.shareText));
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });


        btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a quote has arrived there is nothing to save.
                if (map.get("quotes_name") == null) {
                    return;
                }
                Database_Handler dh = new Database_Handler(getApplicationContext());
                if(dh.getAllQuotes().size()>0){
                    // flag stays true unless some stored fav_quote equals the shown text, ignoring
                    // case. For example, a stored "Be Kind" blocks a shown "be kind". The loop
                    // checks every entry and does not stop at the first match.
                    boolean flag = true;
                    for (int i = 0; i < dh.getAllQuotes().size(); i++) {
                        if (dh.getAllQuotes().get(i).get("fav_quote").equalsIgnoreCase(tv_quote.getText().toString())) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        // Inserts the text and language from map, not from the view. The two agree
                        // once the response handler has set the view from map.
                        dh.insertquotes(map.get("quotes_name"), map.get("language"));
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.ll_momentod_day),"Quote added as your favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        // Recolours the Snackbar's own message view: white for a successful save,
                        // red for a duplicate.
                        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();

                    } else {
                        Snackbar snackbar=Snackbar.make(findViewById(R.id.ll_momentod_day),"Already add as favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.RED);
                        snackbar.show();
                    }
                }else {
                    // With no favourites stored there is nothing to compare against, so the quote
                    // is saved directly.
                    dh.insertquotes(map.get("quotes_name"),map.get("language"));
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.ll_momentod_day),"Quote added as your favourite", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            }
        });

        // Called last, so both listeners are in place before the data arrives.
        getQuotes();
    }

    private void getQuotes() {
        String tag_json_obj = "json_obj_req";
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // Posts to the moment-of-the-day URL with no body and updates the view from the reply. The
        // dialog opened above is closed by either handler.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.POST,WebUrl.VIEWMOMENTOFTHEDAY, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        // On a null reply nothing is shown, but the dialog is still dismissed
                        // below.
                        if (json != null) {

                            try {
                                if (json.getString("success").equals("1") && json.getJSONArray("quotes").length() > 0) {
                                   JSONArray jsonArray=json.getJSONArray("quotes");
                                    // Pick one quote at random to show
                                    Random r = new Random();
                                    // nextInt(n) returns 0 to n-1, so with 5 quotes number falls
                                    // in 0 to 4.
                                    int number = r.nextInt(jsonArray.length());
                                    Log.i("number",jsonArray.length()+","+number);
                                   // Each pass reads the element at number, not at i, so
                                   // afterwards the map holds just that one quote's five fields.
                                   for(int i=0;i<jsonArray.length();i++){
                                       JSONObject jsonObject=jsonArray.getJSONObject(number);
                                       map.put("quotes_id",jsonObject.getString("quotes_id"));
                                       map.put("quotes_date",jsonObject.getString("quotes_date"));
                                       map.put("cat_name",jsonObject.getString("cat_name"));
                                       map.put("quotes_name",jsonObject.getString("quotes_name"));
                                       map.put("language",jsonObject.getString("language"));
                                   }
                                }
                                Log.i("map", map.toString());
                                // Language values "hindi" and "gujrati", compared ignoring case,
                                // get a typeface loaded from the app assets. Other languages, and
                                // a reply with no quote, keep the view's current typeface.
                                if("hindi".equalsIgnoreCase(map.get("language"))){
                                    Typeface tf=Typeface.createFromAsset(getAssets(),"DroidHindi.ttf");
                                    tv_quote.setTypeface(tf);
                                }
                                else if("gujrati".equalsIgnoreCase(map.get("language"))){
                                    Typeface tf=Typeface.createFromAsset(getAssets(),"SHRUTI.TTF");
                                    tv_quote.setTypeface(tf);
                                }
                                tv_quote.setText(map.get("quotes_name"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs whether or not parsing succeeded, since JSONException is caught
                        // above.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Snackbar.make(findViewById(R.id.ll_momentod_day), "Could not load the quote", Snackbar.LENGTH_LONG).show();
            }
        });

        // Queued on the app-wide queue from AppController under the tag json_obj_req. The reply
        // comes back later through the listener above.
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favquote,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs back navigation and then finishes. The favourites item opens FavouriteList
        // when the database holds quotes and EmptyFavList otherwise. Every case then returns the
        // superclass result.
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
