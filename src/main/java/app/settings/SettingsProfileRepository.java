/*
 * Implements the settings repository on top of a SettingsStore, turning each suspend-style call
 * into a direct store read or write. Every method finishes at once and returns Unit or a
 * MenuSetting without suspending, so the continuation arguments are never used.
 */
package app.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingRepository;

import settings.MenuSetting;

import mi.SettingsStore;

public final class SettingsProfileRepository implements SettingRepository {
    private final SettingsStore settings;

    public SettingsProfileRepository(SettingsStore settingStorage) {
        Intrinsics.checkNotNullParameter(settingStorage, "settingStorage");
        this.settings = settingStorage;
    }

    @Override
    public Object initialize(Continuation<? super Unit> $completion) {
        // initialize overwrites whatever the store holds with the defaults: both flags on and the
        // menu name type FIRST_NAME.
        settings.setFlagOneOn(true);
        settings.setFlagTwoOn(true);
        settings.setMenuNameType(MenuSetting.MenuNameType.FIRST_NAME);
        return Unit.INSTANCE;
    }

    @Override
    public Object setFlagOne(boolean isFlagOneOn, Continuation<? super Unit> $completion) {
        settings.setFlagOneOn(isFlagOneOn);
        return Unit.INSTANCE;
    }

    @Override
    public Object setMenuNameType(MenuSetting.MenuNameType type, Continuation<? super Unit> $completion) {
        settings.setMenuNameType(type);
        return Unit.INSTANCE;
    }

    @Override
    public Object getSettings(Continuation<? super MenuSetting> $completion) {
        // Each call builds a new MenuSetting from three separate store reads, in the order the
        // constructor takes them: name type, flag one, flag two.
        MenuSetting setting = new MenuSetting(
                settings.getMenuNameType(),
                settings.isFlagOneOn(),
                settings.isFlagTwoOn()
        );
        return setting;
    }

    @Override
    public Object setFlagTwo(boolean isFlagTwoOn, Continuation<? super Unit> $completion) {
        settings.setFlagTwoOn(isFlagTwoOn);
        return Unit.INSTANCE;
    }
}
