package app.staff.api;

/**
 * The staff API as the data sources' factories ask for it: the Retrofit service itself. Retrofit
 * builds it from StaffApi's declarations.
 */
public interface StaffService extends StaffApi {
}
