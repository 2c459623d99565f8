package app.common

/**
 * MobilePathProvider.getFirebasePath as Kotlin callers call it: without an argument it gives the
 * root without Firebase auth (staff_mobile), the default of MobilePathProviderDefaults.
 */
fun MobilePathProvider.getFirebasePath(isAuth: Boolean = false): String = getFirebasePath(isAuth)
