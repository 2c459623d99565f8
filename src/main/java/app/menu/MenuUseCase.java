package app.menu;

import coroutines.UseCase;

import domain.model.MenuItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that takes a boxed menu id and fetches the matching MenuItem through the injected
 * repository's getOrder call, as a suspend-style call.
 */
public final class MenuUseCase extends UseCase<Long, MenuItem> {

	private final MenuRepository menuRepository;

	public MenuUseCase(MenuRepository menuRepository) {
		Intrinsics.checkNotNullParameter(menuRepository, "menuRepository");
		this.menuRepository = menuRepository;
	}

	// Unboxes the menu id and delegates to the typed variant
	@Override
	protected Object execute(Long id, Continuation<? super MenuItem> completion) {
		// A null id throws NullPointerException on unboxing before the repository is reached.
		return getMenuItem(((Number) id).longValue(), completion);
	}

	/**
	 * Returns whatever the repository returns, which under the coroutine convention is either the
	 * item or the suspension marker, so callers must pass the result through unchanged.
	 */
	protected Object getMenuItem(long id, Continuation<? super MenuItem> completion) {
		return menuRepository.getOrder(id, completion);
	}
}
