/*
 * Contract for staff login, token access, profile and branch lookup, used by the login use cases.
 */
package login;

import app.staff.Employee;
import app.staff.Staff;
import app.zenvirix.ActiveZenviRixCodeForm;
import kotlinx.coroutines.flow.Flow;

interface StaffRepository {
    suspend fun findStaffByCode(code: String)
    suspend fun getAccessToken(): String
    suspend fun getRefreshToken(): String
    suspend fun fetchToken(code: String, includeAuth: Boolean): String
    suspend fun getBranchById(branchId: Long): Staff?
    suspend fun fetchProfile(): Employee
    suspend fun isLoggedIn(): Boolean
    suspend fun getCurrentStaff()
    /**
     * The Flow element is nullable, so collectors must handle null besides true and false.
     */
    fun observeLoginState(): Flow<Boolean?>
    suspend fun login(body: ActiveZenviRixCodeForm)
}
