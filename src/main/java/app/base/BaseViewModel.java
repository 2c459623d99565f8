package app.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import app.bill.BillEventException;

import kotlin.jvm.functions.Function1;

import app.network4.ErrorCode;

import livedata.SingleLiveEvent;

/**
 * BaseViewModel - Base class cho ViewModels
 */
public abstract class BaseViewModel extends ViewModel {
	
	/**
	 * Exceptions are kept whole here, but observers get only the value from getErrorCode through
	 * getExceptionEvents.
	 */
	private final SingleLiveEvent<BillEventException> exceptionEvents = new SingleLiveEvent<>();
	private final SingleLiveEvent<String> messageEvents = new SingleLiveEvent<>();
	private final SingleLiveEvent<Unit> completionEvents = new SingleLiveEvent<>();
	
	/**
	 * BaseViewModel - Base class cho ViewModels
	 *
	 * Providing common functionality for error handling and event management.
	 */
	public BaseViewModel() {
		super();
	}
	
	/**
	 * Handle exceptions: rethrows cancellations and non-Exception throwables,
	 * posts a completion event for IOException, passes other exceptions to the handler
	 */
	protected final void handleException(@NonNull Throwable e, @NonNull Function1<? super Exception, Unit> otherExceptionHandler) {
		// Cancellations are rethrown so they propagate as cancellation instead of reaching the
		// error handler.
		if (e instanceof CancellationException) {
			throw (CancellationException) e;
		} else if (e instanceof IOException) {
			// An IOException never reaches otherExceptionHandler; only a completion event is
			// posted.
			completionEvents.setValue(Unit.INSTANCE);
		} else if (e instanceof Exception) {
			otherExceptionHandler.invoke((Exception) e);
		} else {
			// Throwables that are not Exceptions are rethrown unchanged, with no wrapping and no
			// handler call.
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * The same as handleException, under the name some view models use
	 */
	protected final void handleError(@NonNull Throwable e, @NonNull Function1<? super Exception, Unit> otherExceptionHandler) {
		handleException(e, otherExceptionHandler);
	}
	
	/**
	 * The same as postMessage, under the name some view models use
	 */
	protected final void showError(@NonNull String message) {
		postMessage(message);
	}
	
	/**
	 * Post exception event (BillEventException with ErrorCodes)
	 */
	protected final void postException(@NonNull BillEventException ex) {
		exceptionEvents.setValue(ex);
	}
	
	/**
	 * Post message event
	 */
	protected final void postMessage(@NonNull String message) {
		messageEvents.setValue(message);
	}
	
	/**
	 * Post completion event
	 */
	protected final void postCompletion() {
		completionEvents.setValue(Unit.INSTANCE);
	}
	
	/**
	 * Get message events LiveData - For observing in Fragment/Activity
	 */
	public final LiveData<String> getMessageEvents() {
		return messageEvents;
	}
	
	/**
	 * Get exception events LiveData - For observing in Fragment/Activity
	 */
	public final LiveData<ErrorCode> getExceptionEvents() {
		// The lambda derives each event's ErrorCode from the posted BillEventException via
		// getErrorCode.
		return Transformations.map(exceptionEvents, exception -> exception.getErrorCode());
	}
	
	/**
	 * Get completion events LiveData - For observing in Fragment/Activity
	 */
	public final LiveData<Unit> getCompletionEvents() {
		return completionEvents;
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
