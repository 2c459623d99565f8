/*
 * STAND-IN for the app's REST backends, written for this project; not the vendor's server. This
 * file: the JSON the stand-in sends, built from its state and branch data under the keys the
 * app's Gson models read (@SerializedName of app/network*, network/order, app/order/types,
 * app/config, app/menu3, packages, ...). Where the app's model class is missing from the tree, the
 * keys chosen here are listed in stubs/backend/README.md.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Wire {

    private final BranchData data;

    Wire(BranchData data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- times

    /** java.util.Date fields of the app's models: ISO 8601 (the app's Gson date adapters). */
    static JsonElement iso(Date date) {
        if (date == null) return JsonNull.INSTANCE;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new com.google.gson.JsonPrimitive(format.format(date));
    }

    /** NetworkTableSession's String times, read by app.util.DateParser in the device's zone. */
    JsonElement sessionTime(Date date) {
        if (date == null) return JsonNull.INSTANCE;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(data.branch.timezone != null ? TimeZone.getTimeZone(data.branch.timezone) : TimeZone.getDefault());
        return new com.google.gson.JsonPrimitive(format.format(date));
    }

    // ---------------------------------------------------------------- staff API (node host)

    /** app.order.types.NetworkTableSession */
    JsonObject session(BackendState.TableSession session) {
        JsonObject json = new JsonObject();
        json.addProperty("id", session.id);
        json.addProperty("tableId", session.tableId);
        json.addProperty("guestAmount", session.guestAmount);
        json.addProperty("buffetPackageId", session.buffetPackageId);
        json.add("buffetStartTime", sessionTime(session.buffetStart));
        json.add("buffetEndTime", sessionTime(session.buffetEnd));
        json.addProperty("status", session.status);
        json.add("ownerAcknowledgeAt", sessionTime(session.ownerAcknowledgeAt));
        json.add("createdAt", sessionTime(session.createdAt));
        json.add("updatedAt", sessionTime(session.updatedAt));
        json.addProperty("parentId", session.parentId);
        return json;
    }

    /** network.order.NetworkOrder; also the MQTT order message (NetworkMqttOrder reads id, tableSessionId, status). */
    JsonObject order(BackendState.Order order) {
        JsonObject json = new JsonObject();
        json.addProperty("id", order.id);
        json.addProperty("tableSessionId", order.session.id);
        json.addProperty("status", order.status);
        json.add("orderPlaceTime", iso(order.orderPlaceTime));
        JsonArray items = new JsonArray();
        for (BackendState.OrderItem item : order.items) items.add(orderItem(item));
        json.add("orderItems", items);
        json.add("ownerAcknowledgeAt", iso(order.ownerAcknowledgeAt));
        json.add("createdAt", iso(order.createdAt));
        json.add("updatedAt", iso(order.updatedAt));
        return json;
    }

    /** network.order.NetworkOrderItem; also the MQTT order-item message (NetworkMqttOrderItem). */
    JsonObject orderItem(BackendState.OrderItem item) {
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("orderId", item.order.id);
        json.addProperty("menuId", item.menu.id);
        json.addProperty("menuName", item.menu.name);
        json.addProperty("menuSecondaryName", item.menu.name2);
        json.addProperty("menuGroupId", item.group.id);
        json.addProperty("menuGroupName", item.group.name);
        json.addProperty("status", item.status);
        json.addProperty("menuGroupSequence", item.groupSequence);
        json.addProperty("comment", item.comment);
        json.addProperty("quantity", item.quantity);
        json.addProperty("canceledQuantity", item.canceledQuantity);
        json.addProperty("unitPrice", item.unitPrice);
        json.addProperty("pricePerItem", item.pricePerItem);
        json.addProperty("description", item.menu.description);
        json.addProperty("imageKey", item.menu.imageKey);
        json.addProperty("isNonVat", item.menu.nonVat);
        json.addProperty("isVarPrice", item.menu.variablePrice);
        json.addProperty("varPriceSet", false);
        json.addProperty("isBuffet", false);
        JsonArray options = new JsonArray();
        for (BackendState.ItemOption option : item.options) {
            JsonObject o = new JsonObject();
            o.addProperty("id", option.id);
            o.addProperty("orderItemId", item.id);
            o.addProperty("optionId", option.optionId);
            o.addProperty("optionGroupId", option.optionGroupId);
            o.addProperty("optionName", option.optionName);
            o.addProperty("optionGroupName", option.optionGroupName);
            o.addProperty("quantity", option.quantity);
            o.addProperty("unitPrice", option.unitPrice);
            o.add("createdAt", iso(option.createdAt));
            o.add("updatedAt", iso(option.createdAt));
            options.add(o);
        }
        json.add("orderItemOptions", options);
        JsonArray exclusions = new JsonArray();
        for (BackendState.Exclusion exclusion : item.exclusions) {
            JsonObject e = new JsonObject();
            e.addProperty("id", exclusion.id);
            e.addProperty("orderItemId", item.id);
            e.addProperty("ingredientId", exclusion.ingredientId);
            e.addProperty("ingredientName", exclusion.ingredientName);
            e.add("createdAt", iso(exclusion.createdAt));
            e.add("updatedAt", iso(exclusion.createdAt));
            exclusions.add(e);
        }
        json.add("ingredientExclusions", exclusions);
        json.add("partialCancellationHistories", new JsonArray());
        json.add("createdAt", iso(item.createdAt));
        json.add("updatedAt", iso(item.updatedAt));
        return json;
    }

    /** NetworkBillRequestResponse.BillRequest: note its payment key is "QrPaymentDetail". */
    JsonObject restBillRequest(BackendState.BillRequest request) {
        JsonObject json = new JsonObject();
        json.addProperty("id", request.id);
        json.addProperty("tableSessionId", request.session.id);
        json.addProperty("requestType", request.requestType);
        json.add("QrPaymentDetail", qrPaymentDetail(request.qrPayment));
        json.add("createdAt", iso(request.createdAt));
        json.add("updatedAt", iso(request.updatedAt));
        return json;
    }

    /** app.order.types.NetworkMqttBillRequest (the bill-requests topic). */
    JsonObject mqttBillRequest(BackendState.BillRequest request) {
        JsonObject json = new JsonObject();
        json.addProperty("id", request.id);
        json.addProperty("tableSessionId", request.session.id);
        json.addProperty("requestType", request.requestType);
        json.add("qrPaymentDetail", qrPaymentDetail(request.qrPayment));
        json.add("createdAt", iso(request.createdAt));
        json.add("updatedAt", iso(request.updatedAt));
        return json;
    }

    private static JsonElement qrPaymentDetail(BackendState.QrPayment payment) {
        if (payment == null) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        json.addProperty("amount", payment.amount);
        json.addProperty("accountName", payment.accountName);
        json.addProperty("qrText", payment.qrText);
        json.addProperty("paymentType", payment.paymentType);
        json.add("expiredAt", iso(payment.expiredAt));
        return json;
    }

    /** app.network4.GetOrderSummaryResponse.data (NetworkOrderSummary). */
    static JsonObject orderSummary(BackendState.Totals totals) {
        JsonObject tax = new JsonObject();
        tax.addProperty("taxName", totals.taxName);
        tax.addProperty("taxPercent", totals.taxPercent);
        tax.addProperty("taxAmount", totals.tax);
        JsonObject serviceCharge = new JsonObject();
        serviceCharge.addProperty("svcPercent", totals.serviceChargePercent);
        serviceCharge.addProperty("svcAmount", totals.serviceCharge);
        JsonObject billSummary = new JsonObject();
        billSummary.addProperty("totalItem", totals.totalItem);
        billSummary.addProperty("subTotalAmount", totals.subTotal);
        billSummary.addProperty("totalAmount", totals.total);
        JsonObject json = new JsonObject();
        json.add("tax", tax);
        json.add("serviceCharge", serviceCharge);
        json.add("billSummary", billSummary);
        return json;
    }

    // ---------------------------------------------------------------- owner API

    /** app.network.GetTableResponse.zone_list (NetworkZone, NetworkTable). */
    JsonArray zones() {
        JsonArray zones = new JsonArray();
        for (BranchData.Zone zone : data.zones) {
            JsonObject z = new JsonObject();
            z.addProperty("zone_id", zone.id);
            z.addProperty("zoneUUID", zone.uuid);
            z.addProperty("zone_name", zone.name);
            JsonArray tables = new JsonArray();
            for (BranchData.Table table : zone.tables) {
                JsonObject t = new JsonObject();
                t.addProperty("table_id", table.id);
                t.addProperty("name", table.name);
                t.addProperty("min_seat", table.minSeat);
                t.addProperty("max_seat", table.maxSeat);
                t.addProperty("is_shape", table.isTable ? 0 : 1);
                tables.add(t);
            }
            z.add("table_list", tables);
            zones.add(z);
        }
        return zones;
    }

    /** RestaurantResponse.restaurant: restaurant keys, and under "branch" app.config.NetworkBranch. */
    JsonObject restaurant() {
        BranchData.Branch b = data.branch;
        JsonObject branch = new JsonObject();
        branch.addProperty("branch_id", b.id);
        branch.addProperty("branch_name", b.name);
        branch.addProperty("branch_uuid", b.uuid);
        branch.addProperty("bill_logo_image_key", b.logoImage);
        branch.addProperty("counter_flag", b.counterType);
        branch.addProperty("currency", b.currency);
        if (b.buffetPeriod != null) {
            JsonObject buffet = new JsonObject();
            buffet.addProperty("buffet_period", b.buffetPeriod);
            buffet.addProperty("buffet_period_flag", b.buffetShowTime ? 1 : 0);
            branch.add("buffet_setting", buffet);
        }
        JsonArray features = new JsonArray();
        for (BranchData.Feature feature : b.features) {
            JsonObject f = new JsonObject();
            f.addProperty("name", feature.name);
            f.addProperty("status", feature.status);
            f.addProperty("feature_key", feature.featureKey);
            features.add(f);
        }
        branch.add("feature", features);
        JsonArray payments = new JsonArray();
        for (BranchData.QrPaymentType type : b.qrPayments) {
            JsonObject p = new JsonObject();
            p.addProperty("branch_payment_type_id", type.id);
            p.addProperty("payment_type_id", type.paymentType);
            p.addProperty("active_flag", type.active ? 1 : 0);
            payments.add(p);
        }
        JsonObject paymentSetting = new JsonObject();
        paymentSetting.add("qr_payment_list", payments);
        branch.add("qr_payment_setting", paymentSetting);
        JsonObject restaurant = new JsonObject();
        restaurant.addProperty("restaurant_id", data.restaurant.id);
        restaurant.addProperty("restaurant_name", data.restaurant.name);
        restaurant.addProperty("restaurant_uuid", data.restaurant.uuid);
        restaurant.add("branch", branch);
        return restaurant;
    }

    /** app.menu3.GetMenuResponse.branch (NetworkMenu). */
    JsonObject menu() {
        JsonArray groups = new JsonArray();
        JsonObject items = new JsonObject();
        for (BranchData.MenuGroup group : data.menu.groups) {
            JsonObject g = new JsonObject();
            g.addProperty("menu_group_id", group.id);
            g.addProperty("menu_group_name", group.name);
            JsonArray templates = new JsonArray();
            int sequence = 0;
            for (BranchData.MenuItem item : group.items) {
                JsonObject t = new JsonObject();
                t.addProperty("menu_id", item.id);
                t.addProperty("menu_seq", sequence++);
                templates.add(t);
                items.add(String.valueOf(item.id), menuItem(group, item));
            }
            g.add("template_list", templates);
            if (group.activeTimes != null) {
                // NetworkMenuGroup.activeTime is a JSON text that the app parses itself.
                JsonArray times = new JsonArray();
                for (BranchData.ActiveTime time : group.activeTimes) {
                    JsonObject a = new JsonObject();
                    JsonArray days = new JsonArray();
                    for (Long day : time.dayIds) days.add(day);
                    a.add("day_id_list", days);
                    a.addProperty("open_time", time.openTime);
                    a.addProperty("close_time", time.closeTime);
                    times.add(a);
                }
                g.addProperty("active_time", times.toString());
            }
            groups.add(g);
        }
        JsonObject optionGroups = new JsonObject();
        for (BranchData.OptionGroup group : data.menu.optionGroups) {
            JsonObject g = new JsonObject();
            g.addProperty("option_group_id", group.id);
            g.addProperty("name", group.name);
            g.addProperty("type", group.isIngredientGroup() ? "0" : "2");
            g.addProperty("is_multi_select", group.multiSelect ? 1 : 0);
            g.addProperty("is_require", group.required ? 1 : 0);
            g.addProperty("max_choice", group.maxChoice);
            JsonArray options = new JsonArray();
            int sequence = 0;
            for (BranchData.Option option : group.options) {
                JsonObject o = new JsonObject();
                o.addProperty("option_id", option.id);
                o.addProperty("name", option.name);
                o.addProperty("price", option.price);
                o.addProperty("is_sold_out", option.soldOut ? 1 : 0);
                o.addProperty("option_seq", sequence++);
                options.add(o);
            }
            g.add("option_list", options);
            optionGroups.add(String.valueOf(group.id), g);
        }
        JsonObject menu = new JsonObject();
        menu.add("menu_group_list2", groups);
        menu.add("menu_list", items);
        menu.add("option_group_list", optionGroups);
        return menu;
    }

    private static JsonObject menuItem(BranchData.MenuGroup group, BranchData.MenuItem item) {
        JsonObject json = new JsonObject();
        json.addProperty("menu_id", item.id);
        json.addProperty("menu_uuid", item.uuid);
        json.addProperty("menu_group_id", group.id);
        json.addProperty("name", item.name);
        json.addProperty("name2", item.name2);
        json.addProperty("image_key", item.imageKey);
        json.addProperty("price", item.price);
        json.addProperty("is_non_vat", item.nonVat ? 1 : 0);
        json.addProperty("out_of_stock_flag", item.outOfStock ? 1 : 0);
        json.addProperty("var_price_flag", item.variablePrice ? 1 : 0);
        JsonArray templates = new JsonArray();
        int sequence = 0;
        for (Long groupId : item.optionGroupIds) {
            JsonObject t = new JsonObject();
            t.addProperty("option_group_id", groupId);
            t.addProperty("option_group_seq", sequence++);
            templates.add(t);
        }
        json.add("option_group_list", templates);
        json.addProperty("description", item.description);
        return json;
    }

    /** packages.GetPackageResponse.package_list (NetworkPackage, NetworkSubPackage, NetworkMenuPackage). */
    JsonArray packages() {
        JsonArray packages = new JsonArray();
        for (BranchData.BuffetPackage pkg : data.packages) {
            JsonObject p = new JsonObject();
            p.addProperty("package_id", pkg.id);
            p.addProperty("name", pkg.name);
            p.addProperty("description", pkg.description);
            JsonArray subs = new JsonArray();
            for (BranchData.SubPackage sub : pkg.subPackages) {
                JsonObject s = new JsonObject();
                s.addProperty("menu_id", sub.id);
                s.addProperty("package_id", pkg.id);
                s.addProperty("name", sub.name);
                s.addProperty("price", sub.price);
                subs.add(s);
            }
            p.add("sub_pkg_menu_list", subs);
            JsonArray menus = new JsonArray();
            for (Long menuId : pkg.menuIds) {
                JsonObject m = new JsonObject();
                m.addProperty("menu_id", menuId);
                menus.add(m);
            }
            p.add("menu_list", menus);
            packages.add(p);
        }
        return packages;
    }

    /** dto.StaffApiResponse.staff (the fields of app.staff.Employee). */
    static JsonObject staff(BranchData.Staff staff) {
        JsonObject json = new JsonObject();
        json.addProperty("staff_id", staff.id);
        json.addProperty("name", staff.name);
        json.addProperty("last_name", staff.lastName);
        json.addProperty("email", staff.email);
        return json;
    }

    /** network.GetPaymentIntegrationResponse.data (NetworkPaymentIntegration). */
    JsonObject paymentIntegrations() {
        JsonArray integrations = new JsonArray();
        for (BranchData.Integration integration : data.branch.paymentIntegrations) {
            JsonObject i = new JsonObject();
            i.addProperty("channelId", integration.channelId);
            i.addProperty("name", integration.name);
            i.addProperty("isActive", integration.active);
            integrations.add(i);
        }
        JsonObject json = new JsonObject();
        json.add("integrations", integrations);
        return json;
    }
}
