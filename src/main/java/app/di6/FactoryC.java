package app.di6;

import actions.ActionsRepository;

import app.bill3.BillRepository;
import app.menu.MenuRepository;
import app.packages2.PackageRepository;
import app.restaurant.RestaurantRepository;
import app.table.domain.TableRepository;

import en.ParametersHolder;

import hn.a_2;

import login.LogoutUseCase;
import login.StaffRepository;

import mqtt.MqttRepository;

import nc.Function2;

import network.NetworkStateRepository;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

import settings.SettingRepository;

/**
 * Builds LogoutUseCase from ten dependencies; it is stateless, so the single INSTANCE is reused
 * for every request.
 */
final class FactoryC extends Lambda<LogoutUseCase> implements Function2<a_2, ParametersHolder, LogoutUseCase> {
    public static final FactoryC INSTANCE = new FactoryC();

    FactoryC() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final LogoutUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ten lookups run left to right. A failing lookup or cast stops construction, and the
        // later repositories are then never requested. Arguments must stay in constructor order.
        return new LogoutUseCase((StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null), (RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null), (BillRepository) factory.e(e0_2.b(BillRepository.class), null, null), (MenuRepository) factory.e(e0_2.b(MenuRepository.class), null, null), (SettingRepository) factory.e(e0_2.b(SettingRepository.class), null, null), (TableRepository) factory.e(e0_2.b(TableRepository.class), null, null), (PackageRepository) factory.e(e0_2.b(PackageRepository.class), null, null), (NetworkStateRepository) factory.e(e0_2.b(NetworkStateRepository.class), null, null), (ActionsRepository) factory.e(e0_2.b(ActionsRepository.class), null, null), (MqttRepository) factory.e(e0_2.b(MqttRepository.class), null, null));
    }
}
