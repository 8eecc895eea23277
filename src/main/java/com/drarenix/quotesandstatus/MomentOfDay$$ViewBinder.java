/*
 * Connects the three annotated views of MomentOfDay to their layout IDs when ButterKnife binds it,
 * and clears them on unbind.
 */
package com.drarenix.quotesandstatus;

import android.view.View;

import butterknife.ButterKnife;

public class MomentOfDay$$ViewBinder<T extends MomentOfDay>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the ID is absent from the
    // layout, and castView gives the view the field's declared type.
    view = finder.findRequiredView(source, R.id.textView_todayquote, "field 'tv_quote'");
    target.tv_quote = finder.castView(view, R.id.textView_todayquote, "field 'tv_quote'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.button_more, "field 'btn_fav'");
    target.btn_fav = finder.castView(view, R.id.button_more, "field 'btn_fav'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the view references the activity holds once it is unbound.
    target.tv_quote = null;
    target.btn_share = null;
    target.btn_fav = null;
  }
}
