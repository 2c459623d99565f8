/*
 * Reads app settings and feature flags from Firebase Remote Config through the ConfigRepository
 * interface. fetchAndActivate installs the fetch interval and the bundled defaults, then fetches
 * and activates remote values and suspends until that finishes. The getters read the active values
 * by key. getForceUpdate also parses a JSON string and combines it with the installed version code
 * to produce an update status.
 */
package remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import remote.NetworkForceUpdate as ForceUpdateDto
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.update2.UpdateStatusMapper
import resources.XmlResources
import kotlinx.coroutines.tasks.await
import app.update.ForceUpdateStatus
import app.util.AppUtils

class FirebaseConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
    private val context: Context
) : ConfigRepository {

    override suspend fun fetchAndActivate() {
        // Debuggable builds may fetch on every call. Other builds reuse cached values for 3600
        // seconds, which is one hour.
        val minimumFetchInterval = if (AppUtils.isDebuggable(context)) {
            0L
        } else {
            3_600L
        }

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(minimumFetchInterval)
        })

        remoteConfig.setDefaultsAsync(XmlResources.remoteConfigDefaults)

        remoteConfig.fetchAndActivate()
            .await()
    }

    override suspend fun getForceUpdate(): ForceUpdateStatus {
        val forceUpdateJson = remoteConfig.getString("force_update_staff")

        // The TypeToken subclass supplies the target type that Gson builds from the JSON.
        val updateDTO: ForceUpdateDto = gson.fromJson(forceUpdateJson, ForceUpdateTypeToken().type)
        val currVersionCode = AppUtils.getVersionCode(context)

        // The mapper compares the parsed update data with the running app's version code.
        return UpdateStatusMapper.INSTANCE.map(
            UpdateStatusMapper.UpdateStatusParams(
                updateDTO,
                currVersionCode
            )
        )
    }

    override suspend fun isSetVariablePriceEnabled(): Boolean =
            remoteConfig.getBoolean("enable_set_variable_price")

    override suspend fun isSellingHourEnabled(): Boolean =
            remoteConfig.getBoolean("enable_selling_hour")

    override suspend fun isMqttEnabled(): Boolean =
            remoteConfig.getBoolean("enable_mqtt")

    private class ForceUpdateTypeToken : TypeToken<ForceUpdateDto>()
}
