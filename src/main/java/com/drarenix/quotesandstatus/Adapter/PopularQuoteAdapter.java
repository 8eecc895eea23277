/*
 * Lists popular quotes, one row per map, showing "quotes_name" in a typeface chosen by "language",
 * with buttons to share the quote or save it as a favourite. Saving reads all stored favourites
 * through Database_Handler. It inserts the quote with its language only when no stored text
 * matches it ignoring case, and reports either outcome in a long Snackbar. The constructor casts
 * the context to an Activity, which both the share chooser and the Snackbar's anchor lookup use.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.Database.Database_Handler;
import com.drarenix.quotesandstatus.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PopularQuoteAdapter extends RecyclerView.Adapter<PopularQuoteAdapter.View_Holder> {
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    Context context;
    Activity activity;

    /**
     * Keeps the caller's list itself and casts the context, which must be an Activity.
     */
    public PopularQuoteAdapter(Context context, ArrayList<HashMap<String, String>> quoteList) {
        this.context = context;
        this.activity = (Activity) context;
        this.arrayList = quoteList;
    }

    @Override
    public PopularQuoteAdapter.View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_popquote, parent, false);
        View_Holder holder = new View_Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        // An entry with no "language" key throws NullPointerException here. Other languages get
        // the default typeface, as a recycled view may hold another.
        if (arrayList.get(position).get("language").equalsIgnoreCase("hindi")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "DroidHindi.ttf");
            holder.tv_title.setTypeface(tf);
        } else if (arrayList.get(position).get("language").equalsIgnoreCase("gujrati")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "SHRUTI.TTF");
            holder.tv_title.setTypeface(tf);
        } else {
            holder.tv_title.setTypeface(Typeface.DEFAULT);
        }
        holder.tv_title.setText(arrayList.get(position).get("quotes_name"));
        holder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Shares the text as shown in the row, followed by the app's shareText string on a
                // new line.
                String shareBody = holder.tv_title.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + context.getString(R.string.shareText));
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        // Each click opens a new Database_Handler on the context and checks for duplicates before
        // inserting.
        holder.btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Database_Handler dh = new Database_Handler(context);

                // With no favourites stored there is nothing to compare against, so the else
                // branch inserts at once.
                if (dh.getAllQuotes().size() > 0) {
                    // Only add the quote when it is not already among the favourites
                    boolean flag = true;
                    // getAllQuotes is called for the loop bound and again for every comparison;
                    // with 3 favourites the loop calls it 7 times.
                    for (int i = 0; i < dh.getAllQuotes().size(); i++) {
                        // The match ignores case, so "Be Kind" and "be kind" count as the same
                        // favourite. The scan goes on after a match, and flag stays false.
                        if (dh.getAllQuotes().get(i).get("fav_quote").equalsIgnoreCase(holder.tv_title.getText().toString())) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        // Saves the shown text together with this row's "language" value.
                        dh.insertquotes(holder.tv_title.getText().toString(), arrayList.get(position).get("language"));
                        // The Snackbar anchors on the activity's ll_trythis view; white text marks
                        // a new favourite, and red text below marks a duplicate.
                        final Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.ll_trythis), "Quote added as your favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();

                        // Looks up the Snackbar's own text view by the design library id so its
                        // message can be recoloured.
                        TextView textView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    } else {
                        final Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.ll_trythis), "Already add as favourite", Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();

                        TextView textView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
                        textView.setTextColor(Color.RED);
                        snackbar.show();
                    }

                } else {
                    dh.insertquotes(holder.tv_title.getText().toString(), arrayList.get(position).get("language"));
                    final Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.ll_trythis), "Quote added as your favourite", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();

                    TextView textView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds the row's text view and two buttons, which ButterKnife binds when the holder is built.
     */
    public class View_Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView_tryquote)
        TextView tv_title;


        @Bind(R.id.button_share)
        ImageButton btn_share;

        @Bind(R.id.button_fav)
        ImageButton btn_fav;

        View_Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
