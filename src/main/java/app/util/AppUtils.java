/*
 * Small Android helpers taking a Context or Fragment: custom toasts, a guarded NavController
 * lookup, the app's own version code and name from PackageManager, and a debuggable-flag check.
 * showToastWithDefaults fills chosen arguments with defaults and then hands off to showToast; the
 * other methods stand alone and share no state.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import ui.ActionIds;
import ui.Drawables;
import ui.Layouts;

public final class AppUtils {
    @SuppressLint("UseCompatLoadingForDrawables")
    public static final void showToast(Context context, CharSequence messageTitle, CharSequence messageContent, Drawable messageIcon, int backgroundResourceId, int duration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflated without a parent view; the result becomes the toast's entire view, so the
        // layout must contain the three ids looked up below.
        View layout = layoutInflater.inflate(Layouts.customToast, null, false);

        TextView titleTextView = (TextView) layout.findViewById(ActionIds.titleTextView);
        TextView mainTextView = (TextView) layout.findViewById(ActionIds.descriptionTextView);
        ImageView iconImageView = (ImageView) layout.findViewById(ActionIds.iconImageView);

        layout.setBackgroundResource(backgroundResourceId);
        // A null messageIcon clears the image view.
        iconImageView.setImageDrawable(messageIcon);
        titleTextView.setText(messageTitle);
        // A null messageContent hides the description line and leaves the title alone.
        mainTextView.setVisibility(messageContent != null ? View.VISIBLE : View.GONE);
        mainTextView.setText(messageContent);

        // The toast is created on the application context, and duration goes straight to
        // setDuration, so it takes the Toast duration constants.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /** Returns the fragment's NavController only while its current destination has the given id. */
    public static final NavController findNavController(Fragment fragment, int destinationId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController navController;
        try {
            // Any exception during the lookup, such as the fragment having no NavController,
            // yields null rather than propagating, so a null result covers both that case and a
            // current destination that is unset or has another id.
            navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            NavDestination currentDestination = navController.getCurrentDestination();
            boolean isCurrent = currentDestination != null && currentDestination.getId() == destinationId;
            if (!isCurrent) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return navController;
    }

    public static final long getVersionCode(Context context) {
        long versionCode;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // PackageInfoCompat reads the long version code on newer platforms and the int
            // versionCode on older ones.
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is looked up, and a missing name is rethrown as an
            // unchecked exception.
            throw new RuntimeException("Could not get package name: " + e);
        }
        return versionCode;
    }

    public static final String getVersionName(Context context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            str = packageInfo.versionName;
            // Throws if the package defines no versionName, so callers never receive null.
            Intrinsics.checkNotNullExpressionValue(str, "{\n        val packageInf\u2026ageInfo.versionName\n    }");
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
        return str;
    }

    /** Each set bit in defaultsMask replaces the matching argument with its default value. */
    public static void showToastWithDefaults(Context context, CharSequence messageTitle, CharSequence messageContent, Drawable messageIcon, int backgroundResourceId, int duration, int defaultsMask, Object marker) {
        // Bits are checked independently: mask 6 (2|4) clears messageContent and messageIcon,
        // hiding the description line, while background and duration keep the caller's values. Bit
        // 8 picks the default toast background, bit 16 sets duration to 1, and context and
        // messageTitle always pass through unchanged.
        if ((defaultsMask & 2) != 0) messageContent = null;
        if ((defaultsMask & 4) != 0) messageIcon = null;
        if ((defaultsMask & 8) != 0) backgroundResourceId = Drawables.toastBackground;
        if ((defaultsMask & 16) != 0) duration = 1;
        showToast(context, messageTitle, messageContent, messageIcon, backgroundResourceId, duration);
    }

    public static final boolean isDebuggable(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return (context.getApplicationInfo().flags & 2) != 0;
    }
}
