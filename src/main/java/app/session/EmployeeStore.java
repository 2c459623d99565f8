package app.session;

/**
 * Storage contract for employee profile fields. The id is a nullable Long, so an absent id reads
 * as null.
 */
public interface EmployeeStore {
   Long getEmployeeId();

   String getEmail();

   String getLastName();

   String getName();

   void setEmail(String email);

   void setEmployeeId(Long employeeId);

   void setLastName(String lastName);

   void setName(String name);
}
