/*
 * STAND-IN for the app's REST backends (owner API, node API, mobile-order API, staff API), written
 * for this project from the app's own calls; not the vendor's server. One HTTP server on 127.0.0.1
 * answers the paths of all four hosts (their paths do not collide), so the app's four base URLs
 * (https://owner-api.example/, https://node-api.example/ twice, https://mobile-order-api.example/)
 * all point at baseUrl(). Answers are computed from in-memory state (BackendState) over branch
 * data loaded from a JSON file (BranchData); state changes are published on the app's MQTT topics
 * (MqttPublisher) when a broker URI is given. It also plays the restaurant's POS, which
 * acknowledges new table sessions, orders and bill requests after a short delay
 * (setPosAckDelayMillis), and offers a few stand-in-only methods for what a POS or a bank does
 * (markQrPaymentPaid, closeTableSession).
 *
 * Run:   java -cp <classes>:<gson.jar>:<paho-mqttv5.jar> backend.BackendServer [port] [data-file] [broker-uri]
 *        or the system properties backend.port, backend.data, backend.mqtt (arguments win).
 *        port 0 (the default) takes a free port; data-file defaults to stubs/backend/branch-data.json;
 *        with no broker URI (e.g. tcp://127.0.0.1:1883) nothing is published. It prints its base URL
 *        and serves until the process ends.
 * Tests: BackendServer server = BackendServer.start(0, BranchData.load(path) or BranchData.fromJson(text), brokerUriOrNull);
 *        ... server.baseUrl() ...; server.stop();
 * The endpoints and the JSON keys are listed in stubs/backend/README.md.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.mqttv5.common.MqttException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    private static final Pattern SESSION = Pattern.compile("/staff/v1/table-sessions/([^/]+)");
    private static final Pattern SESSION_GUESTS = Pattern.compile("/staff/v1/table-sessions/([^/]+)/guest-amount");
    private static final Pattern SESSION_REOPEN = Pattern.compile("/staff/v1/table-sessions/([^/]+)/reopen");
    private static final Pattern SESSION_ORDERS = Pattern.compile("/staff/v1/table-sessions/([^/]+)/orders");
    private static final Pattern ACTIVE_SESSIONS = Pattern.compile("/staff/v1/branches/([^/]+)/active-table-session-with-orders");
    private static final Pattern ORDER = Pattern.compile("/staff/v1/orders/([^/]+)");
    private static final Pattern SERVE = Pattern.compile("/staff/v1/orders/([^/]+)/order-items/([^/]+)/(serve|cancel-serve)");
    private static final Pattern INTEGRATIONS = Pattern.compile("/v1/branches/([^/]+)/setting/payment/integrations");
    private static final Pattern FIREBASE_TOKEN = Pattern.compile("/firebase/custom-token/([^/]+)");
    private static final Pattern DEVICE_TYPE = Pattern.compile("/v1/branch/([^/]+)/device-type");

    private final HttpServer http;
    private final ExecutorService httpThreads;
    private final ScheduledExecutorService pos;
    private final MqttPublisher mqtt;
    private final BackendState state;
    private final AtomicInteger posPending = new AtomicInteger();
    private volatile long posAckDelayMillis = 300;

    private BackendServer(HttpServer http, ExecutorService httpThreads, MqttPublisher mqtt, BranchData data) {
        this.http = http;
        this.httpThreads = httpThreads;
        this.mqtt = mqtt;
        this.state = new BackendState(data);
        this.pos = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in-pos");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Starts the stand-in on 127.0.0.1 (port 0 = a free port) over the given branch data. With a
     * broker URI it connects to the broker now and publishes state changes; with null it does not.
     */
    public static BackendServer start(int port, BranchData data, String mqttUri) throws IOException {
        MqttPublisher mqtt;
        try {
            mqtt = new MqttPublisher(mqttUri);
        } catch (MqttException e) {
            throw new IOException("cannot connect to the MQTT broker " + mqttUri + ": " + e, e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService threads = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in-http");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer server = new BackendServer(http, threads, mqtt, data);
        http.createContext("/", server::handle);
        http.setExecutor(threads);
        http.start();
        return server;
    }

    /** http://127.0.0.1:PORT/ : the base URL for every one of the app's four hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        httpThreads.shutdownNow();
        pos.shutdownNow();
        mqtt.close();
    }

    // ---------------------------------------------------------------- stand-in-only methods (the POS's and the bank's side)

    /**
     * How long the stand-in's POS takes to acknowledge a new table session, order or bill request
     * (default 300 ms). 0 acknowledges at once, before the REST answer is sent. The app waits for
     * these acknowledgements over MQTT, and for a bill request only over MQTT, after the REST call
     * has returned, so runs with the app keep a delay above 0.
     */
    public void setPosAckDelayMillis(long millis) {
        posAckDelayMillis = millis;
    }

    /** Waits until the POS has made every acknowledgement and publish due so far. */
    public boolean awaitPosIdle(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (posPending.get() > 0) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * STAND-IN ONLY: the guest has paid a QR payment (what the bank tells the POS). Takes a bill
     * request id, or a table session id (its latest QR payment). Once the app has asked for the
     * payment to be verified, the table session turns PAID and is published. Returns false when
     * there is no such QR payment (yet: the POS makes it when it acknowledges the bill request).
     */
    public boolean markQrPaymentPaid(String billRequestOrTableSessionId) {
        List<BackendState.Publish> out;
        synchronized (state) {
            BackendState.QrPayment payment = null;
            BackendState.BillRequest request = state.billRequests.get(billRequestOrTableSessionId);
            if (request != null) {
                payment = request.qrPayment;
            } else {
                BackendState.TableSession session = state.sessions.get(billRequestOrTableSessionId);
                if (session != null) payment = state.qrPaymentOf(session);
            }
            if (payment == null) return false;
            payment.paid = true;
            out = state.settleIfPaid(payment, new Date());
        }
        publish(out);
        return true;
    }

    /** STAND-IN ONLY: the cashier closes the table at the POS; the closed session is published. */
    public boolean closeTableSession(String tableSessionId) {
        List<BackendState.Publish> out;
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(tableSessionId);
            if (session == null) return false;
            out = state.close(session, new Date());
        }
        publish(out);
        return true;
    }

    /** STAND-IN ONLY: the id of the table's open (pending, opened or billing) session, or null. */
    public String activeTableSessionId(long tableId) {
        synchronized (state) {
            BackendState.TableSession session = state.activeSessionOfTable(tableId);
            return session != null ? session.id : null;
        }
    }

    /** STAND-IN ONLY: a table session as the staff API sends it (NetworkTableSession JSON), or null. */
    public String tableSessionJson(String tableSessionId) {
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(tableSessionId);
            return session != null ? state.wire.session(session).toString() : null;
        }
    }

    // ---------------------------------------------------------------- POS timing and publishing

    /** The POS makes the change after the delay, then publishes what it changed. */
    private void posLater(long delay, Function<Date, List<BackendState.Publish>> change) {
        posPending.incrementAndGet();
        pos.schedule(() -> {
            try {
                List<BackendState.Publish> out;
                synchronized (state) {
                    out = change.apply(new Date());
                }
                for (BackendState.Publish p : out) mqtt.publish(p.topic, p.json);
            } finally {
                posPending.decrementAndGet();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /** Publishes in the order of the changes, on the POS thread, after the change is complete. */
    private void publish(List<BackendState.Publish> out) {
        if (out.isEmpty() || !mqtt.isPublishing()) return;
        posPending.incrementAndGet();
        pos.execute(() -> {
            try {
                for (BackendState.Publish p : out) mqtt.publish(p.topic, p.json);
            } finally {
                posPending.decrementAndGet();
            }
        });
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = readBody(exchange.getRequestBody());
            reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), body);
        } catch (BadRequest e) {
            reply = new Reply(400, message(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, message("stand-in failure: " + e));
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, String rawQuery, String body) {
        Map<String, List<String>> query = parsePairs(rawQuery);
        Matcher m;
        switch (method) {
            case "GET":
                if ((m = SESSION_ORDERS.matcher(path)).matches()) return sessionOrders(m.group(1), query.get("filters.statuses"));
                if ((m = SESSION.matcher(path)).matches()) return getSession(m.group(1));
                if ((m = ACTIVE_SESSIONS.matcher(path)).matches()) return activeSessions(m.group(1), first(query, "pageToken"), first(query, "pageSize"));
                if ((m = ORDER.matcher(path)).matches()) return getOrder(m.group(1));
                if ((m = INTEGRATIONS.matcher(path)).matches()) return paymentIntegrations(m.group(1));
                if ((m = DEVICE_TYPE.matcher(path)).matches()) return deviceType(m.group(1));
                break;
            case "POST":
                if (path.equals("/")) return owner(flatten(parsePairs(body)));
                if (path.equals("/staff/v1/table-sessions")) return createSession(json(body));
                if (path.equals("/staff/v1/orders")) return createOrder(json(body));
                if (path.equals("/staff/v1/bill-requests")) return createBillRequest(json(body));
                if (path.equals("/staff/v1/payment/verify-qr-payment-request")) return verifyQrPayment(json(body));
                if (path.equals("/staff/v1/dynamic-qr")) return dynamicQr(json(body));
                if (path.equals("/v1/promotion/calculate")) return calculate(json(body));
                if (path.equals("/v1/mobileorder/gen-qrcode") || path.equals("/qrcode")) return mobileOrderQr(json(body));
                if (path.equals("/v1/firebase/createCustomToken/staff")) return staffCustomToken(json(body));
                if ((m = FIREBASE_TOKEN.matcher(path)).matches()) return firebaseCustomToken(m.group(1));
                break;
            case "PATCH":
                if ((m = SESSION_GUESTS.matcher(path)).matches()) return guestAmount(m.group(1), json(body));
                if ((m = SESSION_REOPEN.matcher(path)).matches()) return reopen(m.group(1));
                if ((m = SERVE.matcher(path)).matches()) return serve(m.group(1), m.group(2), m.group(3).equals("serve"));
                break;
            default:
                break;
        }
        return new Reply(404, message("no endpoint " + method + " " + path));
    }

    // ---------------------------------------------------------------- owner API (form posts to "./", chosen by "method")

    private Reply owner(Map<String, String> form) {
        String method = form.get("method");
        boolean menu = "getMenuByBranch".equals(method);
        String errorKey = menu ? "error" : "error_message";
        Long branchId = parseLong(form.get("branch_id"));
        if (branchId == null || branchId != state.branchId()) return ok(failure(errorKey, "branch not found"));
        if (form.containsKey("restaurant_id") && !String.valueOf(state.data.restaurant.id).equals(form.get("restaurant_id"))) {
            return ok(failure(errorKey, "restaurant not found"));
        }
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.add(errorKey, null);
        synchronized (state) {
            if (method == null) return ok(failure(errorKey, "no method"));
            switch (method) {
                case "getNewDataCacheByBranch":
                    json.add("restaurant", state.wire.restaurant());
                    return ok(json);
                case "getTableLayoutByBranch":
                    json.add("zone_list", state.wire.zones());
                    return ok(json);
                case "getPackageDetailByBranch":
                    json.add("package_list", state.wire.packages());
                    return ok(json);
                case "getMenuByBranch":
                    json.add("branch", state.wire.menu());
                    return ok(json);
                case "loginStaffByPinCode":
                    BranchData.Staff staff = state.staffByPin(decryptPin(form.get("pin_code")));
                    if (staff == null) return ok(failure(errorKey, "Invalid PIN code"));
                    json.add("staff", Wire.staff(staff));
                    return ok(json);
                default:
                    return ok(failure(errorKey, "unknown method " + method));
            }
        }
    }

    /** The app sends AES/ECB/PKCS5 of the PIN, Base64 (with a line end), URL-encoded. */
    private String decryptPin(String sent) {
        if (sent == null) return null;
        String text = sent;
        if (text.contains("%")) text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        try {
            byte[] cipherText = Base64.getMimeDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(state.data.branch.pinAesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (Exception notAPin) {
            return null;
        }
    }

    private Reply paymentIntegrations(String branchUuid) {
        JsonObject json = new JsonObject();
        if (!state.data.branch.uuid.equals(branchUuid)) {
            json.addProperty("success", 0);
            json.addProperty("status", 404);
            json.addProperty("message", "branch " + branchUuid + " not found");
            return ok(json);
        }
        json.addProperty("success", 1);
        json.addProperty("status", 200);
        json.addProperty("message", "success");
        json.add("data", state.wire.paymentIntegrations());
        return ok(json);
    }

    private Reply firebaseCustomToken(String branchId) {
        if (!String.valueOf(state.branchId()).equals(branchId)) return ok(failure("message", "branch not found"));
        JsonObject token = new JsonObject();
        token.addProperty("token", state.customToken(state.branchId(), state.data.restaurant.id));
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("message", "success");
        json.add("data", token);
        return ok(json);
    }

    // ---------------------------------------------------------------- node API

    private Reply staffCustomToken(JsonObject form) {
        Long branchId = longOf(form, "branch-id");
        Long restaurantId = longOf(form, "restaurant-id");
        if (branchId == null || branchId != state.branchId() || restaurantId == null || restaurantId != state.data.restaurant.id) {
            return new Reply(404, message("branch not found"));
        }
        JsonObject json = new JsonObject();
        json.addProperty("token", state.customToken(branchId, restaurantId));
        return ok(json);
    }

    private Reply deviceType(String branchId) {
        if (!String.valueOf(state.branchId()).equals(branchId)) return ok(failure("message", "branch not found"));
        JsonObject data = new JsonObject();
        data.addProperty("device_type", state.data.branch.posPlatform);
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("message", "success");
        json.add("data", data);
        return ok(json);
    }

    private Reply calculate(JsonObject form) {
        JsonObject meta = new JsonObject();
        JsonObject json = new JsonObject();
        Long branchId = longOf(form, "branchId");
        String branchUuid = stringOf(form, "branchUUID");
        boolean sameBranch = (branchId != null && branchId == state.branchId()) || state.data.branch.uuid.equals(branchUuid);
        if (!sameBranch) {
            meta.addProperty("statusCode", 404);
            meta.addProperty("message", "branch not found");
            meta.addProperty("responseCode", "BRANCH_NOT_FOUND");
            json.add("meta", meta);
            return ok(json);
        }
        List<BackendState.Line> lines = new ArrayList<>();
        for (JsonObject menu : objects(form, "menuList")) {
            if (Boolean.TRUE.equals(boolOf(menu, "voidFlag"))) continue;
            int quantity = intOr(menu, "totalQuantity", 0);
            double price = doubleOr(menu, "priceWithOption", 0);
            lines.add(new BackendState.Line(price * quantity, quantity, Boolean.TRUE.equals(boolOf(menu, "isNonVat"))));
        }
        for (JsonObject pkg : objects(form, "packageList")) {
            int quantity = intOr(pkg, "quantity", 0);
            lines.add(new BackendState.Line(doubleOr(pkg, "price", 0) * quantity, quantity, false));
        }
        BackendState.Totals totals;
        synchronized (state) {
            totals = state.totals(lines);
        }
        meta.addProperty("statusCode", 200);
        meta.addProperty("message", "success");
        meta.addProperty("responseCode", "OK");
        json.add("meta", meta);
        json.add("data", Wire.orderSummary(totals));
        return ok(json);
    }

    /** OrderQrCodeService (node) and QrCodeService (mobile-order): one QR code per table and sub-bill. */
    private Reply mobileOrderQr(JsonObject form) {
        Long branchId = longOf(form, "branch_id");
        Long tableId = longOf(form, "table_id");
        JsonObject json = new JsonObject();
        synchronized (state) {
            if (branchId == null || branchId != state.branchId()) {
                json.addProperty("err", "branch_not_found");
                json.addProperty("message", "branch not found");
                return ok(json);
            }
            if (tableId == null || state.data.table(tableId) == null) {
                json.addProperty("err", "table_not_found");
                json.addProperty("message", "table " + tableId + " not found");
                return ok(json);
            }
            BackendState.MobileOrderQr qr = state.mobileOrderQr(tableId, stringOf(form, "child_index"), null, new Date());
            JsonObject data = new JsonObject();
            data.addProperty("deep_link", qr.deepLink);
            json.add("err", null);
            json.addProperty("message", "success");
            json.add("data", data);
            return ok(json);
        }
    }

    // ---------------------------------------------------------------- staff API: table sessions

    private Reply createSession(JsonObject form) {
        if (!state.data.branch.mqttRevampEnabled) return ok(staffFailure("mqtt_revamp_disabled", "the branch does not use table sessions"));
        Long branchId = longOf(form, "branchId");
        Long tableId = longOf(form, "tableId");
        Long zoneId = longOf(form, "zoneId");
        int guestAmount = intOr(form, "guestAmount", 0);
        String uniqueOrderCode = stringOf(form, "uniqueOrderCode");
        long delay = posAckDelayMillis;
        BackendState.TableSession session;
        JsonObject json;
        synchronized (state) {
            if (branchId == null || branchId != state.branchId()) return ok(staffFailure("branch_not_found", "branch " + branchId + " not found"));
            BranchData.Zone zone = tableId != null ? state.data.zoneOfTable(tableId) : null;
            if (zone == null) return ok(staffFailure("table_not_found", "table " + tableId + " not found"));
            if (zoneId != null && zoneId != zone.id) return ok(staffFailure("zone_not_found", "table " + tableId + " is not in zone " + zoneId));
            if (guestAmount < 1) return ok(staffFailure("invalid_guest_amount", "guest amount must be at least 1"));
            if (uniqueOrderCode != null) {
                for (BackendState.TableSession s : state.sessions.values()) {
                    if (uniqueOrderCode.equals(s.uniqueOrderCode)) return ok(sessionReply(s));
                }
            }
            if (state.activeSessionOfTable(tableId) != null) return ok(staffFailure("table_already_opened", "table " + tableId + " already has an open session"));
            int type = codeOf(form.get("tableSessionType"), "ALA_CARTE", BackendState.SESSION_TYPE_ALA_CARTE, "BUFFET", BackendState.SESSION_TYPE_BUFFET);
            session = state.openSession(tableId, zone.id, guestAmount, type, intOr(form, "orderType", 1), uniqueOrderCode, new Date());
            if (delay <= 0) publish(state.acknowledgeSession(session, new Date()));
            json = sessionReply(session);
        }
        if (delay > 0) posLater(delay, now -> state.acknowledgeSession(session, now));
        return ok(json);
    }

    private JsonObject sessionReply(BackendState.TableSession session) {
        JsonObject data = new JsonObject();
        data.add("tableSession", state.wire.session(session));
        JsonObject json = staffSuccess();
        json.add("data", data);
        return json;
    }

    private Reply getSession(String id) {
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(id);
            if (session == null) return ok(staffFailure("table_session_not_found", "table session " + id + " not found"));
            return ok(sessionReply(session));
        }
    }

    private Reply guestAmount(String id, JsonObject form) {
        int guestAmount = intOr(form, "guestAmount", 0);
        List<BackendState.Publish> out;
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(id);
            if (session == null || !session.isActive()) return ok(staffFailure("table_session_not_found", "no open table session " + id));
            if (guestAmount < 1) return ok(staffFailure("invalid_guest_amount", "guest amount must be at least 1"));
            out = state.changeGuestAmount(session, guestAmount, new Date());
        }
        publish(out);
        return ok(staffSuccess());
    }

    private Reply reopen(String id) {
        List<BackendState.Publish> out;
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(id);
            if (session == null) return ok(staffFailure("table_session_not_found", "table session " + id + " not found"));
            if (session.status == BackendState.SESSION_OPENED) return ok(staffSuccess());
            if (session.status != BackendState.SESSION_BILLING) return ok(staffFailure("table_session_not_billing", "table session " + id + " cannot be reopened"));
            out = state.reopen(session, new Date());
        }
        publish(out);
        return ok(staffSuccess());
    }

    private Reply activeSessions(String branchId, String pageToken, String pageSizeText) {
        if (!state.data.branch.mqttRevampEnabled) return ok(staffFailure("mqtt_revamp_disabled", "the branch does not use table sessions"));
        if (!String.valueOf(state.branchId()).equals(branchId)) return ok(staffFailure("branch_not_found", "branch " + branchId + " not found"));
        int pageSize = pageSizeText != null ? Integer.parseInt(pageSizeText) : 20;
        int offset = 0;
        if (pageToken != null && !pageToken.isEmpty()) {
            try {
                offset = Integer.parseInt(new String(Base64.getUrlDecoder().decode(pageToken), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new BadRequest("bad pageToken");
            }
        }
        synchronized (state) {
            List<BackendState.TableSession> active = new ArrayList<>();
            for (BackendState.TableSession s : state.sessions.values()) {
                if (s.status == BackendState.SESSION_OPENED || s.status == BackendState.SESSION_BILLING) active.add(s);
            }
            JsonArray page = new JsonArray();
            int end = Math.min(active.size(), offset + Math.max(pageSize, 1));
            for (int i = offset; i < end; i++) {
                BackendState.TableSession s = active.get(i);
                JsonArray orders = new JsonArray();
                for (BackendState.Order order : s.orders) orders.add(state.wire.order(order));
                JsonObject entry = new JsonObject();
                entry.add("tableSession", state.wire.session(s));
                entry.add("orders", orders);
                page.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("tableSessionsWithOrders", page);
            data.addProperty("nextPageToken", end < active.size()
                    ? Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(end).getBytes(StandardCharsets.UTF_8))
                    : "");
            JsonObject json = staffSuccess();
            json.add("data", data);
            return ok(json);
        }
    }

    private Reply dynamicQr(JsonObject form) {
        String id = stringOf(form, "tableSessionId");
        JsonObject json = new JsonObject();
        synchronized (state) {
            BackendState.TableSession session = id != null ? state.sessions.get(id) : null;
            if (session == null || !session.isActive()) {
                json.addProperty("error", "table_session_not_found");
                json.addProperty("message", "no open table session " + id);
                return ok(json);
            }
            BackendState.MobileOrderQr qr = state.mobileOrderQr(session.tableId, null, session.id, new Date());
            json.add("error", null);
            json.addProperty("message", "success");
            json.addProperty("deep_link", qr.deepLink);
            return ok(json);
        }
    }

    // ---------------------------------------------------------------- staff API: orders

    private Reply createOrder(JsonObject form) {
        String sessionId = stringOf(form, "tableSessionId");
        long delay = posAckDelayMillis;
        BackendState.Order order;
        JsonObject json;
        synchronized (state) {
            BackendState.TableSession session = sessionId != null ? state.sessions.get(sessionId) : null;
            if (session == null) return ok(orderFailure("table session " + sessionId + " not found"));
            if (session.status == BackendState.SESSION_BILLING) return ok(orderFailure("table session " + sessionId + " is billing; reopen it first"));
            if (session.status != BackendState.SESSION_OPENED) return ok(orderFailure("table session " + sessionId + " is not open"));
            List<JsonObject> cart = objects(form, "cartItems");
            if (cart.isEmpty()) return ok(orderFailure("the order has no items"));
            Date now = new Date();
            order = state.createOrder(session, parseDate(stringOf(form, "orderPlaceTime")), now);
            for (JsonObject line : cart) {
                Long menuId = longOf(line, "menuId");
                if (menuId == null) return ok(orderFailure("a cart item has no menuId"));
                List<long[]> options = new ArrayList<>();
                for (JsonObject option : objects(line, "selectedOptions")) {
                    Long optionId = longOf(option, "optionId");
                    Long groupId = longOf(option, "optionGroupId");
                    if (optionId == null || groupId == null) return ok(orderFailure("a selected option has no optionId or optionGroupId"));
                    options.add(new long[] {optionId, groupId, intOr(option, "quantity", 1)});
                }
                List<Long> exclusions = new ArrayList<>();
                for (JsonObject exclusion : objects(line, "ingredientExclusions")) {
                    Long ingredientId = longOf(exclusion, "ingredientId");
                    if (ingredientId == null) return ok(orderFailure("an ingredient exclusion has no ingredientId"));
                    exclusions.add(ingredientId);
                }
                String error = state.addItem(order, menuId, longOf(line, "menuGroupId"), stringOf(line, "comment"),
                        intOr(line, "quantity", 0), options, exclusions, now);
                if (error != null) return ok(orderFailure(error));
            }
            state.register(order);
            if (delay <= 0) publish(state.acknowledgeOrder(order, new Date()));
            json = orderReply(order);
        }
        if (delay > 0) posLater(delay, now -> state.acknowledgeOrder(order, now));
        return ok(json);
    }

    private JsonObject orderReply(BackendState.Order order) {
        JsonObject data = new JsonObject();
        data.add("order", state.wire.order(order));
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("message", "success");
        json.add("data", data);
        return json;
    }

    private Reply getOrder(String id) {
        synchronized (state) {
            BackendState.Order order = state.orders.get(id);
            if (order == null) return ok(orderFailure("order " + id + " not found"));
            return ok(orderReply(order));
        }
    }

    private Reply sessionOrders(String sessionId, List<String> statuses) {
        synchronized (state) {
            BackendState.TableSession session = state.sessions.get(sessionId);
            if (session == null) return ok(orderFailure("table session " + sessionId + " not found"));
            JsonArray orders = new JsonArray();
            for (BackendState.Order order : session.orders) {
                if (statuses == null || statuses.isEmpty() || statuses.contains(String.valueOf(order.status))) {
                    orders.add(state.wire.order(order));
                }
            }
            JsonObject data = new JsonObject();
            data.add("orders", orders);
            JsonObject json = new JsonObject();
            json.addProperty("success", 1);
            json.addProperty("message", "success");
            json.add("data", data);
            return ok(json);
        }
    }

    private Reply serve(String orderId, String itemId, boolean serve) {
        List<BackendState.Publish> out = new ArrayList<>();
        synchronized (state) {
            BackendState.Order order = state.orders.get(orderId);
            if (order == null) return ok(staffFailure("order_not_found", "order " + orderId + " not found"));
            BackendState.OrderItem item = state.item(order, itemId);
            if (item == null) return ok(staffFailure("order_item_not_found", "order item " + itemId + " is not in order " + orderId));
            String error = serve ? state.serve(item, out, new Date()) : state.cancelServe(item, out, new Date());
            if (error != null) return ok(staffFailure(error, error.replace('_', ' ')));
        }
        publish(out);
        return ok(staffSuccess());
    }

    // ---------------------------------------------------------------- staff API: bills and QR payments

    private Reply createBillRequest(JsonObject form) {
        String sessionId = stringOf(form, "tableSessionId");
        int requestType = codeOf(form.get("requestType"), "CALL_STAFF", BackendState.REQUEST_CALL_STAFF, "QR_PAYMENT", BackendState.REQUEST_QR_PAYMENT);
        long delay = posAckDelayMillis;
        BackendState.BillRequest request;
        JsonObject json;
        synchronized (state) {
            BackendState.TableSession session = sessionId != null ? state.sessions.get(sessionId) : null;
            if (session == null) return ok(orderFailure("table session " + sessionId + " not found"));
            if (session.status != BackendState.SESSION_OPENED && session.status != BackendState.SESSION_BILLING) {
                return ok(orderFailure("table session " + sessionId + " is not open"));
            }
            if (requestType != BackendState.REQUEST_CALL_STAFF && requestType != BackendState.REQUEST_QR_PAYMENT) {
                return ok(orderFailure("unknown request type"));
            }
            if (requestType == BackendState.REQUEST_QR_PAYMENT && state.activeQrPaymentType() == null) {
                return ok(orderFailure("the branch takes no QR payment"));
            }
            request = state.createBillRequest(session, requestType, new Date());
            if (delay <= 0) publish(state.acknowledgeBillRequest(request, new Date()));
            JsonObject data = new JsonObject();
            data.add("billRequest", state.wire.restBillRequest(request));
            json = new JsonObject();
            json.addProperty("success", 1);
            json.addProperty("message", "success");
            json.add("data", data);
        }
        if (delay > 0) posLater(delay, now -> state.acknowledgeBillRequest(request, now));
        return ok(json);
    }

    private Reply verifyQrPayment(JsonObject form) {
        String id = stringOf(form, "tableSessionId");
        if (id == null) id = stringOf(form, "billRequestId");
        List<BackendState.Publish> out;
        boolean paid;
        synchronized (state) {
            BackendState.QrPayment payment = null;
            BackendState.BillRequest request = id != null ? state.billRequests.get(id) : null;
            if (request != null) {
                payment = request.qrPayment;
            } else if (id != null && state.sessions.containsKey(id)) {
                payment = state.qrPaymentOf(state.sessions.get(id));
            }
            if (payment == null) return ok(orderFailure("no QR payment for " + id));
            payment.verifyRequested = true;
            paid = payment.paid;
            out = state.settleIfPaid(payment, new Date());
        }
        publish(out);
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("message", paid ? "paid" : "waiting for the payment");
        return ok(json);
    }

    // ---------------------------------------------------------------- JSON and form helpers

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty("message", text);
        return json;
    }

    private static JsonObject failure(String errorKey, String text) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty(errorKey, text);
        return json;
    }

    /** Staff API answers with success, error (a code the app may test) and message. */
    private static JsonObject staffFailure(String error, String text) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty("error", error);
        json.addProperty("message", text);
        return json;
    }

    private static JsonObject orderFailure(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty("message", text);
        return json;
    }

    private static JsonObject staffSuccess() {
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.add("error", null);
        json.addProperty("message", "success");
        return json;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject json(String body) {
        if (body == null || body.isBlank()) return new JsonObject();
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) throw new BadRequest("the body is not a JSON object");
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("the body is not JSON: " + e.getMessage());
        }
    }

    /** Query strings and form bodies: name=value pairs, '+' a space, %XX decoded once. */
    private static Map<String, List<String>> parsePairs(String text) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return pairs;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            pairs.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    private static Map<String, String> flatten(Map<String, List<String>> pairs) {
        Map<String, String> flat = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : pairs.entrySet()) flat.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
        return flat;
    }

    private static String first(Map<String, List<String>> pairs, String name) {
        List<String> values = pairs.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Long parseLong(String text) {
        if (text == null) return null;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw new BadRequest(key + " is not a number");
        }
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        Long value = longOf(o, key);
        return value != null ? value.intValue() : fallback;
    }

    private static double doubleOr(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return fallback;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            throw new BadRequest(key + " is not a number");
        }
    }

    private static Boolean boolOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.valueOf("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    private static String stringOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        return e.getAsString();
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return list;
        for (JsonElement item : e.getAsJsonArray()) {
            if (item.isJsonObject()) list.add(item.getAsJsonObject());
        }
        return list;
    }

    /** An enum the app's Gson writes as its code ("2") or a Kotlin/Java name; a number is taken as it is. */
    private static int codeOf(JsonElement e, String name1, int code1, String name2, int code2) {
        if (e == null || e.isJsonNull()) return code1;
        String text = e.getAsString().trim();
        if (text.equalsIgnoreCase(name1)) return code1;
        if (text.equalsIgnoreCase(name2)) return code2;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            throw new BadRequest("unknown value " + text);
        }
    }

    /** The app's Gson writes dates as ISO 8601 (ISO8601Utils.format). */
    private static Date parseDate(String text) {
        if (text == null) return null;
        try {
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException e) {
            throw new BadRequest("bad date " + text);
        }
    }

    // ---------------------------------------------------------------- main

    public static void main(String[] args) throws IOException, InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("backend.port", "0");
        String dataFile = args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend/branch-data.json");
        String broker = args.length > 2 ? args[2] : System.getProperty("backend.mqtt");
        BackendServer server = start(Integer.parseInt(port), BranchData.load(Paths.get(dataFile)), broker);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend stand-in: " + server.baseUrl() + " (branch " + server.state.branchId()
                + ", " + (broker != null ? "publishing to " + broker : "no MQTT") + ")");
        new CountDownLatch(1).await();
    }
}
