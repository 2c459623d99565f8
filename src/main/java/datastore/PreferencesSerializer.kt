/*
 * Parses a stored preference map and rethrows protobuf parse failures as DataStore corruption
 * errors.
 */
package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

/**
 * Reads a stored preferences map from a stream.
 */
public class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        public fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                // Reads the whole stream as one PreferenceMap message.
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // Wrapping keeps the original cause while signalling corruption, the exception
                // type a DataStore corruption handler responds to.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
