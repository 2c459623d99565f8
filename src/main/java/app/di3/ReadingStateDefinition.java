package app.di3;

import com.google.gson.Gson;
import app.common.LocalClock;
import en.ParametersHolder;
import fn.QualifierKt;
import hg.ActivityLogDao;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.activitylog.ActivityLogDataSourceImpl;
import app.activitylog.LogRepository;

/**
 * Factory for LogRepository, an ActivityLogDataSourceImpl over ActivityLogDao, LocalClock and the
 * "legacy" Gson. Several network data sources and ActionsRepository share this one instance.
 */
final class ReadingStateDefinition extends Lambda<LogRepository> implements Function2<Scope, ParametersHolder, LogRepository> {

	public static final ReadingStateDefinition INSTANCE = new ReadingStateDefinition();

	ReadingStateDefinition() {
		super(2);
	}

	@Override
	public final LogRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new ActivityLogDataSourceImpl(
				(ActivityLogDao) scope.e(Reflection.b(ActivityLogDao.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
