/*
 * Koin definition that binds StaffRepository to StaffRepositoryImpl, gathering staff calls, QR
 * code data, payment and device state, the ZenviRixCodeUpdater, app settings and the path
 * provider.
 */
package app.di3;

import app.common.MobilePathProvider;
import org.koin.core.parameter.ParametersHolder;
import app.payment.repository.PaymentRepository;
import org.koin.core.scope.Scope;
import app.session.DeviceInfoStore;
import app.settings2.AppSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.solromex.QrCodeDataSource;
import app.solromex.StaffCallRepository;
import app.solromex.ZenviRixCodeUpdater;
import app.solromex.StaffRepositoryImpl;
import login.StaffRepository;

final class ReaderRepositoryDefinition extends Lambda<StaffRepository> implements Function2<Scope, ParametersHolder, StaffRepository> {

	public static final ReaderRepositoryDefinition INSTANCE = new ReaderRepositoryDefinition();

	ReaderRepositoryDefinition() {
		super(2);
	}

	@Override
	public final StaffRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Arguments are positional. StaffCallRepository, QrCodeDataSource, PaymentRepository and
		// ZenviRixCodeUpdater resolve to NetworkStaffDataSourceImpl, QrCodeDataSourceImpl,
		// SessionPaymentRepository and ZenviRixCodeUpdaterImpl, and DeviceInfoStore and
		// AppSettings to the SharedPreferences-backed stores. Any of them not yet built is created
		// during this call, before StaffRepositoryImpl's constructor runs.
		return new StaffRepositoryImpl(
				(StaffCallRepository) scope.get(Reflection.getOrCreateKotlinClass(StaffCallRepository.class), null, null),
				(QrCodeDataSource) scope.get(Reflection.getOrCreateKotlinClass(QrCodeDataSource.class), null, null),
				(PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null),
				(ZenviRixCodeUpdater) scope.get(Reflection.getOrCreateKotlinClass(ZenviRixCodeUpdater.class), null, null),
				(DeviceInfoStore) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null)
		);
	}
}
