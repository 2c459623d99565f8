/*
 * Suspending data-access contract for service packages. Each method takes a Continuation and
 * returns Object, which holds either its result or a suspension marker. getCurrent, updatePackage
 * and updateStatus complete with Unit.
 */
package app.packages2;

import kotlin.Unit;

import app.packages3.ServicePackage;

import kotlin.coroutines.Continuation;

import java.util.List;

import form.OrderForm;

public interface PackageRepository {
   Object getAllPackages(Continuation<? super List<ServicePackage>> continuation);

   Object getCurrent(Continuation<? super Unit> continuation);

   Object getPackageById(long packageId, Continuation<? super ServicePackage> continuation);

   Object updatePackage(OrderForm form, Continuation<? super Unit> continuation);

   Object updateStatus(long packageId, boolean status, Continuation<? super Unit> continuation);
}
