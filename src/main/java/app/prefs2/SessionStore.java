package app.prefs2;

import kotlinx.coroutines.flow.Flow;

import app.branch.OsType;
import app.branch.Restaurant;

/**
 * Persistent session values. Only the branch id is also exposed as a flow, so observers see its
 * changes.
 */
public interface SessionStore {

    // device type
    public void setDeviceType(OsType value);
    public OsType getDeviceType();

    // restaurant id
    public void setRestaurantId(long value);
    public long getRestaurantId();

    // stored restaurant
    public void setRestaurant(Restaurant value);
    public Restaurant getRestaurant();

    // Branch ID and its flow
    public void setBranchId(Long value);
    public Long getBranchId();
    public Flow<Long> getBranchIdFlow();

    // branch token
    public void setBranchToken(String value);
    public String getBranchToken();
}
