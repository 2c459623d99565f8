package api2;

/**
 * The staff custom-token service as the modules name it; Retrofit builds it from
 * StaffCustomTokenApi's declaration.
 */
public interface CustomTokenApi extends StaffCustomTokenApi {
}
