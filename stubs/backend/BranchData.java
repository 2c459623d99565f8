/*
 * STAND-IN for the app's REST backends (owner API, node API, mobile-order API, staff API), written
 * for this project; not the vendor's server. This file: the restaurant's own data that the
 * stand-in serves (restaurant and branch, zones with tables, menu groups/items/option groups/
 * options/ingredients, buffet packages, staff with PINs), read from a JSON file such as
 * stubs/backend/branch-data.json, or from any JSON text a test builds, through load()/fromJson().
 * The keys of that file are described in stubs/backend/README.md. The stand-in never changes this
 * data; what changes (table sessions, orders, bill requests, QR payments) lives in BackendState.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BranchData {

    public Restaurant restaurant;
    public Branch branch;
    public List<Zone> zones = new ArrayList<>();
    public Menu menu = new Menu();
    public List<BuffetPackage> packages = new ArrayList<>();
    public List<Staff> staff = new ArrayList<>();

    public static final class Restaurant {
        public long id;
        public String name;
        public String uuid;
    }

    public static final class Branch {
        public long id;
        public String uuid;
        public String name;
        @SerializedName("logo_image") public String logoImage = "";
        /** RestaurantType code: "0" full restaurant, "2" buffet. */
        @SerializedName("counter_type") public String counterType = "0";
        public String currency = "THB";
        /** Buffet time in minutes; null when the branch sells no buffet. */
        @SerializedName("buffet_period") public Integer buffetPeriod;
        @SerializedName("buffet_show_time") public boolean buffetShowTime;
        public List<Feature> features = new ArrayList<>();
        /** The POS device's platform, "android" or "ios" (the device-type endpoint). */
        @SerializedName("pos_platform") public String posPlatform = "android";
        @SerializedName("service_charge_percent") public double serviceChargePercent;
        @SerializedName("vat_percent") public double vatPercent;
        /** true: menu prices already hold the VAT; false: VAT is added on top. */
        @SerializedName("vat_included") public boolean vatIncluded;
        @SerializedName("tax_name") public String taxName = "VAT";
        /** Zone id of the times in table sessions; null = this JVM's default time zone. */
        public String timezone;
        /** false makes table-session calls answer error "mqtt_revamp_disabled". */
        @SerializedName("mqtt_revamp_enabled") public boolean mqttRevampEnabled = true;
        @SerializedName("qr_payments") public List<QrPaymentType> qrPayments = new ArrayList<>();
        @SerializedName("qr_account_name") public String qrAccountName = "";
        @SerializedName("qr_expire_minutes") public int qrExpireMinutes = 15;
        @SerializedName("payment_integrations") public List<Integration> paymentIntegrations = new ArrayList<>();
        /** Deep links of mobile-order QR codes start with this text. */
        @SerializedName("mobile_order_link") public String mobileOrderLink = "https://mobile-order.example/m/";
        /** AES key of the PIN codes the app sends (the app's AesEncryptor key). */
        @SerializedName("pin_aes_key") public String pinAesKey = "YOUR_16_BYTE_KEY";
    }

    public static final class Feature {
        public String name;
        public boolean status;
        @SerializedName("feature_key") public int featureKey;
    }

    public static final class QrPaymentType {
        public long id;
        /** PaymentBank code: "12" KBank (K PLUS), "13" SCB (SCB Easy). */
        @SerializedName("payment_type") public String paymentType;
        public boolean active = true;
    }

    public static final class Integration {
        @SerializedName("channel_id") public String channelId;
        public String name;
        public boolean active = true;
    }

    public static final class Zone {
        public long id;
        public String uuid;
        public String name;
        public List<Table> tables = new ArrayList<>();
    }

    public static final class Table {
        public long id;
        public String name;
        @SerializedName("min_seat") public int minSeat = 1;
        @SerializedName("max_seat") public int maxSeat = 4;
        /** false for a counter seat or a place that is drawn without a table shape. */
        @SerializedName("is_table") public boolean isTable = true;
    }

    public static final class Menu {
        public List<MenuGroup> groups = new ArrayList<>();
        @SerializedName("option_groups") public List<OptionGroup> optionGroups = new ArrayList<>();
    }

    public static final class MenuGroup {
        public long id;
        public String name;
        @SerializedName("active_times") public List<ActiveTime> activeTimes;
        public List<MenuItem> items = new ArrayList<>();
    }

    public static final class ActiveTime {
        @SerializedName("day_id_list") public List<Long> dayIds = new ArrayList<>();
        @SerializedName("open_time") public String openTime;
        @SerializedName("close_time") public String closeTime;
    }

    public static final class MenuItem {
        public long id;
        public String uuid;
        public String name;
        public String name2;
        @SerializedName("image_key") public String imageKey = "";
        public double price;
        @SerializedName("non_vat") public boolean nonVat;
        @SerializedName("out_of_stock") public boolean outOfStock;
        @SerializedName("variable_price") public boolean variablePrice;
        public String description = "";
        /** Option groups and ingredient groups of this item, in display order. */
        @SerializedName("option_group_ids") public List<Long> optionGroupIds = new ArrayList<>();
    }

    public static final class OptionGroup {
        public long id;
        public String name;
        /** "option" (MenuItemType OPTION, code "2") or "ingredient" (INGREDIENT, code "0"). */
        public String type = "option";
        @SerializedName("multi_select") public boolean multiSelect;
        public boolean required;
        @SerializedName("max_choice") public Integer maxChoice;
        /** Options, or the ingredients a guest may leave out when type is "ingredient". */
        public List<Option> options = new ArrayList<>();

        public boolean isIngredientGroup() {
            return "ingredient".equals(type);
        }
    }

    public static final class Option {
        public long id;
        public String name;
        public Double price;
        @SerializedName("sold_out") public boolean soldOut;
    }

    public static final class BuffetPackage {
        public long id;
        public String name;
        public String description = "";
        @SerializedName("sub_packages") public List<SubPackage> subPackages = new ArrayList<>();
        @SerializedName("menu_ids") public List<Long> menuIds = new ArrayList<>();
    }

    public static final class SubPackage {
        public long id;
        public String name;
        public double price;
    }

    public static final class Staff {
        public long id;
        public String name;
        @SerializedName("last_name") public String lastName = "";
        public String email = "";
        /** The 4-digit PIN, in clear (the app sends it AES-encrypted). */
        public String pin;
    }

    public static BranchData load(Path file) throws IOException {
        return fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Reads branch data from JSON text and checks that what the server relies on is there. */
    public static BranchData fromJson(String json) {
        BranchData data = new Gson().fromJson(json, BranchData.class);
        if (data == null || data.restaurant == null || data.branch == null) {
            throw new IllegalArgumentException("branch data needs \"restaurant\" and \"branch\"");
        }
        if (data.branch.uuid == null || data.branch.name == null) {
            throw new IllegalArgumentException("branch data needs branch \"uuid\" and \"name\"");
        }
        if (data.zones == null) data.zones = new ArrayList<>();
        if (data.menu == null) data.menu = new Menu();
        if (data.packages == null) data.packages = new ArrayList<>();
        if (data.staff == null) data.staff = new ArrayList<>();
        Set<Long> tableIds = new HashSet<>();
        for (Zone zone : data.zones) {
            for (Table table : zone.tables) {
                if (!tableIds.add(table.id)) {
                    throw new IllegalArgumentException("table id " + table.id + " appears twice");
                }
            }
        }
        Set<Long> groupIds = new HashSet<>();
        for (OptionGroup group : data.menu.optionGroups) groupIds.add(group.id);
        for (MenuGroup group : data.menu.groups) {
            for (MenuItem item : group.items) {
                for (Long id : item.optionGroupIds) {
                    if (!groupIds.contains(id)) {
                        throw new IllegalArgumentException("menu item " + item.id + " names option group " + id + ", which is not in menu.option_groups");
                    }
                }
            }
        }
        return data;
    }

    Zone zoneOfTable(long tableId) {
        for (Zone zone : zones) {
            for (Table table : zone.tables) {
                if (table.id == tableId) return zone;
            }
        }
        return null;
    }

    Table table(long tableId) {
        Zone zone = zoneOfTable(tableId);
        if (zone == null) return null;
        for (Table table : zone.tables) {
            if (table.id == tableId) return table;
        }
        return null;
    }

    MenuGroup groupOfItem(long menuId) {
        for (MenuGroup group : menu.groups) {
            for (MenuItem item : group.items) {
                if (item.id == menuId) return group;
            }
        }
        return null;
    }

    MenuItem menuItem(long menuId) {
        MenuGroup group = groupOfItem(menuId);
        if (group == null) return null;
        for (MenuItem item : group.items) {
            if (item.id == menuId) return item;
        }
        return null;
    }

    OptionGroup optionGroup(long id) {
        for (OptionGroup group : menu.optionGroups) {
            if (group.id == id) return group;
        }
        return null;
    }
}
