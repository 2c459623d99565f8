/*
 * Produces a LogoutUseCase wired to ten dependencies resolved from the Koin scope: the staff,
 * restaurant, bill, menu, settings, table, package, network state, actions and MQTT repositories.
 * Each invoke call constructs a new use case, and this class caches nothing.
 */
package app.di6;

import actions.ActionsRepository;

import app.bill3.BillRepository;
import app.menu.MenuRepository;
import app.packages2.PackageRepository;
import app.restaurant.RestaurantRepository;
import app.table.domain.TableRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.LogoutUseCase;
import login.StaffRepository;

import mqtt.MqttRepository;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingRepository;

/**
 * Extends Kotlin's Lambda and implements Function2 so Koin can call it as a two-argument
 * definition function.
 */
final class FactoryC extends Lambda<LogoutUseCase> implements Function2<Scope, ParametersHolder, LogoutUseCase> {
    public static final FactoryC INSTANCE = new FactoryC();

    FactoryC() {
        super(2);
    }

    @Override
    public final LogoutUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Fails fast on a null scope before any of the ten lookups start.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get call passes no qualifier and no parameters. Arguments are evaluated left to
        // right, so if a definition is missing, the lookups after it never run and no use case is
        // built. The positional order must match the constructor.
        return new LogoutUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (MenuRepository) factory.get(Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null), (SettingRepository) factory.get(Reflection.getOrCreateKotlinClass(SettingRepository.class), null, null), (TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (ActionsRepository) factory.get(Reflection.getOrCreateKotlinClass(ActionsRepository.class), null, null), (MqttRepository) factory.get(Reflection.getOrCreateKotlinClass(MqttRepository.class), null, null));
    }
}
