package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base activity binds no view of its own. It is the base of the activity bindings, and unbind
 * may run only once.
 */
public class CytavexActivity_ViewBinding implements Unbinder {
  private CytavexActivity target;

  public CytavexActivity_ViewBinding(CytavexActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
