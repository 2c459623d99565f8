/*
 * Koin definition that binds QrCodeRepository to QrCodeRepositoryImpl over QrCodeService.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import oi.QrCodeRepository;
import oi.QrCodeRepositoryImpl;
import app.network5.QrCodeService;

final class ReminderDefinition extends Lambda<QrCodeRepository> implements Function2<Scope, ParametersHolder, QrCodeRepository> {

	public static final ReminderDefinition INSTANCE = new ReminderDefinition();

	ReminderDefinition() {
		super(2);
	}

	@Override
	public final QrCodeRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// QrCodeService comes from another loaded module; TableRepositoryImpl is the consumer, so
		// its first lookup is where a missing service would fail.
		return new QrCodeRepositoryImpl((QrCodeService) scope.get(Reflection.getOrCreateKotlinClass(QrCodeService.class), null, null));
	}
}
