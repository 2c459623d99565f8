/*
 * Fetches the full list of service packages from PackageRepository, as a UseCase whose input is
 * Unit and so carries no data.
 */
package app.packages2;

import kotlin.Unit;

import app.packages3.ServicePackage;

import coroutines.UseCase;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetPackagesUseCase extends UseCase<Unit, List<ServicePackage>> {
   private final PackageRepository packageRepository;

   public GetPackagesUseCase(PackageRepository packageRepository) {
      Intrinsics.checkNotNullParameter(packageRepository, "packageRepository");
      this.packageRepository = packageRepository;
   }

   @Override
   protected Object execute(Unit params, Continuation<? super List<ServicePackage>> continuation) {
      return this.getPackages((Unit)params, continuation);
   }

   /**
    * params is ignored and the call maps straight to getAllPackages. The continuation is passed
    * on, so the repository's result or suspension flows back unchanged to the UseCase caller.
    */
   protected Object getPackages(Unit params, Continuation<? super List<ServicePackage>> continuation) {
      return this.packageRepository.getAllPackages(continuation);
   }
}
