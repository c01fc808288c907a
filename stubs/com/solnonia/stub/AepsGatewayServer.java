/*
 * Each request body is read whole, then handled under the server's lock, so the agent and
 * transaction maps and currentAgentId are touched by one request at a time. KYC paths go straight
 * to kyc() without credentials. Paths outside the SDK and status prefixes get 404 before any
 * credential check, and the rest need a matching developer. Every answer is a JSON envelope of
 * error, status, message and optional data, and a RuntimeException becomes code 500. agentStatus,
 * onboardAgent and updateAgent set currentAgentId, which extract/dl reads. Transaction status also
 * asks AepsTransactionLedger, using the aeps_txn_id that create_txn_req_id handed out.
 */
package com.solnonia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the AEPS gateway server that the library com.solnonia.minkspayaepslibrary calls (not
 * the real service). It runs on 127.0.0.1 with com.sun.net.httpserver and answers the paths the
 * library names, whatever host the URL had (the library reaches it through the system property
 * aeps.gateway.url):
 * <ul>
 * <li>GET /api/v1/aeps/sdk/agent/{partner_agent_id}, GET /api/v1/aeps/sdk/states,
 * POST /api/v1/aeps/sdk/onboardAgent and updateAgent (multipart): developer_key and developer_pass
 * headers checked against the data file (HTTP 401 with a message otherwise).</li>
 * <li>POST /api/v1/kyc/verify/pan, verify/dl, extract/dl, verify/voterid (multipart, no
 * credentials, as the library sends them): number format and name checked against the PAN,
 * licence and voter records of the data file. Reading a licence image is OCR, which is not
 * rebuilt: extract/dl answers the licence on file for the agent the gateway last dealt with.</li>
 * <li>POST /api/v1/aeps/sdk/create_txn_req_id (JSON): for an APPROVED agent a new aeps_txn_id and the
 * merchant's auth; GET /api/v1/aeps/transactionStatus?txn_req_id=..: the failure reported through
 * fail_txn, else the outcome the HomeScreen stand-in recorded in AepsTransactionLedger; POST
 * /api/v1/aeps/sdk/fail_txn (JSON): records the transaction as failed. Credentials checked as above.</li>
 * </ul>
 * Agents and transaction requests live in memory, keyed by partner_agent_id and txn_req_id; agents
 * are seeded from the data file (stubs/aeps-gateway-data.json, read relative to the working directory).
 */
public class AepsGatewayServer {

    public static final String DATA_FILE = "stubs/aeps-gateway-data.json";

    private static final String SDK = "/api/v1/aeps/sdk/";
    private static final String KYC = "/api/v1/kyc/";
    private static final String TRANSACTION_STATUS = "/api/v1/aeps/transactionStatus";
    private static final AtomicLong lastTxnNumber = new AtomicLong(System.currentTimeMillis());
    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern PINCODE = Pattern.compile("[1-9][0-9]{5}");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern LICENCE = Pattern.compile("[A-Z]{2}[0-9]{13}");
    private static final Pattern EPIC = Pattern.compile("[A-Z]{3}[0-9]{7}");
    private static final String[] REQUIRED_AGENT_FIELDS = {"name", "mobile_no", "company_name", "email_id", "dob",
            "partner_agent_id", "pin_code", "district", "state_id", "city", "area", "address", "shop_pin_code",
            "shop_district", "shop_state_id", "shop_area", "shop_address", "shop_city"};
    private static final String[] AGENT_FIELDS = {"agent_id", "name", "email_id", "dob", "address", "area", "city",
            "district", "pin_code", "company_name", "alternate_mobile_no", "shop_address", "shop_area", "shop_city",
            "shop_district", "shop_pin_code", "pan_no", "pan_image", "driving_license_no", "driving_license_image",
            "voter_id_no", "aadhar_card_no", "aadhar_card_img", "aadhar_card_img_backside",
            "fingpay_aeps_approval_status", "aeps_approval_remark"};

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private String currentAgentId;
    private int lastAgentNumber;

    private AepsGatewayServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement agent : data.getAsJsonArray("agents")) {
            JsonObject record = agent.getAsJsonObject();
            agents.put(record.get("partner_agent_id").getAsString(), record);
            lastAgentNumber = Math.max(lastAgentNumber, Integer.parseInt(text(record, "agent_id")));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts the stand-in on 127.0.0.1 (port 0: a free port) with the data file {@link #DATA_FILE}.
     */
    public static AepsGatewayServer start(int port) throws IOException {
        AepsGatewayServer gateway = new AepsGatewayServer(port, Paths.get(DATA_FILE));
        gateway.server.start();
        return gateway;
    }

    /**
     * Scheme, host and port, the value for the library's aeps.gateway.url setting.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A copy of the agent kept under this partner_agent_id, or null.
     */
    public synchronized JsonObject getAgent(String partnerAgentId) {
        JsonObject agent = agents.get(partnerAgentId);
        return agent == null ? null : agent.deepCopy();
    }

    /**
     * A copy of the transaction request kept under this txn_req_id, or null.
     */
    public synchronized JsonObject getTransaction(String txnReqId) {
        JsonObject transaction = transactions.get(txnReqId);
        return transaction == null ? null : transaction.deepCopy();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                if (path.startsWith(KYC)) {
                    answer = kyc(path.substring(KYC.length()), new Multipart(exchange, body));
                } else if (!path.startsWith(SDK) && !path.equals(TRANSACTION_STATUS)) {
                    code = 404;
                    answer = failure("Not found");
                } else if (developer(exchange) == null) {
                    code = 401;
                    answer = failure("Invalid developer key or password");
                } else if (path.equals(TRANSACTION_STATUS)) {
                    answer = transactionStatus(queryParameter(exchange.getRequestURI().getRawQuery(), "txn_req_id"));
                } else {
                    String action = path.substring(SDK.length());
                    if (action.startsWith("agent/")) {
                        answer = agentStatus(action.substring("agent/".length()));
                    } else if (action.equals("states")) {
                        answer = success("Success", data.getAsJsonArray("states").deepCopy());
                    } else if (action.equals("onboardAgent")) {
                        answer = onboardAgent(new Multipart(exchange, body));
                    } else if (action.equals("updateAgent")) {
                        answer = updateAgent(new Multipart(exchange, body));
                    } else if (action.equals("create_txn_req_id")) {
                        answer = createTxnRequest(json(body), developer(exchange));
                    } else if (action.equals("fail_txn")) {
                        answer = failTransaction(json(body));
                    } else {
                        code = 404;
                        answer = failure("Not found");
                    }
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = failure("Server error: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The developer of the data file whose key and password the request's headers carry, or null.
     */
    private JsonObject developer(HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("developer_key");
        String pass = exchange.getRequestHeaders().getFirst("developer_pass");
        for (JsonElement developer : data.getAsJsonArray("developers")) {
            JsonObject d = developer.getAsJsonObject();
            if (text(d, "developer_key").equals(key) && text(d, "developer_pass").equals(pass)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Opens a transaction request for an APPROVED agent: a new aeps_txn_id and the auth the biometric
     * SDK logs in with (the agent's merchant user and pin, the developer's super merchant id).
     */
    private JsonObject createTxnRequest(JsonObject request, JsonObject developer) {
        String txnReqId = text(request, "txn_req_id").trim();
        String txnType = text(request, "txn_type");
        if (txnReqId.isEmpty()) {
            return failure("The txn req id field is required.");
        }
        if (transactions.containsKey(txnReqId)) {
            return failure("The txn req id has already been taken.");
        }
        JsonObject agent = agents.get(text(request, "partner_agent_id"));
        if (agent == null) {
            return failure("Agent not Found");
        }
        if (!text(agent, "fingpay_aeps_approval_status").equals("APPROVED")) {
            return failure("Agent is not approved for AEPS transactions");
        }
        if (!txnType.equals("WITHDRAWAL") && !txnType.equals("BALANCE_ENQUIRY")) {
            return failure("The selected txn type is invalid.");
        }
        if (txnType.equals("WITHDRAWAL") && !(amount(text(request, "amount")) > 0)) {
            return failure("The amount must be greater than 0.");
        }
        if (text(agent, "merchant_username").isEmpty() || text(developer, "super_merchant_id").isEmpty()) {
            return failure("Merchant is not set up for this agent");
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("txn_req_id", txnReqId);
        transaction.addProperty("aeps_txn_id", "AEPS" + lastTxnNumber.incrementAndGet());
        transaction.addProperty("partner_agent_id", text(agent, "partner_agent_id"));
        transaction.addProperty("txn_type", txnType);
        transaction.addProperty("amount", txnType.equals("WITHDRAWAL") ? text(request, "amount").trim() : "0");
        transaction.addProperty("udd", text(request, "udd"));
        transaction.addProperty("status", "INITIATED");
        transactions.put(txnReqId, transaction);
        JsonObject auth = new JsonObject();
        auth.addProperty("merchant_username", text(agent, "merchant_username"));
        auth.addProperty("merchant_pin", text(agent, "merchant_pin"));
        auth.addProperty("super_merchant_id", text(developer, "super_merchant_id"));
        JsonObject out = new JsonObject();
        out.addProperty("aeps_txn_id", text(transaction, "aeps_txn_id"));
        out.addProperty("txn_req_id", txnReqId);
        out.add("auth", auth);
        return success("Transaction request created", out);
    }

    /**
     * A failure reported through fail_txn, else the outcome the bank switch recorded for the
     * transaction's aeps_txn_id, else "pending".
     */
    private JsonObject transactionStatus(String txnReqId) {
        JsonObject transaction = transactions.get(txnReqId);
        if (transaction == null) {
            return failure("Transaction not found");
        }
        if (text(transaction, "status").equals("FAILED")) {
            return failure(text(transaction, "remark"));
        }
        AepsTransactionLedger.Outcome outcome = AepsTransactionLedger.outcome(text(transaction, "aeps_txn_id"));
        JsonObject out = new JsonObject();
        out.addProperty("txn_req_id", txnReqId);
        out.addProperty("aeps_txn_id", text(transaction, "aeps_txn_id"));
        out.addProperty("txn_type", text(transaction, "txn_type"));
        if (outcome == null) {
            JsonObject pending = success("Transaction is pending", out);
            pending.addProperty("status", "pending");
            return pending;
        }
        if (!outcome.status) {
            return failure(outcome.message);
        }
        out.addProperty("amount", outcome.amount);
        out.addProperty("bank_rrn", outcome.rrn);
        return success(outcome.message, out);
    }

    /**
     * Records the transaction request as failed, with the amount and remark sent.
     */
    private JsonObject failTransaction(JsonObject request) {
        JsonObject transaction = transactions.get(text(request, "txn_req_id"));
        if (transaction == null || !text(transaction, "aeps_txn_id").equals(text(request, "aeps_txn_id"))) {
            return failure("Transaction not found");
        }
        if (text(transaction, "status").equals("FAILED")) {
            return failure("The transaction has already been marked as failed.");
        }
        transaction.addProperty("status", "FAILED");
        transaction.addProperty("failed_amount", text(request, "amount"));
        transaction.addProperty("remark", text(request, "remark"));
        JsonObject out = new JsonObject();
        out.addProperty("txn_req_id", text(transaction, "txn_req_id"));
        out.addProperty("aeps_txn_id", text(transaction, "aeps_txn_id"));
        out.addProperty("status", "FAILED");
        return success("Transaction marked as failed", out);
    }

    private static double amount(String amount) {
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String queryParameter(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0 && pair.substring(0, at).equals(name)) {
                    return URLDecoder.decode(pair.substring(at + 1), "UTF-8");
                }
            }
        }
        return "";
    }

    private JsonObject agentStatus(String partnerAgentId) {
        JsonObject agent = agents.get(partnerAgentId);
        if (agent == null) {
            return failure("Agent not Found");
        }
        currentAgentId = partnerAgentId;
        JsonObject out = new JsonObject();
        for (String field : AGENT_FIELDS) {
            out.addProperty(field, text(agent, field));
        }
        out.add("state_details", state(text(agent, "state_id")));
        out.add("shop_state_details", state(text(agent, "shop_state_id")));
        return success("Success", out);
    }

    private JsonObject onboardAgent(Multipart request) {
        JsonObject errors = new JsonObject();
        for (String field : REQUIRED_AGENT_FIELDS) {
            if (request.field(field).trim().isEmpty()) {
                addError(errors, field, "The " + field.replace('_', ' ') + " field is required.");
            }
        }
        checkFormats(request, errors);
        String mobile = request.field("mobile_no");
        if (!errors.has("mobile_no") && agentByMobile(mobile) != null) {
            addError(errors, "mobile_no", "The mobile no has already been taken.");
        }
        if (agents.containsKey(request.field("partner_agent_id"))) {
            addError(errors, "partner_agent_id", "The partner agent id has already been taken.");
        }
        if (errors.size() > 0) {
            return failure("All fields are required", errors);
        }
        JsonObject agent = new JsonObject();
        agent.addProperty("agent_id", String.valueOf(++lastAgentNumber));
        agent.addProperty("partner_agent_id", request.field("partner_agent_id"));
        agent.addProperty("fingpay_aeps_approval_status", "PENDING");
        agent.addProperty("aeps_approval_remark", "");
        store(agent, request);
        agents.put(request.field("partner_agent_id"), agent);
        currentAgentId = request.field("partner_agent_id");
        JsonObject out = new JsonObject();
        out.addProperty("agent_id", text(agent, "agent_id"));
        return success("Agent onboarded successfully", out);
    }

    /**
     * Finds the agent by mobile_no (the KYC page sends no partner_agent_id), checks and stores the
     * fields sent. A KYC submission that completes the PAN and an address proof sends the
     * application for approval (PROCESSING).
     */
    private JsonObject updateAgent(Multipart request) {
        JsonObject agent = agentByMobile(request.field("mobile_no"));
        if (agent == null) {
            agent = agents.get(request.field("partner_agent_id"));
        }
        if (agent == null) {
            return failure("Agent not Found");
        }
        JsonObject errors = new JsonObject();
        for (String field : REQUIRED_AGENT_FIELDS) {
            if (request.has(field) && request.field(field).trim().isEmpty()) {
                addError(errors, field, "The " + field.replace('_', ' ') + " field is required.");
            }
        }
        checkFormats(request, errors);
        if (errors.size() > 0) {
            return failure("All fields are required", errors);
        }
        store(agent, request);
        currentAgentId = text(agent, "partner_agent_id");
        boolean hasAddressProof = !text(agent, "driving_license_no").isEmpty() || !text(agent, "voter_id_no").isEmpty();
        if (request.has("pan_no") && hasAddressProof) {
            agent.addProperty("fingpay_aeps_approval_status", "PROCESSING");
            agent.addProperty("aeps_approval_remark", "");
        }
        JsonObject out = new JsonObject();
        out.addProperty("agent_id", text(agent, "agent_id"));
        return success("Agent updated successfully", out);
    }

    private void checkFormats(Multipart request, JsonObject errors) {
        checkPattern(request, errors, "mobile_no", MOBILE, "The mobile no format is invalid.");
        checkPattern(request, errors, "alternate_mobile_no", MOBILE, "The alternate mobile no format is invalid.");
        checkPattern(request, errors, "email_id", EMAIL, "The email id must be a valid email address.");
        checkPattern(request, errors, "pin_code", PINCODE, "The pin code must be 6 digits.");
        checkPattern(request, errors, "shop_pin_code", PINCODE, "The shop pin code must be 6 digits.");
        checkPattern(request, errors, "pan_no", PAN, "The pan no format is invalid.");
        checkPattern(request, errors, "driving_license_no", LICENCE, "The driving license no format is invalid.");
        checkPattern(request, errors, "voter_id_no", EPIC, "The voter id no format is invalid.");
        for (String field : new String[]{"state_id", "shop_state_id"}) {
            if (request.has(field) && !errors.has(field) && state(request.field(field)) == null) {
                addError(errors, field, "The selected " + field.replace('_', ' ') + " is invalid.");
            }
        }
        String dob = request.field("dob");
        if (!dob.isEmpty() && !errors.has("dob")) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setLenient(false);
                format.parse(dob);
            } catch (ParseException e) {
                addError(errors, "dob", "The dob does not match the format Y-m-d.");
            }
        }
        for (String field : new String[]{"address", "shop_address"}) {
            if (request.field(field).trim().length() > 0 && request.field(field).trim().length() < 5) {
                addError(errors, field, "The " + field.replace('_', ' ') + " must be at least 5 characters.");
            }
        }
    }

    private static void checkPattern(Multipart request, JsonObject errors, String field, Pattern pattern, String message) {
        String value = request.field(field).trim();
        if (!value.isEmpty() && !errors.has(field) && !pattern.matcher(value).matches()) {
            addError(errors, field, message);
        }
    }

    /**
     * Copies the fields sent (and where each uploaded file went) onto the agent.
     */
    private static void store(JsonObject agent, Multipart request) {
        for (Map.Entry<String, String> field : request.fields.entrySet()) {
            if (!field.getKey().equals("handler_id") && !field.getKey().equals("partner_agent_id")) {
                agent.addProperty(field.getKey(), field.getValue().trim());
            }
        }
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            agent.addProperty(file.getKey(), "/uploads/" + text(agent, "agent_id") + "/" + file.getKey() + ".jpeg");
            agent.addProperty(file.getKey() + "_bytes", file.getValue().length);
        }
    }

    private JsonObject kyc(String action, Multipart request) {
        switch (action) {
            case "verify/pan": {
                String pan = request.field("pan_no").trim();
                if (!PAN.matcher(pan).matches()) {
                    return failure("Invalid PAN number " + pan);
                }
                if (!request.files.containsKey("pan_image")) {
                    return failure("The pan image field is required.");
                }
                JsonObject record = find("pan_records", "pan_no", pan);
                if (record == null) {
                    return failure("No PAN record found for " + pan);
                }
                JsonObject out = new JsonObject();
                out.addProperty("upstreamName", text(record, "name"));
                out.addProperty("verified", sameName(text(record, "name"), request.field("name")));
                return success("PAN fetched", out);
            }
            case "extract/dl": {
                if (!request.files.containsKey("licence_image")) {
                    return failure("The licence image field is required.");
                }
                JsonObject agent = currentAgentId == null ? null : agents.get(currentAgentId);
                JsonObject record = agent == null ? null
                        : find("licences", "number", text(agent, "driving_license_no"));
                if (record == null) {
                    return failure("Could not read a driving licence from the image");
                }
                return success("Licence read", record.deepCopy());
            }
            case "verify/dl": {
                String number = request.field("number").replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
                if (!LICENCE.matcher(number).matches()) {
                    return failure("Invalid driving licence number " + request.field("number"));
                }
                JsonObject record = find("licences", "number", number);
                if (record == null) {
                    return failure("No driving licence record found for " + number);
                }
                JsonObject out = new JsonObject();
                out.addProperty("verified", text(record, "dob").equals(request.field("dob").trim())
                        && text(record, "issueDate").equals(request.field("issueDate").trim()));
                return success("Licence verified", out);
            }
            case "verify/voterid": {
                String epic = request.field("epicNumber").trim().toUpperCase(Locale.ROOT);
                if (!EPIC.matcher(epic).matches()) {
                    return failure("Invalid EPIC number " + epic);
                }
                JsonObject record = find("voter_cards", "epic_number", epic);
                if (record == null) {
                    return failure("No voter record found for " + epic);
                }
                String state = request.field("state").trim();
                JsonObject out = new JsonObject();
                out.addProperty("verification", sameName(text(record, "name"), request.field("name"))
                        && (state.isEmpty() || state.equalsIgnoreCase(text(record, "state"))));
                return success("Voter ID verified", out);
            }
            default:
                return failure("Not found");
        }
    }

    private JsonObject agentByMobile(String mobile) {
        for (JsonObject agent : agents.values()) {
            if (!mobile.isEmpty() && text(agent, "mobile_no").equals(mobile.trim())) {
                return agent;
            }
        }
        return null;
    }

    private JsonObject state(String id) {
        for (JsonElement state : data.getAsJsonArray("states")) {
            if (state.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                return state.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement record : data.getAsJsonArray(table)) {
            if (text(record.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean sameName(String onRecord, String given) {
        return onRecord.trim().replaceAll("\\s+", " ").equalsIgnoreCase(given.trim().replaceAll("\\s+", " "));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void addError(JsonObject errors, String field, String message) {
        if (!errors.has(field)) {
            errors.add(field, new JsonArray());
        }
        errors.getAsJsonArray(field).add(message);
    }

    private static JsonObject success(String message, JsonElement payload) {
        JsonObject out = new JsonObject();
        out.addProperty("error", false);
        out.addProperty("status", "success");
        out.addProperty("message", message);
        out.add("data", payload);
        return out;
    }

    private static JsonObject failure(String message) {
        return failure(message, null);
    }

    private static JsonObject failure(String message, JsonObject errors) {
        JsonObject out = new JsonObject();
        out.addProperty("error", true);
        out.addProperty("status", "fail");
        out.addProperty("message", message);
        if (errors != null) {
            out.add("data", errors);
        }
        return out;
    }

    /**
     * A multipart/form-data body: its text fields and its files, by field name.
     */
    private static class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Multipart(HttpExchange exchange, byte[] body) {
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(Pattern.quote(boundary))) {
                if (part.startsWith("--")) {
                    break;
                }
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                if (headers.contains("filename=\"")) {
                    files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        boolean has(String field) {
            return fields.containsKey(field);
        }

        String field(String field) {
            String value = fields.get(field);
            return value == null ? "" : value;
        }
    }
}
