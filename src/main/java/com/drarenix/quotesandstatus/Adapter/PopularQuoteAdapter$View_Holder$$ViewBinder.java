/*
 * Binds the text view and the share and favourite buttons of a popular-quote row holder to its
 * fields. bind looks up each id under the source view and casts it to the field's type, failing
 * with the quoted field name when one is absent; unbind sets all three fields back to null.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.R;

public class PopularQuoteAdapter$View_Holder$$ViewBinder<T extends com.drarenix.quotesandstatus.Adapter.PopularQuoteAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_tryquote, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textView_tryquote, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.button_fav, "field 'btn_fav'");
    target.btn_fav = finder.castView(view, R.id.button_fav, "field 'btn_fav'");
  }

  public void unbind(T target) {
    target.tv_title = null;
    target.btn_share = null;
    target.btn_fav = null;
  }
}
