/*
 * Receives either a t_2 response or a Throwable for a Call.
 */
package ln;

public interface Callback<T> {

    void onResponse(Call<T> call, t_2<T> response);

    void onFailure(Call<T> call, Throwable throwable);

}
