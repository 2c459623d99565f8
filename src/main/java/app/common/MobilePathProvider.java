/*
 * Contract giving a path name chosen by an auth flag, an order key, and whether auth is required.
 * The nested helper lets callers leave out the flag.
 */
package app.common;

/**
 * Provides the Firebase key path depending on whether authentication is required.
 */
public interface MobilePathProvider {
    String getFirebasePath(boolean useAuth);

    int getOrderKey();

    boolean requiresAuth();

    // Default-argument bridge: bits in k mark arguments that were left out.
    public final class MobilePathProviderDefaults {
        /**
         * Bit 1 of k marks useAuth as left out, which makes it false. A non-null thiz marks a
         * super call and always throws.
         */
        public static String getFirebasePath(MobilePathProvider owner, boolean useAuth, int k, Object thiz) {
            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFirebasePath");
            }
            if ((k & 1) != 0) {
                useAuth = false;
            }
            return owner.getFirebasePath(useAuth);
        }
    }
}
