/*
 * Looks up one service package by id through PackageRepository, as a UseCase that takes a Long and
 * produces a ServicePackage.
 */
package app.packages2;

import app.packages3.ServicePackage;

import coroutines.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetPackageUseCase extends UseCase<Long, ServicePackage> {
   private final PackageRepository packageRepository;

   public GetPackageUseCase(PackageRepository packageRepository) {
      Intrinsics.checkNotNullParameter(packageRepository, "packageRepository");
      this.packageRepository = packageRepository;
   }

   @Override
   protected Object execute(Long params, Continuation<? super ServicePackage> continuation) {
      // The Long is unboxed before delegating, so a null id throws NullPointerException here
      // instead of reaching the repository.
      return this.getPackage(((Number)params).longValue(), continuation);
   }

   protected Object getPackage(long packageId, Continuation<? super ServicePackage> continuation) {
      // Passes the continuation through and returns whatever the repository call returns, result
      // or suspension marker, unchanged.
      return this.packageRepository.getPackageById(packageId, continuation);
   }
}
