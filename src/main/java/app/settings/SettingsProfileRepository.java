package app.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import repository.SettingRepository;

import settings.MenuSetting;

import storage.SettingStorage;

public final class SettingsProfileRepository implements SettingRepository {
    private final SettingStorage settings;

    public SettingsProfileRepository(SettingStorage settingStorage) {
        Intrinsics.checkNotNullParameter(settingStorage, "settingStorage");
        this.settings = settingStorage;
    }

    @Override
    public Object initialize(Continuation<? super Unit> $completion) {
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
        MenuSetting setting = new MenuSetting(
                settings.isFlagOneOn(),
                settings.isFlagTwoOn(),
                settings.getMenuNameType()
        );
        return setting;
    }

    @Override
    public Object setFlagTwo(boolean isFlagTwoOn, Continuation<? super Unit> $completion) {
        settings.setFlagTwoOn(isFlagTwoOn);
        return Unit.INSTANCE;
    }
}
