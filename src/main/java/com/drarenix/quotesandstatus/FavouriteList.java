/*
 * Lists the saved favourite quotes through FavouriteRecycleAdapter, which shares and deletes them.
 */
package com.drarenix.quotesandstatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.drarenix.quotesandstatus.Adapter.FavouriteRecycleAdapter;
import com.drarenix.quotesandstatus.Database.Database_Handler;

public class FavouriteList extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_list_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_favquote);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new FavouriteRecycleAdapter(this, new Database_Handler(this).getAllQuotes()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
