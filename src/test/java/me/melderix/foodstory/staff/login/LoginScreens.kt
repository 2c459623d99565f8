package me.melderix.foodstory.staff.login

import me.melderix.foodstory.staff.PairedApp

/** Until the table screens' tests start from MyApplication: the helpers they still take from here. */
class LoginScreens {
    companion object {
        fun idle() = PairedApp.idle()

        fun idleUntil(done: () -> Boolean) = PairedApp.idleUntil("the screen", done)

        fun resetStandIns() = PairedApp.resetStandIns()
    }
}
