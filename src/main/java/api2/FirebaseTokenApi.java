package api2;

/**
 * The branch custom-token service as the modules name it; Retrofit builds it from FirebaseApi's
 * declaration.
 */
public interface FirebaseTokenApi extends FirebaseApi {
}
