package app.di3;

import app.common.MobilePathProvider;
import en.ParametersHolder;
import app.payment.repository.PaymentRepository;
import hn.Scope;
import app.session.DeviceInfoStore;
import app.settings2.AppSettings;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.solromex.QrCodeDataSource;
import app.solromex.StaffCallRepository;
import app.solromex.ZenviRixCodeUpdater;
import app.solromex.StaffRepositoryImpl;
import login.StaffRepository;

/**
 * Factory for StaffRepository. Six of its seven inputs are bound in ModuleDefinitions;
 * MobilePathProvider is not.
 */
final class ReaderRepositoryDefinition extends Lambda<StaffRepository> implements Function2<Scope, ParametersHolder, StaffRepository> {

	public static final ReaderRepositoryDefinition INSTANCE = new ReaderRepositoryDefinition();

	ReaderRepositoryDefinition() {
		super(2);
	}

	@Override
	public final StaffRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// StaffCallRepository and QrCodeDataSource are separate bindings built by different
		// factories. All positions must match the StaffRepositoryImpl constructor.
		return new StaffRepositoryImpl(
				(StaffCallRepository) scope.e(Reflection.b(StaffCallRepository.class), null, null),
				(QrCodeDataSource) scope.e(Reflection.b(QrCodeDataSource.class), null, null),
				(PaymentRepository) scope.e(Reflection.b(PaymentRepository.class), null, null),
				(ZenviRixCodeUpdater) scope.e(Reflection.b(ZenviRixCodeUpdater.class), null, null),
				(DeviceInfoStore) scope.e(Reflection.b(DeviceInfoStore.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null)
		);
	}
}
