// Stand-in for the recharge API server (outside code that can't be had here); see the class comment.
package com.lanbefen.stub;

import com.lanbefen.crypto.Crypto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the recharge API server, which can't be had here: a small HTTP server on 127.0.0.1
 * (port given, or 0 for a free one). Each request is a POST to /<request name> whose body is the
 * request JSON encrypted with the app's Crypto; the answer is the reply text encrypted the same
 * way, status 200 (Reply.ok) or 400 (Reply.failure). Users come from USERS_FILE, the operator
 * list from OPERATORS_FILE and electricity bills from BILLS_FILE (read relative to the project
 * root); changes (new passwords, sign-ups, payments) stay in memory. One-time codes, payments and
 * other events are logged to standard output and kept in log(). More request kinds are added with
 * route(name, route).
 */
public class RechargeServer {

    public static final String USERS_FILE = "stubs/com/lanbefen/stub/users.txt";
    public static final String OPERATORS_FILE = "stubs/com/lanbefen/stub/operators.txt";
    public static final String BILLS_FILE = "stubs/com/lanbefen/stub/bills.txt";

    /** Answers one request kind from its decrypted request. */
    public interface Route {
        Reply answer(JSONObject request) throws Exception;
    }

    public static class Reply {
        final int status;
        final String text;

        private Reply(int status, String text) {
            this.status = status;
            this.text = text;
        }

        public static Reply ok(String text) {
            return new Reply(200, text);
        }

        public static Reply failure(String text) {
            return new Reply(400, text);
        }
    }

    static class User {
        final String userName;
        String password;
        final String mobile;
        final String role;
        final String name;

        User(String[] fields) {
            userName = fields[0];
            password = fields[1];
            mobile = fields[2];
            role = fields[3];
            name = fields[4];
        }
    }

    static class Bill {
        final String operatorId;
        final String consumerNo;
        final String consumerName;
        final int daysSinceBillDate;
        final String earlyAmount;
        final String midAmount;
        final String lateAmount;
        boolean paid;

        Bill(String[] fields) {
            operatorId = fields[0];
            consumerNo = fields[1];
            consumerName = fields[2];
            daysSinceBillDate = Integer.parseInt(fields[3]);
            earlyAmount = fields[4];
            midAmount = fields[5];
            lateAmount = fields[6];
            paid = fields[7].equals("yes");
        }
    }

    private final HttpServer server;
    private final Crypto crypto = new Crypto();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Map<String, String> passwordCodes = new HashMap<>();
    private final List<JSONObject> signUps = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final JSONArray operators = new JSONArray();
    private final List<Bill> bills = new ArrayList<>();
    private final List<JSONObject> payments = new ArrayList<>();

    public RechargeServer(int port) throws IOException {
        for (String line : readLines(USERS_FILE)) {
            User user = new User(line.split("\\|"));
            users.put(user.userName, user);
        }
        for (String line : readLines(OPERATORS_FILE)) {
            String[] fields = line.split("\\|");
            try {
                operators.put(new JSONObject()
                        .put("OperatorId", fields[0])
                        .put("OperatorName", fields[1])
                        .put("ServiceType", fields[2]));
            } catch (org.json.JSONException e) {
                throw new IOException("Bad line in " + OPERATORS_FILE + ": " + line, e);
            }
        }
        for (String line : readLines(BILLS_FILE)) {
            bills.add(new Bill(line.split("\\|")));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        route("Login", this::login);
        route("LoginWithOTP", this::loginWithOtp);
        route("ForgotPassword", this::forgotPassword);
        route("ForgotPasswordSubmitOTP", this::submitPasswordOtp);
        route("SignUpFixedDist", this::signUp);
        route("OperatorList", request -> Reply.ok(operators.toString()));
        route("ElectricityViewBill", this::viewBill);
        route("ElectricityPayBill", this::payBill);
    }

    public RechargeServer start() {
        server.start();
        log("listening on " + getUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's recharge.server.url setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void route(String requestName, Route route) {
        routes.put(requestName, route);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[recharge server] " + line);
    }

    /** Non-blank lines of a data file under stubs/, without # comments. */
    public static List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String requestName = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(requestName);
        int status;
        String body;
        if (route == null) {
            status = 404;
            body = "Unknown request " + requestName;
        } else {
            try {
                JSONObject request = new JSONObject(crypto.decrypt(read(exchange.getRequestBody())));
                Reply reply = route.answer(request);
                status = reply.status;
                body = crypto.encrypt(reply.text);
            } catch (Exception e) {
                status = 400;
                body = "Bad request: " + e;
            }
        }
        log(requestName + " -> " + status);
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count;
        while ((count = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private User signedIn(JSONObject request) {
        User user = users.get(request.optString("UserName"));
        return user != null && user.password.equals(request.optString("Password")) ? user : null;
    }

    private User byMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private Reply login(JSONObject request) {
        User user = signedIn(request);
        if (user == null) {
            return Reply.ok("Invalid User");
        }
        String code = newCode();
        loginCodes.put(user.userName, code);
        log("OTP for " + user.userName + ": " + code);
        return Reply.ok("OTP sent on your contact number");
    }

    private Reply loginWithOtp(JSONObject request) throws Exception {
        User user = signedIn(request);
        // The app shows only "Invalid User" as a refusal, so a wrong code is refused with it too.
        if (user == null || !request.optString("OTP").equals(loginCodes.get(user.userName))) {
            return Reply.ok("Invalid User");
        }
        loginCodes.remove(user.userName);
        JSONObject info = new JSONObject()
                .put("UserName", user.userName)
                .put("Name", user.name)
                .put("MobileNo", user.mobile)
                .put("Role", user.role);
        return Reply.ok(new JSONArray().put(info).toString());
    }

    private Reply forgotPassword(JSONObject request) {
        String mobile = request.optString("MobileNo");
        if (byMobile(mobile) == null) {
            return Reply.ok("Mobile number is not registered");
        }
        String code = newCode();
        passwordCodes.put(mobile, code);
        log("Password OTP for " + mobile + ": " + code);
        return Reply.ok("PASS OTP sent on your registered mobile number");
    }

    private Reply submitPasswordOtp(JSONObject request) {
        String mobile = request.optString("MobileNo");
        User user = byMobile(mobile);
        if (user == null || !request.optString("OTP").equals(passwordCodes.get(mobile))) {
            return Reply.ok("Invalid OTP");
        }
        passwordCodes.remove(mobile);
        user.password = "Pw" + newCode();
        log("New password for " + user.userName);
        return Reply.ok("Your password has been changed. New password: " + user.password);
    }

    private Reply signUp(JSONObject request) {
        String mobile = request.optString("MobileNo");
        boolean known = byMobile(mobile) != null;
        for (JSONObject signUp : signUps) {
            known |= signUp.optString("MobileNo").equals(mobile);
        }
        if (known) {
            return Reply.ok("Mobile number already registered");
        }
        signUps.add(request);
        log("Sign-up request: " + request);
        return Reply.ok("Sign up request received. We will contact you on " + mobile);
    }

    private Bill bill(JSONObject request) {
        for (Bill bill : bills) {
            if (bill.operatorId.equals(request.optString("OperatorId"))
                    && bill.consumerNo.equals(request.optString("ConsumerNo"))) {
                return bill;
            }
        }
        return null;
    }

    private Reply viewBill(JSONObject request) throws Exception {
        Bill bill = bill(request);
        if (bill == null) {
            return Reply.failure("Consumer number " + request.optString("ConsumerNo") + " not found.");
        }
        if (bill.paid) {
            return Reply.failure("No bill due for consumer number " + bill.consumerNo + ".");
        }
        JSONObject response = new JSONObject()
                .put("Status", "SUCCESS")
                .put("ConsumerName", bill.consumerName)
                .put("BillDate", LocalDate.now().minusDays(bill.daysSinceBillDate).toString())
                .put("EarlyAmount", bill.earlyAmount)
                .put("MidAmount", bill.midAmount)
                .put("LateAmount", bill.lateAmount);
        return Reply.ok(response.toString());
    }

    private Reply payBill(JSONObject request) {
        Bill bill = bill(request);
        if (bill == null) {
            return Reply.failure("Payment failed: consumer number " + request.optString("ConsumerNo")
                    + " not found for this operator.");
        }
        if (bill.paid) {
            return Reply.failure("Payment failed: the bill of consumer number " + bill.consumerNo + " is already paid.");
        }
        double amount;
        try {
            amount = Double.parseDouble(request.optString("Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return Reply.failure("Payment failed: invalid amount " + request.optString("Amount") + ".");
        }
        bill.paid = true;
        payments.add(request);
        String receipt = String.format("EB%06d", payments.size());
        // Every field the app sent is kept with the payment.
        log("Payment " + receipt + ": " + request);
        return Reply.ok(String.format("Bill payment of Rs.%.2f for consumer number %s (%s) is successful. Receipt no. %s",
                amount, bill.consumerNo, bill.consumerName, receipt));
    }
}
