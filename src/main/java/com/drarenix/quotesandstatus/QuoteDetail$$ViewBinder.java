/*
 * Binds QuoteDetail's counter text, next and back image buttons, pager, and share and favourite
 * buttons to their layout IDs, and sets them all back to null on unbind.
 */
package com.drarenix.quotesandstatus;

import android.view.View;

import butterknife.ButterKnife;

public class QuoteDetail$$ViewBinder<T extends QuoteDetail>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required, so a layout missing any of these IDs makes binding fail
    // with the quoted field name. castView gives each view its field's declared type.
    view = finder.findRequiredView(source, R.id.textView_qouteno, "field 'tv_quoteno'");
    target.tv_quoteno = finder.castView(view, R.id.textView_qouteno, "field 'tv_quoteno'");
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btnnext, "field 'btn_next'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.back_btn, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.button_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.button_fav, "field 'btn_fav'");
    target.btn_fav = finder.castView(view, R.id.button_fav, "field 'btn_fav'");
  }

  @Override
  public void unbind(T target) {
    // Once every bound field is cleared, the activity must not touch these views after unbind.
    target.tv_quoteno = null;
    target.btn_next = null;
    target.btn_back = null;
    target.pager = null;
    target.btn_share = null;
    target.btn_fav = null;
  }
}
