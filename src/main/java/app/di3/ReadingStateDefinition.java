/*
 * Koin definition that binds LogRepository to ActivityLogDataSourceImpl over ActivityLogDao, the
 * local clock and the legacy Gson.
 */
package app.di3;

import com.google.gson.Gson;
import app.common.LocalClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import database.ActivityLogDao;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.activitylog.ActivityLogDataSourceImpl;
import app.activitylog.LogRepository;

final class ReadingStateDefinition extends Lambda<LogRepository> implements Function2<Scope, ParametersHolder, LogRepository> {

	public static final ReadingStateDefinition INSTANCE = new ReadingStateDefinition();

	ReadingStateDefinition() {
		super(2);
	}

	@Override
	public final LogRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// All three come from other loaded modules, the Gson only under the name legacy. Five
		// definitions in this module take the resulting LogRepository, so a failure here breaks
		// the first lookup along the action, feed, link, payment-source and network package paths.
		return new ActivityLogDataSourceImpl(
				(ActivityLogDao) scope.get(Reflection.getOrCreateKotlinClass(ActivityLogDao.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
