/*
 * Builds the options for navigating to the login destination after logout; navOptions calls invoke
 * on the shared instance with a fresh builder.
 */
package me.melderix.foodstory.staff.pin;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.staff.login.AppDestinations;

// 登出后导航到登录页时使用的NavOptions配置。
final class LoginNavOptions extends Lambda implements Function1 {
    public static final LoginNavOptions instance = new LoginNavOptions();

    LoginNavOptions() {
        super(1);
    }

    public final void configure(NavOptionsBuilder builder) {
        // Single top prevents a second login copy when one is already on top, and popUpTo LOGIN
        // first pops the entries above it.
        builder.setLaunchSingleTop(true);
        builder.setPopUpTo(AppDestinations.LOGIN);
    }

    @Override
    public Object invoke(Object o) {
        configure((NavOptionsBuilder) o);
        return Unit.INSTANCE;
    }
}
