/*
 * Binds the four views of a quote row holder: the text view and the share, read-more and clipboard
 * buttons. Each id is found under the source view, where a missing one fails with the quoted field
 * name, and is then cast to the field's type.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.R;

public class QuoteAdapter$View_Holder$$ViewBinder<T extends com.drarenix.quotesandstatus.Adapter.QuoteAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_quote, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textView_quote, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.button_readmore, "field 'btn_readmore'");
    target.btn_readmore = finder.castView(view, R.id.button_readmore, "field 'btn_readmore'");
    view = finder.findRequiredView(source, R.id.button_clipboard, "field 'btn_clipboard'");
    target.btn_clipboard = finder.castView(view, R.id.button_clipboard, "field 'btn_clipboard'");
  }

  /**
   * Nulls the same four fields that bind sets, so the holder no longer refers to the row's views.
   */
  public void unbind(T target) {
    target.tv_title = null;
    target.btn_share = null;
    target.btn_readmore = null;
    target.btn_clipboard = null;
  }
}
