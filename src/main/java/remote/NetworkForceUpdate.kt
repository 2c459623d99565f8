package remote

/**
 * The force-update document of the remote config (a JSON string): the lowest version code that
 * counts as up to date, whether an older app must update, and whether an update is offered at all.
 * Any key may be missing.
 */
data class NetworkForceUpdate(
    val version: String? = null,
    val isForceUpgrade: Boolean? = null,
    val isShowUpdate: Boolean? = null
)
