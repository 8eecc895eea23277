/*
 * Lists quotes in a RecyclerView, each row showing "quotes_name" in a typeface chosen by
 * "language", with actions to open details, share, or copy the text. Both a tap on the row and the
 * read-more button start QuoteDetail with the row's "quotes_id" and the full list. Share sends the
 * shown text through a chooser, and copy puts it on the clipboard. The constructor casts the
 * context to an Activity, which supplies the clipboard service and starts the chooser.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.QuoteDetail;
import com.drarenix.quotesandstatus.R;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.View_Holder> {
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    Context context;
    Activity activity;

    public QuoteAdapter(Context context, ArrayList<HashMap<String, String>> quoteList) {
        this.context = context;
        this.activity = (Activity) context;
        this.arrayList = quoteList;
    }

    @Override
    public QuoteAdapter.View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_viewquote, parent, false);
        View_Holder holder = new View_Holder(v);
        // Tags the row's root view with its view type, which is 0 here as getItemViewType is not
        // overridden.
        v.setTag(viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        // A missing "language" key throws NullPointerException; the default branch resets the
        // typeface a recycled row may still carry.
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
        // Fetched once per bind and captured by the copy handler below.
        final ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        holder.btn_readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, QuoteDetail.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the position captured at bind time, while the row-tap handler reads
                // getAdapterPosition when clicked.
                intent.putExtra("quotes_id", arrayList.get(position).get("quotes_id"));
                // The whole list is passed as a Serializable extra, alongside the id of the chosen
                // quote.
                intent.putExtra("quoteList", arrayList);
                context.startActivity(intent);
            }
        });

        holder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String shareBody = holder.tv_title.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + context.getString(R.string.shareText));
                // Shares the shown text plus the app's shareText string through a system chooser.
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        holder.btn_clipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as shown, under the clip label "text", and confirms with a short
                // Toast.
                ClipData myClip = ClipData.newPlainText("text", holder.tv_title.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(context, "Quote copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static inner class, so its row listener can reach the adapter's context and list.
     */
    public class View_Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView_quote)
        TextView tv_title;

        @Bind(R.id.button_readmore)
        ImageButton btn_readmore;

        @Bind(R.id.button_share)
        ImageButton btn_share;

        @Bind(R.id.button_clipboard)
        ImageButton btn_clipboard;

        View_Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Set once per holder, so it asks for the adapter position at click time; a recycled
            // holder thus opens the quote it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();

                    Intent intent = new Intent(context, QuoteDetail.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("quotes_id", arrayList.get(position).get("quotes_id"));
                    intent.putExtra("quoteList", arrayList);
                    context.startActivity(intent);

                }


            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
