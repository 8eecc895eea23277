/*
 * The launcher. onCreate posts to the category and popular quotes URLs through the app-wide
 * AppController queue. Each category in the reply is stored in the local category table, and the
 * list shown is that table; a tap on a category opens ViewQuotess with its id and name. The
 * popular quotes are listed through PopularQuoteAdapter, and a button opens MomentOfDay.
 */
package com.drarenix.quotesandstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.drarenix.quotesandstatus.Adapter.PopularQuoteAdapter;
import com.drarenix.quotesandstatus.Database.Category;
import com.drarenix.quotesandstatus.Database.Database_Handler;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    ListView lv_category;
    RecyclerView recyclerView;
    ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();
    ArrayList<HashMap<String, String>> popList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        lv_category = (ListView) findViewById(R.id.list_category);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_popquote);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        findViewById(R.id.button_momentofday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MomentOfDay.class));
            }
        });
        lv_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ViewQuotess.class);
                intent.putExtra("category_id", categoryList.get(position).get("category_id"));
                intent.putExtra("category_name", categoryList.get(position).get("category_name"));
                startActivity(intent);
            }
        });
        getCategory();
        getPopularQuotes();
    }

    private void getCategory() {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, WebUrl.VIEWCATEGORY, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            if (json.getString("success").equals("1")) {
                                JSONArray jsonArray = json.getJSONArray("category");
                                Database_Handler dh = new Database_Handler(MainActivity.this);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject category = jsonArray.getJSONObject(i);
                                    dh.addCategory(new Category(category.getString("cat_id"), category.getString("cat_name")));
                                }
                                categoryList = dh.getAllCategory();
                                lv_category.setAdapter(new SimpleAdapter(MainActivity.this, categoryList,
                                        android.R.layout.simple_list_item_1, new String[]{"category_name"},
                                        new int[]{android.R.id.text1}));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjReq, "category_req");
    }

    private void getPopularQuotes() {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, WebUrl.VIEWPOPQUOTES, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            if (json.getString("success").equals("1")) {
                                JSONArray jsonArray = json.getJSONArray("popular_quotes");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject quote = jsonArray.getJSONObject(i);
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("quotes_id", quote.getString("quotes_id"));
                                    map.put("quotes_date", quote.getString("quotes_date"));
                                    map.put("cat_name", quote.getString("cat_name"));
                                    map.put("quotes_name", quote.getString("quotes_name"));
                                    map.put("language", quote.getString("language"));
                                    popList.add(map);
                                }
                                recyclerView.setAdapter(new PopularQuoteAdapter(MainActivity.this, popList));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjReq, "popular_req");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favquote, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favourites item opens FavouriteList when the database holds quotes and EmptyFavList
        // otherwise.
        if (item.getItemId() == R.id.menu_viewquote) {
            if (new Database_Handler(this).getAllQuotes().size() > 0) {
                startActivity(new Intent(this, FavouriteList.class));
            } else {
                startActivity(new Intent(this, EmptyFavList.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
