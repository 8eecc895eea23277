package com.drarenix.quotesandstatus.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.R;

/**
 * Binds four quote-row views; a layout that lacks any of these ids fails when the holder is
 * created.
 */
public class QuoteAdapter$View_Holder$$ViewBinder<T extends com.drarenix.quotesandstatus.Adapter.QuoteAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.textView_quote, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.textView_quote, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = (ImageButton) finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = (View) finder.findRequiredView(source, R.id.button_readmore, "field 'btn_readmore'");
    target.btn_readmore = (ImageButton) finder.castView(view, R.id.button_readmore, "field 'btn_readmore'");
    view = (View) finder.findRequiredView(source, R.id.button_clipboard, "field 'btn_clipboard'");
    target.btn_clipboard = (ImageButton) finder.castView(view, R.id.button_clipboard, "field 'btn_clipboard'");
  }

  /**
   * Nulls each bound view so the holder drops them after unbind.
   */
  public void unbind(T target) {
    target.tv_title = null;
    target.btn_share = null;
    target.btn_readmore = null;
    target.btn_clipboard = null;
  }
}
