package app.di3;

import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import oi.QrCodeRepository;
import oi.QrCodeRepositoryImpl;
import app.network5.QrCodeService;

/**
 * Factory for QrCodeRepository over QrCodeService. TableRepository receives it; QrCodeService
 * itself is not bound in this module.
 */
final class ReminderDefinition extends Lambda<QrCodeRepository> implements Function2<Scope, ParametersHolder, QrCodeRepository> {

	public static final ReminderDefinition INSTANCE = new ReminderDefinition();

	ReminderDefinition() {
		super(2);
	}

	@Override
	public final QrCodeRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new QrCodeRepositoryImpl((QrCodeService) scope.e(Reflection.b(QrCodeService.class), null, null));
	}
}
