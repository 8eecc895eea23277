/*
 * Binds the three views of a favourite-quote row holder to its fields, and clears them again. bind
 * finds each id under the source view, fails with the quoted field name if a view is missing, and
 * casts it to the field's type; unbind nulls the same three fields.
 */
package com.drarenix.quotesandstatus.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drarenix.quotesandstatus.R;

public class FavouriteRecycleAdapter$View_Holder$$ViewBinder<T extends com.drarenix.quotesandstatus.Adapter.FavouriteRecycleAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_quote, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textView_quote, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.button_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.button_delete, "field 'btn_delete'");
  }

  public void unbind(T target) {
    target.tv_title = null;
    target.btn_share = null;
    target.btn_delete = null;
  }
}
