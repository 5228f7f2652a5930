/*
 * Follows the same two-step path as the other model factories. get() asks customerSerModelProvider
 * for a CustomerSerModel, then the static proxy calls provideCustomerSerModel on the held
 * CustomerSerModule and throws NullPointerException with the fixed message if that call yields
 * null.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.mvp.model.CustomerSerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServiceModel as the CustomerSerModel obtained from the provider, returned unchanged
 * through CustomerSerModule.
 */
public final class ProvideServiceModelFactory implements Factory<ServiceModel> {
  private final CustomerSerModule module;

  private final Provider<CustomerSerModel> customerSerModelProvider;

  public ProvideServiceModelFactory(CustomerSerModule module,
      Provider<CustomerSerModel> customerSerModelProvider) {
    this.module = module;
    this.customerSerModelProvider = customerSerModelProvider;
  }

  public static ProvideServiceModelFactory create(CustomerSerModule module,
      Provider<CustomerSerModel> customerSerModelProvider) {
    return new ProvideServiceModelFactory(module, customerSerModelProvider);
  }

  /**
   * Takes the CustomerSerModel directly, so a caller that already has one can skip the provider;
   * only the null check is done here.
   */
  public static ServiceModel proxyProvideServiceModel(CustomerSerModule instance,
      CustomerSerModel customerSerModel) {
    return Preconditions.checkNotNull(instance.provideCustomerSerModel(customerSerModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceModel get() {
    return proxyProvideServiceModel(module, customerSerModelProvider.get());
  }
}
