/*
 * Injects this fragment's members. At each injectMembers call it takes a
 * DispatchingAndroidInjector from the provider and passes it to the dialog-fragment base
 * injection, which sets the child fragment injector. create and the constructor only store the
 * provider, so nothing is resolved until injection.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BusPayment3DSecureFragment_MembersInjector implements MembersInjector<BusPayment3DSecureFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BusPayment3DSecureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BusPayment3DSecureFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BusPayment3DSecureFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BusPayment3DSecureFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
