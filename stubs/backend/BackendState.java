/*
 * STAND-IN for the app's REST backends, written for this project; not the vendor's server. This
 * file: the stand-in's in-memory state and rules: table sessions, orders and their items, bill
 * requests, QR payments and mobile-order QR codes of one branch, over the branch data it was
 * given. The stand-in also plays the restaurant's POS: a new table session, order or bill request
 * is acknowledged by the "POS" after a short delay (as the real POS does, over MQTT), and the
 * acknowledgement is published on the app's topics. All methods are called with the state's lock.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class BackendState {

    // TableSessionStatus codes (app/order/types/TableSessionStatus.java)
    static final int SESSION_PENDING = 1;
    static final int SESSION_OPENED = 2;
    static final int SESSION_CLOSED = 3;
    static final int SESSION_BILLING = 7;
    static final int SESSION_PAID = 8;

    // OrderStateCode (app/order/types/OrderStateCode.java)
    static final int ORDER_CREATED = 1;
    static final int ORDER_ACCEPTED = 2;

    // OrderItemStatus (app/order/types/NetworkMqttOrderItem.kt)
    static final int ITEM_CREATED = 1;
    static final int ITEM_SERVED = 2;
    static final int ITEM_SERVED_CANCELED = 3;
    static final int ITEM_CANCELED = 4;

    // ServiceRequestType (app/request/ServiceRequestType.java)
    static final int REQUEST_CALL_STAFF = 1;
    static final int REQUEST_QR_PAYMENT = 2;

    // NetworkTableSessionType (sent by the app when it opens a table)
    static final int SESSION_TYPE_ALA_CARTE = 1;
    static final int SESSION_TYPE_BUFFET = 2;

    static final class TableSession {
        String id;
        long tableId;
        long zoneId;
        int guestAmount;
        int status;
        int sessionType;
        int orderType;
        String uniqueOrderCode;
        Long buffetPackageId;
        Date buffetStart;
        Date buffetEnd;
        Date ownerAcknowledgeAt;
        Date createdAt;
        Date updatedAt;
        String parentId;
        final List<Order> orders = new ArrayList<>();
        final List<BillRequest> billRequests = new ArrayList<>();

        boolean isActive() {
            return status == SESSION_PENDING || status == SESSION_OPENED || status == SESSION_BILLING;
        }
    }

    static final class Order {
        String id;
        TableSession session;
        int status;
        Date orderPlaceTime;
        Date ownerAcknowledgeAt;
        Date createdAt;
        Date updatedAt;
        final List<OrderItem> items = new ArrayList<>();
    }

    static final class OrderItem {
        String id;
        Order order;
        BranchData.MenuItem menu;
        BranchData.MenuGroup group;
        int groupSequence;
        int status;
        String comment;
        int quantity;
        int canceledQuantity;
        double unitPrice;
        double pricePerItem;
        final List<ItemOption> options = new ArrayList<>();
        final List<Exclusion> exclusions = new ArrayList<>();
        Date createdAt;
        Date updatedAt;

        /** What the guest pays for this line: nothing for a cancelled item or quantity. */
        double amount() {
            if (status == ITEM_CANCELED) return 0;
            return pricePerItem * (quantity - canceledQuantity);
        }
    }

    static final class ItemOption {
        long id;
        long optionId;
        long optionGroupId;
        String optionName;
        String optionGroupName;
        int quantity;
        double unitPrice;
        Date createdAt;
    }

    static final class Exclusion {
        String id;
        long ingredientId;
        String ingredientName;
        Date createdAt;
    }

    static final class BillRequest {
        String id;
        TableSession session;
        int requestType;
        QrPayment qrPayment;
        boolean acknowledged;
        Date createdAt;
        Date updatedAt;
    }

    static final class QrPayment {
        String id;
        BillRequest billRequest;
        double amount;
        String accountName;
        String qrText;
        String paymentType;
        Date expiredAt;
        boolean paid;
        boolean verifyRequested;
    }

    static final class MobileOrderQr {
        String token;
        long tableId;
        String childIndex;
        String sessionId;
        String deepLink;
        Date createdAt;
    }

    /** Bill totals as the app's summary models hold them (tax, service charge, bill summary). */
    static final class Totals {
        int totalItem;
        double subTotal;
        double serviceChargePercent;
        double serviceCharge;
        String taxName;
        double taxPercent;
        double tax;
        double total;
    }

    /** One priced line of a bill: amount already multiplied by quantity. */
    static final class Line {
        final double amount;
        final int quantity;
        final boolean nonVat;

        Line(double amount, int quantity, boolean nonVat) {
            this.amount = amount;
            this.quantity = quantity;
            this.nonVat = nonVat;
        }
    }

    /** Something to publish once the state change that made it is complete. */
    static final class Publish {
        final String topic;
        final String json;

        Publish(String topic, String json) {
            this.topic = topic;
            this.json = json;
        }
    }

    final BranchData data;
    final Wire wire;
    final Map<String, TableSession> sessions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, BillRequest> billRequests = new LinkedHashMap<>();
    final Map<String, MobileOrderQr> mobileOrderQrs = new LinkedHashMap<>();
    private final AtomicLong optionItemIds = new AtomicLong(1);

    BackendState(BranchData data) {
        this.data = data;
        this.wire = new Wire(data);
    }

    long branchId() {
        return data.branch.id;
    }

    // ---------------------------------------------------------------- table sessions

    TableSession openSession(long tableId, long zoneId, int guestAmount, int sessionType, int orderType, String uniqueOrderCode, Date now) {
        TableSession session = new TableSession();
        session.id = UUID.randomUUID().toString();
        session.tableId = tableId;
        session.zoneId = zoneId;
        session.guestAmount = guestAmount;
        session.status = SESSION_PENDING;
        session.sessionType = sessionType;
        session.orderType = orderType;
        session.uniqueOrderCode = uniqueOrderCode;
        session.createdAt = now;
        session.updatedAt = now;
        sessions.put(session.id, session);
        return session;
    }

    TableSession activeSessionOfTable(long tableId) {
        for (TableSession session : sessions.values()) {
            if (session.tableId == tableId && session.isActive()) return session;
        }
        return null;
    }

    /** The POS takes the table: the session opens (and a buffet's clock starts). */
    List<Publish> acknowledgeSession(TableSession session, Date now) {
        List<Publish> out = new ArrayList<>();
        if (session.status != SESSION_PENDING) return out;
        session.status = SESSION_OPENED;
        session.ownerAcknowledgeAt = now;
        session.updatedAt = now;
        if (session.sessionType == SESSION_TYPE_BUFFET && data.branch.buffetPeriod != null) {
            session.buffetStart = now;
            session.buffetEnd = new Date(now.getTime() + data.branch.buffetPeriod * 60_000L);
        }
        out.add(sessionPublish(session));
        return out;
    }

    List<Publish> changeGuestAmount(TableSession session, int guestAmount, Date now) {
        session.guestAmount = guestAmount;
        session.updatedAt = now;
        List<Publish> out = new ArrayList<>();
        out.add(sessionPublish(session));
        return out;
    }

    /** A table that asked for its bill takes orders again. */
    List<Publish> reopen(TableSession session, Date now) {
        session.status = SESSION_OPENED;
        session.updatedAt = now;
        List<Publish> out = new ArrayList<>();
        out.add(sessionPublish(session));
        return out;
    }

    List<Publish> close(TableSession session, Date now) {
        session.status = SESSION_CLOSED;
        session.updatedAt = now;
        List<Publish> out = new ArrayList<>();
        out.add(sessionPublish(session));
        return out;
    }

    Publish sessionPublish(TableSession session) {
        return new Publish(MqttPublisher.sessionTopic(branchId(), session.id), wire.session(session).toString());
    }

    // ---------------------------------------------------------------- orders

    Order createOrder(TableSession session, Date orderPlaceTime, Date now) {
        Order order = new Order();
        order.id = UUID.randomUUID().toString();
        order.session = session;
        order.status = ORDER_CREATED;
        order.orderPlaceTime = orderPlaceTime != null ? orderPlaceTime : now;
        order.createdAt = now;
        order.updatedAt = now;
        return order;
    }

    /**
     * Adds one cart line to the order. Returns null when it is fine, else the reason it is not:
     * the menu item, its options and its ingredients must be the branch's own.
     */
    String addItem(Order order, long menuId, Long menuGroupId, String comment, int quantity,
                   List<long[]> selectedOptions, List<Long> excludedIngredients, Date now) {
        BranchData.MenuItem menu = data.menuItem(menuId);
        if (menu == null) return "menu " + menuId + " not found";
        BranchData.MenuGroup group = data.groupOfItem(menuId);
        if (menuGroupId != null && menuGroupId != group.id) {
            return "menu " + menuId + " is not in menu group " + menuGroupId;
        }
        if (menu.outOfStock) return "menu " + menuId + " is out of stock";
        if (quantity <= 0) return "quantity must be positive";
        OrderItem item = new OrderItem();
        item.id = UUID.randomUUID().toString();
        item.order = order;
        item.menu = menu;
        item.group = group;
        item.groupSequence = data.menu.groups.indexOf(group);
        item.status = ITEM_CREATED;
        item.comment = comment;
        item.quantity = quantity;
        item.unitPrice = menu.price;
        item.createdAt = now;
        item.updatedAt = now;
        double optionsPrice = 0;
        for (long[] selected : selectedOptions) {
            long optionId = selected[0];
            long groupId = selected[1];
            int optionQuantity = (int) selected[2];
            BranchData.OptionGroup optionGroup = data.optionGroup(groupId);
            if (optionGroup == null || optionGroup.isIngredientGroup() || !menu.optionGroupIds.contains(groupId)) {
                return "option group " + groupId + " is not an option group of menu " + menuId;
            }
            BranchData.Option option = optionOf(optionGroup, optionId);
            if (option == null) return "option " + optionId + " is not in option group " + groupId;
            if (option.soldOut) return "option " + optionId + " is sold out";
            ItemOption itemOption = new ItemOption();
            itemOption.id = optionItemIds.getAndIncrement();
            itemOption.optionId = optionId;
            itemOption.optionGroupId = groupId;
            itemOption.optionName = option.name;
            itemOption.optionGroupName = optionGroup.name;
            itemOption.quantity = optionQuantity;
            itemOption.unitPrice = option.price != null ? option.price : 0;
            itemOption.createdAt = now;
            item.options.add(itemOption);
            optionsPrice += itemOption.unitPrice * optionQuantity;
        }
        for (Long ingredientId : excludedIngredients) {
            BranchData.Option ingredient = ingredientOf(menu, ingredientId);
            if (ingredient == null) return "ingredient " + ingredientId + " is not an ingredient of menu " + menuId;
            Exclusion exclusion = new Exclusion();
            exclusion.id = UUID.randomUUID().toString();
            exclusion.ingredientId = ingredientId;
            exclusion.ingredientName = ingredient.name;
            exclusion.createdAt = now;
            item.exclusions.add(exclusion);
        }
        item.pricePerItem = round2(item.unitPrice + optionsPrice);
        order.items.add(item);
        return null;
    }

    void register(Order order) {
        orders.put(order.id, order);
        order.session.orders.add(order);
    }

    private static BranchData.Option optionOf(BranchData.OptionGroup group, long optionId) {
        for (BranchData.Option option : group.options) {
            if (option.id == optionId) return option;
        }
        return null;
    }

    private BranchData.Option ingredientOf(BranchData.MenuItem menu, long ingredientId) {
        for (Long groupId : menu.optionGroupIds) {
            BranchData.OptionGroup group = data.optionGroup(groupId);
            if (group != null && group.isIngredientGroup()) {
                BranchData.Option ingredient = optionOf(group, ingredientId);
                if (ingredient != null) return ingredient;
            }
        }
        return null;
    }

    /** The POS accepts the order: the order, then each of its items, is published. */
    List<Publish> acknowledgeOrder(Order order, Date now) {
        List<Publish> out = new ArrayList<>();
        if (order.status != ORDER_CREATED) return out;
        order.status = ORDER_ACCEPTED;
        order.ownerAcknowledgeAt = now;
        order.updatedAt = now;
        out.add(new Publish(MqttPublisher.orderTopic(branchId(), order.session.id, order.id), wire.order(order).toString()));
        for (OrderItem item : order.items) out.add(itemPublish(item));
        return out;
    }

    OrderItem item(Order order, String itemId) {
        for (OrderItem item : order.items) {
            if (item.id.equals(itemId)) return item;
        }
        return null;
    }

    /** Returns null when served, else why it cannot be. */
    String serve(OrderItem item, List<Publish> out, Date now) {
        if (item.order.status != ORDER_ACCEPTED) return "order_not_accepted";
        if (item.status != ITEM_CREATED && item.status != ITEM_SERVED_CANCELED) return "order_item_not_servable";
        item.status = ITEM_SERVED;
        item.updatedAt = now;
        out.add(itemPublish(item));
        return null;
    }

    /** Returns null when the serve is taken back, else why it cannot be. */
    String cancelServe(OrderItem item, List<Publish> out, Date now) {
        if (item.status != ITEM_SERVED) return "order_item_not_served";
        item.status = ITEM_SERVED_CANCELED;
        item.updatedAt = now;
        out.add(itemPublish(item));
        return null;
    }

    Publish itemPublish(OrderItem item) {
        return new Publish(MqttPublisher.orderItemTopic(branchId(), item.order.session.id, item.order.id, item.id), wire.orderItem(item).toString());
    }

    // ---------------------------------------------------------------- bills and QR payments

    BillRequest createBillRequest(TableSession session, int requestType, Date now) {
        BillRequest request = new BillRequest();
        request.id = UUID.randomUUID().toString();
        request.session = session;
        request.requestType = requestType;
        request.createdAt = now;
        request.updatedAt = now;
        billRequests.put(request.id, request);
        session.billRequests.add(request);
        return request;
    }

    /**
     * The POS takes the bill request: the table goes to billing, and for a QR payment the POS
     * makes the QR code for what the table owes. The bill request and the session are published.
     */
    List<Publish> acknowledgeBillRequest(BillRequest request, Date now) {
        List<Publish> out = new ArrayList<>();
        if (request.acknowledged) return out;
        request.acknowledged = true;
        request.updatedAt = now;
        if (request.requestType == REQUEST_QR_PAYMENT) {
            request.qrPayment = makeQrPayment(request, now);
        }
        out.add(new Publish(MqttPublisher.billRequestTopic(branchId(), request.session.id, request.id), wire.mqttBillRequest(request).toString()));
        TableSession session = request.session;
        if (session.status == SESSION_OPENED) {
            session.status = SESSION_BILLING;
            session.updatedAt = now;
            out.add(sessionPublish(session));
        }
        return out;
    }

    private QrPayment makeQrPayment(BillRequest request, Date now) {
        QrPayment payment = new QrPayment();
        payment.id = UUID.randomUUID().toString();
        payment.billRequest = request;
        payment.amount = sessionTotals(request.session).total;
        payment.accountName = data.branch.qrAccountName;
        payment.paymentType = activeQrPaymentType();
        payment.expiredAt = new Date(now.getTime() + data.branch.qrExpireMinutes * 60_000L);
        payment.qrText = "qrpay://" + data.branch.uuid + "/" + payment.id
                + "?type=" + payment.paymentType
                + "&amount=" + String.format(Locale.ROOT, "%.2f", payment.amount)
                + "&ref=" + shortHash(payment.id + payment.amount);
        return payment;
    }

    String activeQrPaymentType() {
        for (BranchData.QrPaymentType type : data.branch.qrPayments) {
            if (type.active) return type.paymentType;
        }
        return null;
    }

    /** The latest QR payment of a session, or null. */
    QrPayment qrPaymentOf(TableSession session) {
        for (int i = session.billRequests.size() - 1; i >= 0; i--) {
            QrPayment payment = session.billRequests.get(i).qrPayment;
            if (payment != null) return payment;
        }
        return null;
    }

    /** A QR payment that is both paid and asked to be verified turns its table to PAID. */
    List<Publish> settleIfPaid(QrPayment payment, Date now) {
        List<Publish> out = new ArrayList<>();
        TableSession session = payment.billRequest.session;
        if (payment.paid && payment.verifyRequested && session.status != SESSION_PAID && session.status != SESSION_CLOSED) {
            session.status = SESSION_PAID;
            session.updatedAt = now;
            out.add(sessionPublish(session));
        }
        return out;
    }

    Totals sessionTotals(TableSession session) {
        List<Line> lines = new ArrayList<>();
        for (Order order : session.orders) {
            if (order.status != ORDER_ACCEPTED) continue;
            for (OrderItem item : order.items) {
                if (item.status == ITEM_CANCELED) continue;
                lines.add(new Line(item.amount(), item.quantity - item.canceledQuantity, item.menu.nonVat));
            }
        }
        return totals(lines);
    }

    /**
     * Service charge on the subtotal; VAT on the items that carry VAT together with their share of
     * the service charge, either inside the prices (vat_included) or added on top.
     */
    Totals totals(List<Line> lines) {
        BranchData.Branch branch = data.branch;
        Totals totals = new Totals();
        double vatable = 0;
        for (Line line : lines) {
            totals.totalItem += line.quantity;
            totals.subTotal += line.amount;
            if (!line.nonVat) vatable += line.amount;
        }
        totals.subTotal = round2(totals.subTotal);
        totals.serviceChargePercent = branch.serviceChargePercent;
        totals.serviceCharge = round2(totals.subTotal * branch.serviceChargePercent / 100.0);
        double vatBase = vatable + (totals.subTotal == 0 ? 0 : totals.serviceCharge * vatable / totals.subTotal);
        totals.taxName = branch.taxName;
        totals.taxPercent = branch.vatPercent;
        if (branch.vatIncluded) {
            totals.tax = round2(vatBase * branch.vatPercent / (100.0 + branch.vatPercent));
            totals.total = round2(totals.subTotal + totals.serviceCharge);
        } else {
            totals.tax = round2(vatBase * branch.vatPercent / 100.0);
            totals.total = round2(totals.subTotal + totals.serviceCharge + totals.tax);
        }
        return totals;
    }

    // ---------------------------------------------------------------- mobile-order QR codes

    /** One QR code per table and sub-bill (child index), or per table session; made once. */
    MobileOrderQr mobileOrderQr(long tableId, String childIndex, String sessionId, Date now) {
        for (MobileOrderQr qr : mobileOrderQrs.values()) {
            boolean same = sessionId != null
                    ? sessionId.equals(qr.sessionId)
                    : qr.sessionId == null && qr.tableId == tableId && String.valueOf(childIndex).equals(String.valueOf(qr.childIndex));
            if (same) return qr;
        }
        MobileOrderQr qr = new MobileOrderQr();
        qr.token = shortHash(UUID.randomUUID().toString()) + shortHash(tableId + "/" + childIndex + "/" + sessionId);
        qr.tableId = tableId;
        qr.childIndex = childIndex;
        qr.sessionId = sessionId;
        qr.deepLink = data.branch.mobileOrderLink + qr.token;
        qr.createdAt = now;
        mobileOrderQrs.put(qr.token, qr);
        return qr;
    }

    // ---------------------------------------------------------------- staff and tokens

    BranchData.Staff staffByPin(String pin) {
        for (BranchData.Staff staff : data.staff) {
            if (staff.pin != null && staff.pin.equals(pin)) return staff;
        }
        return null;
    }

    /** A Firebase-style custom token (JWT shape; the uid claim names the branch). */
    String customToken(long branchId, long restaurantId) {
        // Unlike a Firebase custom token, which is an RS256 JWT signed with a service account's
        // private key and carries iss, sub, aud, iat, exp and uid claims, with extra claims nested
        // under a claims object, this one declares HS256 but its third part is a bare SHA-256
        // digest of the branch uuid, a dot and the encoded header and claims, not an HMAC; it also
        // has no iss, sub, aud or exp, and it puts branch_id and restaurant_id at the top level.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("uid", "branch-" + branchId);
        claims.addProperty("branch_id", branchId);
        claims.addProperty("restaurant_id", restaurantId);
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        String body = encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + encoder.encodeToString(sha256(data.branch.uuid + "." + body));
    }

    static double round2(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    private static String shortHash(String text) {
        byte[] hash = sha256(text);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 6; i++) out.append(String.format(Locale.ROOT, "%02x", hash[i]));
        return out.toString();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
