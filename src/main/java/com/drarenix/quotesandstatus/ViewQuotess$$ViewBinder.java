/*
 * Binds ViewQuotess's empty-state text and quote RecyclerView to their layout IDs and clears both
 * on unbind.
 */
package com.drarenix.quotesandstatus;

import android.view.View;

import butterknife.ButterKnife;

public class ViewQuotess$$ViewBinder<T extends ViewQuotess>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID makes the bind fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.textView_emptyquote, "field 'tv_noquote'");
    target.tv_noquote = finder.castView(view, R.id.textView_emptyquote, "field 'tv_noquote'");
    view = finder.findRequiredView(source, R.id.recycle_quote, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_quote, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.tv_noquote = null;
    target.recyclerView = null;
  }
}
