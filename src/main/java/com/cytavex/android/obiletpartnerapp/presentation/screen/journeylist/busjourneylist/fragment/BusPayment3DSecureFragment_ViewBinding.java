/*
 * Binds the fragment's WebView and cancel text view from the inflated layout by id, and clears
 * both fields again on unbind.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPayment3DSecureFragment_ViewBinding implements Unbinder {
  private BusPayment3DSecureFragment target;

  public BusPayment3DSecureFragment_ViewBinding(BusPayment3DSecureFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_webView, "field 'webView'", WebView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_cancel_textView, "field 'cancelTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusPayment3DSecureFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.cancelTextView = null;
  }
}
