/*
 * Stand-in for the donation backend, which cannot be reached from here. It serves the calls of
 * rest/ApiInterface under /donation/ on 127.0.0.1 only, keeps its state in memory, seeded from
 * donation-seed.json, and plays a payment gateway that sends the browser to /donation/fail unless
 * test code has set it to pay. The app reaches it through ApiClient's donation.base.url setting.
 */
package donationserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallemex.donation.util.AppConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class DonationServer {

    private static final String ROOT = "/donation/";

    private final HttpServer http;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private final JsonArray reliefOrgs;
    private final JsonArray fundOrgs;
    private final JsonObject projects;
    private final JsonArray notices;
    private final JsonObject aboutUs;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> unusedOtps = new HashMap<>();
    private final Map<String, String> lastOtpByMobile = new HashMap<>();
    private final Map<String, JsonObject> donations = new LinkedHashMap<>();
    private volatile boolean gatewayPays;
    private int nextUserId = 1;

    private DonationServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
        JsonObject seed;
        try (InputStream in = DonationServer.class.getResourceAsStream("/donation-seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        reliefOrgs = seed.getAsJsonArray("relief_orgs");
        fundOrgs = seed.getAsJsonArray("fund_orgs");
        projects = seed.getAsJsonObject("projects");
        notices = seed.getAsJsonArray("notices");
        aboutUs = seed.getAsJsonObject("about_us");
        for (JsonArray orgs : new JsonArray[]{reliefOrgs, fundOrgs}) {
            for (JsonElement org : orgs) {
                JsonObject o = org.getAsJsonObject();
                o.addProperty("logo_url", baseUrl + "logo/" + o.get("id").getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : projects.entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                p.getAsJsonObject().addProperty("logo_url", baseUrl + "logo/" + p.getAsJsonObject().get("id").getAsString());
            }
        }
        http.createContext(ROOT, this::handle);
    }

    /** Starts a server with fresh state on 127.0.0.1; port 0 takes a free one. */
    public static DonationServer start(int port) throws IOException {
        DonationServer server = new DonationServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL for ApiClient's donation.base.url setting. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The code last "sent" to that mobile, as the phone would have shown it. */
    public synchronized String lastOtp(String mobile) {
        return lastOtpByMobile.get(mobile);
    }

    /** The gateway stand-in answers unpaid unless test code sets it to pay. */
    public void setGatewayPays(boolean pays) {
        gatewayPays = pays;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getPath().substring(ROOT.length()).split("/");
            String method = ex.getRequestMethod();
            String body = read(ex.getRequestBody());
            route(ex, method, path, body);
        } catch (RuntimeException e) {
            send(ex, 400, error("9999", "Bad Request"));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String[] p, String body) throws IOException {
        String first = p[0];
        String second = p.length > 1 ? p[1] : "";
        if (method.equals("GET") && first.equals("org") && second.equals("relief-orgs")) {
            send(ex, 200, reliefOrgs);
        } else if (method.equals("GET") && first.equals("org") && second.equals("fund_orgs")) {
            send(ex, 200, fundOrgs);
        } else if (method.equals("GET") && first.equals("org") && p.length == 2) {
            orgInfo(ex, second);
        } else if (method.equals("POST") && first.equals("user") && second.equals("login")) {
            login(ex, json(body));
        } else if (method.equals("POST") && first.equals("user") && second.equals("get-token")) {
            token(ex, json(body));
        } else if (method.equals("GET") && first.equals("user") && second.equals("verify-mobile")) {
            send(ex, 200, userByMobile(p[2]) == null ? success()
                    : error(AppConstants.MOBILE_VERIFY_FAIL_CODE, AppConstants.MOBILE_VERIFY_FAIL_MSG));
        } else if (method.equals("GET") && first.equals("otp") && second.equals("request-otp")) {
            sendOtp(ex, p[2]);
        } else if (method.equals("GET") && first.equals("otp") && second.equals("verify-otp")) {
            send(ex, 200, unusedOtps.remove(p[2]) != null ? success()
                    : error(AppConstants.OTP_VERIFY_FAIL_CODE, AppConstants.OTP_VERIFY_FAIL_MSG));
        } else if (method.equals("POST") && first.equals("user") && second.equals("change-password")) {
            changePassword(ex, json(body));
        } else if (method.equals("POST") && first.equals("user") && second.equals("reset-password")) {
            resetPassword(ex, json(body));
        } else if (method.equals("POST") && first.equals("user") && p.length == 1) {
            register(ex, json(body));
        } else if (method.equals("PUT") && first.equals("user") && p.length == 1) {
            updateProfile(ex, json(body));
        } else if (method.equals("GET") && first.equals("user") && p.length == 2) {
            JsonObject user = users.get(second);
            if (user == null) send(ex, 404, error(AppConstants.USER_NOT_FOUND_CODE, AppConstants.USER_NOT_FOUND_MSG));
            else send(ex, 200, publicUser(user));
        } else if (method.equals("POST") && first.equals("payment") && second.equals("initiate")) {
            initiatePayment(ex, json(body));
        } else if (method.equals("GET") && first.equals("gateway") && p.length == 2) {
            gateway(ex, second);
        } else if (method.equals("GET") && first.equals("donation") && p.length == 2) {
            donationPage(ex, second);
        } else if (method.equals("GET") && first.equals("logo") && p.length == 2) {
            logo(ex, second);
        } else {
            send(ex, 404, error("9999", "Not Found"));
        }
    }

    private void orgInfo(HttpExchange ex, String id) throws IOException {
        JsonObject org = findOrg(id);
        if (org == null) {
            send(ex, 404, error(AppConstants.DONATION_NOT_FOUND_CODE, AppConstants.DONATION_NOT_FOUND_MSG));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.add("organization", org);
        reply.add("projects", projects.has(id) ? projects.get(id) : new JsonArray());
        send(ex, 200, reply);
    }

    private void login(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject reply = success();
        if (!bool(req, "skip_login")) {
            JsonObject user = userByMobile(str(req, "credential"));
            if (user == null || !user.get("password").getAsString().equals(str(req, "password"))) {
                send(ex, 200, error(AppConstants.USER_AUTH_FAIL_CODE, AppConstants.USER_AUTH_FAIL_MSG));
                return;
            }
            reply.add("user_info", publicUser(user));
            reply.add("token_info", newToken());
        }
        reply.add("relief_orgs", reliefOrgs);
        reply.add("fund_orgs", fundOrgs);
        reply.add("notices", notices);
        reply.add("about_us", aboutUs);
        send(ex, 200, reply);
    }

    private void token(HttpExchange ex, JsonObject req) throws IOException {
        if (AppConstants.appUsername.equals(str(req, "app_username"))
                && AppConstants.appPassword.equals(str(req, "app_password"))) {
            send(ex, 200, newToken());
        } else {
            send(ex, 200, error(AppConstants.APP_AUTH_FAIL_CODE, AppConstants.APP_AUTH_FAIL_MSG));
        }
    }

    private JsonObject newToken() {
        JsonObject token = success();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("token_type", "Bearer");
        token.addProperty("token_expire", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        return token;
    }

    private void sendOtp(HttpExchange ex, String mobile) throws IOException {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        unusedOtps.put(code, mobile);
        lastOtpByMobile.put(mobile, code);
        System.out.println("[donation server] OTP for " + mobile + ": " + code);
        send(ex, 200, success());
    }

    private void register(HttpExchange ex, JsonObject req) throws IOException {
        String mobile = str(req, "mobile");
        if (mobile == null || str(req, "password") == null || userByMobile(mobile) != null) {
            send(ex, 409, error(AppConstants.MOBILE_VERIFY_FAIL_CODE, AppConstants.MOBILE_VERIFY_FAIL_MSG));
            return;
        }
        JsonObject user = new JsonObject();
        String id = String.valueOf(nextUserId++);
        user.addProperty("user_id", id);
        user.addProperty("name", str(req, "name"));
        user.addProperty("email", str(req, "email"));
        user.addProperty("mobile", mobile);
        user.addProperty("password", str(req, "password"));
        user.addProperty("designation", req.has("designation") ? req.get("designation").getAsInt() : 0);
        user.addProperty("status", "active");
        users.put(id, user);
        send(ex, 200, publicUser(user));
    }

    private void updateProfile(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject user = users.get(str(req, "user_id"));
        if (user == null) {
            send(ex, 200, error(AppConstants.USER_NOT_FOUND_CODE, AppConstants.USER_NOT_FOUND_MSG));
            return;
        }
        for (String key : new String[]{"name", "email", "designation"}) {
            if (req.has(key)) user.add(key, req.get(key));
        }
        user.addProperty("update_time", now());
        send(ex, 200, success());
    }

    private void changePassword(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject user = users.get(str(req, "user_id"));
        String newPassword = str(req, "new_password");
        if (user == null || newPassword == null || !user.get("password").getAsString().equals(str(req, "old_password"))) {
            send(ex, 200, error(AppConstants.PASS_CHANGE_FAIL_CODE, AppConstants.PASS_CHANGE_FAIL_MSG));
            return;
        }
        user.addProperty("password", newPassword);
        send(ex, 200, success());
    }

    private void resetPassword(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject user = userByMobile(str(req, "mobile"));
        String password = str(req, "password");
        if (user == null || password == null) {
            send(ex, 200, error(AppConstants.PASS_RESET_FAIL_CODE, AppConstants.PASS_RESET_FAIL_MSG));
            return;
        }
        user.addProperty("password", password);
        send(ex, 200, success());
    }

    private void initiatePayment(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject org = findOrg(str(req, "org_id"));
        String projectId = str(req, "project_id");
        JsonObject project = org == null || projectId == null ? null : findProject(org.get("id").getAsString(), projectId);
        long amount;
        try {
            amount = Long.parseLong(str(req, "donation_amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (org == null || (projectId != null && project == null) || amount <= 0 || str(req, "cust_mobile") == null) {
            send(ex, 400, error(AppConstants.DONATION_NOT_FOUND_CODE, AppConstants.DONATION_NOT_FOUND_MSG));
            return;
        }
        JsonObject d = new JsonObject();
        String id = UUID.randomUUID().toString();
        d.addProperty("id", id);
        d.addProperty("amount", amount);
        d.addProperty("designation", intOrZero(str(req, "cust_designation")));
        d.addProperty("email", str(req, "cust_email"));
        d.addProperty("mobile", str(req, "cust_mobile"));
        d.addProperty("name", str(req, "cust_name"));
        d.addProperty("isAnonymous", bool(req, "is_anonymous"));
        d.addProperty("isDonation", false);
        d.addProperty("orgId", org.get("id").getAsString());
        d.addProperty("orgName", str(org, "name"));
        d.addProperty("orgNameBn", str(org, "name_bn"));
        d.addProperty("logoUrl", str(project != null ? project : org, "logo_url"));
        if (project != null) {
            d.addProperty("projectId", projectId);
            d.addProperty("projectName", str(project, "name"));
            d.addProperty("projectNameBn", str(project, "name_bn"));
        }
        JsonObject user = userByMobile(str(req, "cust_mobile"));
        if (user != null) d.addProperty("userId", user.get("user_id").getAsString());
        d.addProperty("insertTime", now());
        donations.put(id, d);
        JsonObject reply = success();
        reply.addProperty("redirect_url", baseUrl + "gateway/" + id);
        send(ex, 200, reply);
    }

    /** The gateway stand-in: a pending donation is paid only when test code has set it to pay. */
    private void gateway(HttpExchange ex, String donationId) throws IOException {
        JsonObject d = donations.get(donationId);
        String outcome = "fail";
        if (d != null && !d.get("isDonation").getAsBoolean() && gatewayPays) {
            d.addProperty("isDonation", true);
            d.addProperty("transactionId", "TX" + Math.abs(random.nextLong()));
            outcome = "success";
        }
        ex.getResponseHeaders().add("Location", baseUrl + "donation/" + outcome + "?id=" + donationId);
        ex.sendResponseHeaders(302, -1);
    }

    private void donationPage(HttpExchange ex, String segment) throws IOException {
        if (segment.equals("success") || segment.equals("fail") || segment.equals("cancel")) {
            byte[] page = ("<html><body><h1>Donation " + segment + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            return;
        }
        JsonArray paid = new JsonArray();
        for (JsonObject d : donations.values()) {
            if (d.get("isDonation").getAsBoolean() && segment.equals(str(d, "mobile"))) paid.add(d);
        }
        send(ex, 200, paid);
    }

    /** A small solid square, one colour per organisation or project, standing in for its logo. */
    private void logo(HttpExchange ex, String id) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (id.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
    }

    private JsonObject findOrg(String id) {
        for (JsonArray orgs : new JsonArray[]{reliefOrgs, fundOrgs}) {
            for (JsonElement org : orgs) {
                if (org.getAsJsonObject().get("id").getAsString().equals(id)) return org.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findProject(String orgId, String projectId) {
        if (!projects.has(orgId)) return null;
        for (JsonElement p : projects.getAsJsonArray(orgId)) {
            if (p.getAsJsonObject().get("id").getAsString().equals(projectId)) return p.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (user.get("mobile").getAsString().equals(mobile)) return user;
        }
        return null;
    }

    /** The user without the password, as the user, login and registration calls reply. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject success() {
        return reply(AppConstants.SUCCESS_CODE, AppConstants.SUCCESS_MSG);
    }

    private static JsonObject error(String code, String msg) {
        return reply(code, msg);
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resp_code", code);
        o.addProperty("resp_msg", msg);
        return o;
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static int intOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private void send(HttpExchange ex, int status, JsonElement reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
