/*
 * Registers the app's notification channel groups and channels with the system notification
 * manager, with one group per ChannelGroup.GroupType value and one channel per
 * ChannelInfo.ChannelType value. setUp is the only public entry point and just forwards to
 * createChannels. createChannels does nothing below API 26, where notification channels do not
 * exist. Groups are registered before channels so that each channel's group id already names a
 * registered group.
 */
package app.staff2

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import app.channel.ChannelGroup
import app.channel.ChannelInfo

class NotificationChannelSetup {
    private fun createChannels(application: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelGroups = ChannelGroup.GroupType.values().map {
                ChannelGroup.companion.create(application, it).run {
                    NotificationChannelGroup(id, title)
                }
            }
            notificationManager.createNotificationChannelGroups(channelGroups)
            val channels = ChannelInfo.ChannelType.values().map {
                ChannelInfo.companion.create(application, it).run {
                    NotificationChannel(id, title, importance).also { channel ->
                        channel.description = description
                        channel.group = groupInfo.id
                        // Only a channel that has a sound URI gets setSound, with audio attributes
                        // marking the sound as sonification; other channels are left as they were
                        // created.
                        soundUri?.let {
                            val audioAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                            channel.setSound(it, audioAttributes)
                        }
                        channel.setBypassDnd(bypassDnd)
                    }
                }
            }

            notificationManager.createNotificationChannels(channels)
        }
    }

    fun setUp(application: Application) {
        createChannels(application)
    }
}
