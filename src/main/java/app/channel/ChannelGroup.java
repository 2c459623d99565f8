/*
 * Builds a channel group record, an id and a title, from Android string resources. Callers get one
 * through the static companion's create, which maps each GroupType to its resources. ChannelInfo
 * uses it to attach its channel to a group.
 */
package app.channel;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import me.melderix.foodstory.staff.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelGroup {
    public enum GroupType {
        STAFF_APP_SERVICE

    }

    public static final class Companion {
        public final ChannelGroup create(Context context, GroupType type) {
            String id;
            String title;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            switch(type) {
                case STAFF_APP_SERVICE: {
                    // The group's id and title come from the same resources ChannelInfo uses for
                    // the channel's own id and title, so a staff-app-service channel and its group
                    // share both strings.
                    id = context.getString(R.string.channel_staff_app_service_id);
                    Intrinsics.checkNotNullExpressionValue(id, "context.getString(R.stri…nel_staff_app_service_id)");
                    title = context.getString(R.string.channel_staff_app_service_name);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…l_staff_app_service_name)");
                    return new ChannelGroup(id, title);
                }
                default: {
                    // Reached only for a type value with no case above; the parameter check has
                    // already rejected a null type.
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

    static {
        // The marker argument is ignored; it only selects the public constructor that forwards to
        // the private one.
        companion = new Companion(null);
    }

    public ChannelGroup(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
