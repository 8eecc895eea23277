/*
 * Shows the user's saved favourite quotes in a RecyclerView and lets each row be shared or
 * deleted. onCreateViewHolder inflates a row, and View_Holder binds the row's views through
 * ButterKnife. onBindViewHolder sets the typeface from "fav_quote_lan" and the text from
 * "fav_quote", then attaches the click handlers. A delete goes through a confirmation dialog. On
 * OK it removes the quote from Database_Handler by "fav_id", drops it from the list and redraws
 * all rows, and it opens EmptyFavList once the list is empty.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.Database.Database_Handler;
import com.drarenix.quotesandstatus.EmptyFavList;
import com.drarenix.quotesandstatus.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FavouriteRecycleAdapter extends RecyclerView.Adapter<FavouriteRecycleAdapter.View_Holder> {
    /**
     * The constructor replaces this with the caller's list, so deletions here also remove entries
     * from that same list object.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    Context context;
    Activity activity;

    public FavouriteRecycleAdapter(Context context, ArrayList<HashMap<String, String>> favList) {
        this.context = context;
        // Throws ClassCastException unless the context is an Activity; the dialog and the share
        // chooser are started through it.
        this.activity = (Activity) context;
        this.arrayList = favList;
    }

    @Override
    public FavouriteRecycleAdapter.View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_favourite_layout, parent, false);
        View_Holder holder = new View_Holder(v);
        // Tags the row's root view with its view type, which is 0 here since getItemViewType is
        // not overridden.
        v.setTag(viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        // A row whose map has no "fav_quote_lan" entry throws NullPointerException here. Any
        // language other than hindi or gujrati gets the default typeface.
        if (arrayList.get(position).get("fav_quote_lan").equalsIgnoreCase("hindi")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "DroidHindi.ttf");
            holder.tv_title.setTypeface(tf);
        } else if (arrayList.get(position).get("fav_quote_lan").equalsIgnoreCase("gujrati")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "SHRUTI.TTF");
            holder.tv_title.setTypeface(tf);
        } else {
            holder.tv_title.setTypeface(Typeface.DEFAULT);
        }
        // The quote text lives under "fav_quote"; the share handler later reads it back from this
        // view rather than from the map.
        holder.tv_title.setText(arrayList.get(position).get("fav_quote"));
        Log.i("favList", arrayList.toString());
        // Captures the position at bind time; notifyDataSetChanged after a delete rebinds every
        // row, so the captured positions stay current.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDeleteQuotePopup(position);
            }
        });
        holder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String shareBody = holder.tv_title.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + context.getString(R.string.shareText));
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class View_Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView_quote)
        TextView tv_title;

        @Bind(R.id.button_share)
        ImageButton btn_share;

        @Bind(R.id.button_delete)
        ImageButton btn_delete;

        View_Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Asks for confirmation and, on OK, deletes the row at pos from both the database and the
     * list.
     */
    private void ShowDeleteQuotePopup(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure want to delete this quote?");
        // Not cancelable, so a back press or an outside tap does not close it; only OK or CANCEL
        // does.
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Database_Handler dh = new Database_Handler(activity);
                        // Reads "fav_id" before removing the list entry, because the removal
                        // shifts later rows down: deleting pos 1 of 3 moves the old row 2 into
                        // slot 1.
                        dh.removeQuote(arrayList.get(pos).get("fav_id"));
                        arrayList.remove(pos);
                        notifyDataSetChanged();
                        // When the last favourite is gone, EmptyFavList is started instead of
                        // leaving an empty list on screen.
                        if (arrayList.size() == 0) {
                            Intent intent = new Intent(activity, EmptyFavList.class);
                            activity.startActivity(intent);
                        }
                    }
                });
        builder.setNegativeButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();
    }
}
