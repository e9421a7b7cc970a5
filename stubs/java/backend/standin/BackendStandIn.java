package backend.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the bank's backend, which can't be had: a small HTTP server on this machine that
 * keeps its data in memory. The app reaches it through its backend environment setting
 * (R.string.backend_environment_configuration); start it with that address. Each part adds the
 * endpoints its code calls:
 * - GET  /prelogin/consents: the consents listed before login (PreLoginService);
 * - POST /device/risk-assessment: a device risk assessment (RiskReportUploader), kept in memory;
 * - GET  /token-service/access-tokens: fresh access and refresh tokens for each of the user's
 *   profiles (AccessTokenEndpoint), keyed by subscription id;
 * - PATCH /security-means/mobile/enrollment/mobile-means/{id}: sets fields of a mobile means
 *   being enrolled (SetPinUseCase: the PIN verifier and salt; BiometricsUseCase), kept in memory.
 * - GET  /productshop/products?product_id={id}: one product's details (ProductDetailsRepository), answered as
 *   {"data":{"details":[...]}}; 404 for an unknown product.
 * - GET  /security-means/mobile/enrollment/baskets/{id}/suitable-means, POST .../tan and
 *   POST .../tan/validation ({"tan":..}): the activation of an enrollment basket by a TAN sent by
 *   SMS (ActivationViewModel, TanService); 404 for an unknown basket; a wrong TAN is refused with
 *   400 WRONG_CHALLENGE_CODE, the third wrong one with 403 MAX_RETRIES_EXCEEDED, after which the TAN is void.
 * - GET  /payment-requests/shared/{transactionId} (headers profileId, longSessionKey): a payment
 *   request someone shared, for its preview (PreviewDependency); 401 without the profile's
 *   credentials, 404 for an unknown transaction id.
 */
public final class BackendStandIn {
    private final HttpServer server;
    private final String basePath;
    private final Gson gson = new Gson();
    /** The consents the backend lists before login. */
    public final List<JsonElement> consents = new ArrayList<>();
    /** The device risk assessments the app has uploaded. */
    public final List<JsonElement> riskAssessments = new ArrayList<>();
    /**
     * The user's profiles by subscription id: profileId, profileName, profileType, isDefault,
     * executorLoa. The token service issues new tokens for each on every call.
     */
    public final Map<String, JsonObject> tokenProfiles = new LinkedHashMap<>();
    /** The mobile means being enrolled by id, with the fields the app has set (verifier, salt, ...). */
    public final Map<String, JsonObject> mobileMeans = new LinkedHashMap<>();

    private static final String MOBILE_MEANS = "/security-means/mobile/enrollment/mobile-means/";

    // --- product shop ---
    /** The product shop's products by product id, each with the details the backend sends (name, subTitle, _links, ...). */
    public final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** The product ids whose details the app asked for, in order. */
    public final List<String> productDetailRequests = new ArrayList<>();
    private static final String PRODUCT_DETAILS = "/productshop/products";
    // --- end product shop ---

    // --- activation by TAN ---
    /**
     * Enrollment baskets by basket id: phoneNumber (the masked number the TAN goes to, absent when
     * the customer has none), medium (default "SMS"); the stand-in adds tan (the last one sent),
     * wrongTans and activated.
     */
    public final Map<String, JsonObject> activationBaskets = new LinkedHashMap<>();
    private static final String ACTIVATION_BASKETS = "/security-means/mobile/enrollment/baskets/";
    // --- end activation by TAN ---

    // --- a shared payment request's preview ---
    /**
     * Payment requests shared with the user by transaction id, as the preview gets them: requestId,
     * amountInCents (absent when the payer chooses), currency, description, paymentReference,
     * beneficiaryName, beneficiaryIban, expiryDate.
     */
    public final Map<String, JsonObject> sharedPaymentRequests = new LinkedHashMap<>();
    /** The profile ids that asked for a shared payment request, in order. */
    public final List<String> sharedPaymentRequestProfiles = new ArrayList<>();
    private static final String SHARED_PAYMENT_REQUESTS = "/payment-requests/shared/";
    // --- end shared payment request preview ---

    private BackendStandIn(HttpServer server, String basePath) {
        this.server = server;
        this.basePath = basePath;
    }

    /** Starts the stand-in on the host, port and path of the given base address. */
    public static BackendStandIn start(String baseAddress) throws IOException {
        URI uri = URI.create(baseAddress);
        HttpServer server = bind(new InetSocketAddress(uri.getHost(), uri.getPort()));
        String basePath = uri.getPath() == null ? "" : uri.getPath();
        BackendStandIn standIn = new BackendStandIn(server, basePath);
        server.createContext(basePath + "/", standIn::handle);
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    // A stand-in stopped just before may still hold the port for a moment (its dispatcher closes
    // the listening socket): try again for up to two seconds.
    private static HttpServer bind(InetSocketAddress address) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(address, 0);
            } catch (java.net.BindException e) {
                if (attempt == 20) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(basePath.length());
        String method = exchange.getRequestMethod();
        synchronized (this) {
            if ("GET".equals(method) && "/prelogin/consents".equals(path)) {
                respond(exchange, 200, gson.toJson(consents));
            } else if ("POST".equals(method) && "/device/risk-assessment".equals(path)) {
                riskAssessments.add(JsonParser.parseString(readBody(exchange)));
                respond(exchange, 204, null);
            } else if ("GET".equals(method) && "/token-service/access-tokens".equals(path)) {
                respond(exchange, 200, gson.toJson(issueAccessTokens()));
            } else if ("PATCH".equals(method) && path.startsWith(MOBILE_MEANS)
                    && path.indexOf('/', MOBILE_MEANS.length()) < 0 && path.length() > MOBILE_MEANS.length()) {
                JsonObject means = mobileMeans.computeIfAbsent(path.substring(MOBILE_MEANS.length()), id -> new JsonObject());
                JsonObject fields = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    means.add(field.getKey(), field.getValue());
                }
                respond(exchange, 204, null);
            // --- product shop ---
            } else if ("GET".equals(method) && PRODUCT_DETAILS.equals(path) && exchange.getRequestURI().getQuery() != null
                    && exchange.getRequestURI().getQuery().startsWith("product_id=")) {
                String productId = exchange.getRequestURI().getQuery().substring("product_id=".length());
                productDetailRequests.add(productId);
                JsonObject product = products.get(productId);
                if (product == null) {
                    respond(exchange, 404, null);
                } else {
                    com.google.gson.JsonArray details = new com.google.gson.JsonArray();
                    details.add(product.deepCopy());
                    JsonObject data = new JsonObject();
                    data.add("details", details);
                    JsonObject answer = new JsonObject();
                    answer.add("data", data);
                    respond(exchange, 200, gson.toJson(answer));
                }
            // --- end product shop ---
            // --- activation by TAN ---
            } else if (path.startsWith(ACTIVATION_BASKETS) && (path.endsWith("/suitable-means") || path.endsWith("/tan")
                    || path.endsWith("/tan/validation"))) {
                String rest = path.substring(ACTIVATION_BASKETS.length());
                JsonObject basket = activationBaskets.get(rest.substring(0, rest.indexOf('/')));
                if (basket == null) {
                    respond(exchange, 404, null);
                } else if ("GET".equals(method) && rest.endsWith("/suitable-means")) {
                    com.google.gson.JsonArray means = new com.google.gson.JsonArray();
                    if (basket.has("phoneNumber")) {
                        JsonObject mean = new JsonObject();
                        mean.addProperty("medium", basket.has("medium") ? basket.get("medium").getAsString() : "SMS");
                        mean.add("text", basket.get("phoneNumber"));
                        com.google.gson.JsonArray item = new com.google.gson.JsonArray();
                        item.add(mean);
                        JsonObject items = new JsonObject();
                        items.add("means", item);
                        means.add(items);
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("items", means);
                    respond(exchange, 200, gson.toJson(answer));
                } else if ("POST".equals(method) && rest.endsWith("/tan")) {
                    basket.addProperty("tan", String.format("%06d", new java.util.Random().nextInt(1000000)));
                    basket.addProperty("wrongTans", 0);
                    respond(exchange, 200, "{}");
                } else if ("POST".equals(method)) {
                    JsonElement tan = JsonParser.parseString(readBody(exchange)).getAsJsonObject().get("tan");
                    if (basket.has("tan") && tan != null && basket.get("tan").getAsString().equals(tan.getAsString())) {
                        basket.addProperty("activated", true);
                        basket.remove("tan");
                        respond(exchange, 204, null);
                    } else {
                        int wrong = basket.has("wrongTans") ? basket.get("wrongTans").getAsInt() + 1 : 1;
                        basket.addProperty("wrongTans", wrong);
                        if (wrong >= 3) {
                            basket.remove("tan");
                        }
                        String code = wrong >= 3 ? "MAX_RETRIES_EXCEEDED" : "WRONG_CHALLENGE_CODE";
                        respond(exchange, wrong >= 3 ? 403 : 400,
                                "{\"errorBody\":{\"code\":\"" + code + "\",\"message\":\"" + code + "\"}}");
                    }
                } else {
                    respond(exchange, 405, null);
                }
            // --- end activation by TAN ---
            // --- a shared payment request's preview ---
            } else if ("GET".equals(method) && path.startsWith(SHARED_PAYMENT_REQUESTS)
                    && path.length() > SHARED_PAYMENT_REQUESTS.length()) {
                String profileId = exchange.getRequestHeaders().getFirst("profileId");
                JsonObject shared = sharedPaymentRequests.get(path.substring(SHARED_PAYMENT_REQUESTS.length()));
                if (profileId == null || profileId.isEmpty()
                        || exchange.getRequestHeaders().getFirst("longSessionKey") == null) {
                    respond(exchange, 401, null);
                } else {
                    sharedPaymentRequestProfiles.add(profileId);
                    respond(exchange, shared == null ? 404 : 200, shared == null ? null : gson.toJson(shared));
                }
            // --- end shared payment request preview ---
            } else {
                respond(exchange, 404, null);
            }
        }
    }

    /** Access tokens live 15 minutes, refresh tokens a day. */
    private JsonObject issueAccessTokens() {
        long now = System.currentTimeMillis();
        JsonObject tokens = new JsonObject();
        for (Map.Entry<String, JsonObject> entry : tokenProfiles.entrySet()) {
            JsonObject profile = entry.getValue().deepCopy();
            profile.addProperty("accessToken", UUID.randomUUID().toString());
            profile.addProperty("accessTokenExpirationTimeInMs", now + 15 * 60 * 1000L);
            profile.addProperty("refreshToken", UUID.randomUUID().toString());
            profile.addProperty("refreshTokenExpirationTimeInMs", now + 24 * 60 * 60 * 1000L);
            tokens.add(entry.getKey(), profile);
        }
        return tokens;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
