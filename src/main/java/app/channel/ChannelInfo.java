/*
 * Describes a channel: id, title, description, optional sound URI, a bypassDnd flag, its
 * ChannelGroup, an importance level and its ChannelType. The static companion's create reads the
 * strings for a given type from Android resources. It builds the matching group through
 * ChannelGroup's companion and fills the remaining settings with fixed values. Instances are
 * immutable values whose equality and hash cover all eight fields.
 */
package app.channel;

import android.content.Context;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

import me.melderix.foodstory.staff.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {
    public enum ChannelType {
        STAFF_APP_SERVICE

    }

    public static final class Companion {
        public final ChannelInfo create(Context context, ChannelType type) {
            String id;
            String title;
            String description;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            switch(type) {
                case STAFF_APP_SERVICE: {
                    id = context.getString(R.string.channel_staff_app_service_id);
                    Intrinsics.checkNotNullExpressionValue(id, "context.getString(R.stri…nel_staff_app_service_id)");
                    title = context.getString(R.string.channel_staff_app_service_name);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…l_staff_app_service_name)");
                    description = context.getString(R.string.channel_staff_app_service_description);
                    Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…_app_service_description)");
                    // The group is created fresh on each call from the same id and title resources
                    // as the channel, so its id equals the channel id.
                    ChannelGroup groupInfo = ChannelGroup.companion.create(context, ChannelGroup.GroupType.STAFF_APP_SERVICE);
                    // Fixed settings for this type are no sound URI, bypassDnd false and
                    // importance 2, which getImportance later returns unchanged.
                    return new ChannelInfo(id, title, description, ((Uri)null), false, groupInfo, 2, type);
                }
                default: {
                    // Unreachable for non-null input while STAFF_APP_SERVICE is the only constant,
                    // because the parameter check rejects null earlier.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }

        private Companion() {}

        // Constructor used for the static companion instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion;
    private final String id;
    private final String title;
    private final String description;
    /**
     * Nullable, because the constructor does not check it, and create passes null.
     */
    private final Uri soundUri;
    private final boolean bypassDnd;
    private final ChannelGroup groupInfo;
    /**
     * Stored as given with no range check; create supplies 2.
     */
    private final int importance;
    private final ChannelType type;

    static {
        // Created once when the class loads; every create call goes through this shared instance,
        // which holds no state.
        companion = new Companion(null);
    }

    public ChannelInfo(String id, String title, String description, Uri soundUri, boolean bypassDnd, ChannelGroup groupInfo, int importance, ChannelType type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // The sound URI is the only reference parameter left unchecked, so it is the one field
        // that may be null.
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.description = description;
        this.soundUri = soundUri;
        this.bypassDnd = bypassDnd;
        this.groupInfo = groupInfo;
        this.importance = importance;
        this.type = type;
    }

    public final boolean getBypassDnd() {
        return this.bypassDnd;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ChannelGroup getGroupInfo() {
        return this.groupInfo;
    }

    public final String getId() {
        return this.id;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final Uri getSoundUri() {
        return this.soundUri;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo that = (ChannelInfo)other;
        if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        // areEqual lets two null sound URIs compare equal.
        if(!Intrinsics.areEqual(this.soundUri, that.soundUri)) {
            return false;
        }
        if(this.bypassDnd != that.bypassDnd) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupInfo, that.groupInfo)) {
            return false;
        }
        if(this.importance != that.importance) {
            return false;
        }
        return this.type == that.type;
    }

    @Override
    public int hashCode() {
        // Runs a multiplier-31 chain over the fields in equals order; a null sound URI contributes
        // 0 and bypassDnd adds 1 or 0.
        int result = ((this.id.hashCode() * 0x1F + this.title.hashCode()) * 0x1F + this.description.hashCode()) * 0x1F;
        int soundUriHash = this.soundUri == null ? 0 : this.soundUri.hashCode();
        int bypassDndHash = this.bypassDnd ? 1 : 0;
        // For example, with bypassDnd false the flag adds 0, and importance 2 adds
        // Integer.hashCode(2), which is 2, before the final multiply and the type hash.
        return ((((result + soundUriHash) * 0x1F + bypassDndHash) * 0x1F + this.groupInfo.hashCode()) * 0x1F + Integer.hashCode(this.importance)) * 0x1F + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelInfo(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", soundUri=" + this.soundUri + ", bypassDnd=" + this.bypassDnd + ", groupInfo=" + this.groupInfo + ", importance=" + this.importance + ", type=" + this.type + ")";
    }
}
