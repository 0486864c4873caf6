package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in remembers, in memory: accounts, sign-in sessions (token -> account, with
 * the AES key and IV handed out as bin1/bin2), OTPs (one per mobile, made per request), captchas
 * (token -> text), applications and the masters. Guarded by the server: handlers run one at a time.
 */
final class Store {
    /** A signed-in session: the token the app sends back in its `token` header. */
    record Session(String token, Account account, String bin1, String bin2) {}

    /** An application an agent made in a scheme (sssyID), in the list (listType) that holds it now. */
    record Application(String id, Account agent, String sssyID, String listType, double premium) {}

    /**
     * A wallet recharge an agent asked for: status 200 until its payment is received, then 300 and
     * the amount is on the agent's walletAmount (the balance every wallet reply reads).
     */
    static final class Recharge {
        final String id, walletID, sssyID, time;
        final Account agent;
        final double amount;
        int status = 200;
        String utr;

        Recharge(String id, Account agent, String walletID, String sssyID, double amount, String time) {
            this.id = id;
            this.agent = agent;
            this.walletID = walletID;
            this.sssyID = sssyID;
            this.amount = amount;
            this.time = time;
        }
    }

    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";

    final JsonObject masters;
    final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptchaToken;
    final Set<String> verifiedMobiles = new HashSet<>();
    /** Aadhaar numbers that passed the name check or their Aadhaar OTP; and each Aadhaar OTP request's txn -> number. */
    final Set<String> verifiedAadhaar = new HashSet<>();
    final Map<String, String> aadhaarTxns = new HashMap<>();
    /** Farmers' policies on land records (FarmerPolicyData), seeded by tests through addLandPolicy. */
    final List<JsonObject> landPolicies = new ArrayList<>();
    final List<Application> applications = new ArrayList<>();
    /**
     * The policies behind applications, by policyID (the Application's id): each in the app's
     * PolicyData shape (non_loanee_form/model/PolicyData), so a policy list can answer with it as
     * it is, plus the stand-in's own fields (sssyID, agentID, farmerID, lands, documents).
     */
    final Map<String, JsonObject> policies = new LinkedHashMap<>();
    /** Farmers' demographics as the farmers POST sent them, by farmer account id. */
    final Map<String, JsonObject> farmerDetails = new HashMap<>();
    /** The category each document was uploaded as (documentUpload), by media ID: {mediaCategory}. */
    final Map<String, JsonObject> media = new HashMap<>();
    /** Payment-page requests by request ID: {requestID, policyID, amount, paid}. */
    final Map<String, JsonObject> gatewayPayments = new LinkedHashMap<>();
    /** putKeyInRedis: the land record details kept under village, survey and khata number. */
    final Map<String, JsonObject> landKeys = new HashMap<>();
    private int policySeq, paymentSeq;
    /** Tokens handed out by validateOTP (forgotten password): token -> the mobile whose OTP it proved. */
    final Map<String, String> otpTokens = new HashMap<>();
    /** Wallet recharges (WalletEndpoints), in the order they were requested. */
    final List<Recharge> recharges = new ArrayList<>();
    /** Payment ids (the first field of a payment request's msg) that a test's own call paid at the gateway. */
    final Set<String> paidAtGateway = new HashSet<>();
    /** The farmer, crop and reasons of an application, by its id (PolicyDetails). */
    final Map<String, PolicyDetails> policyDetails = new HashMap<>();
    /** Add-on covers applied for (the add-on screens' AddOnModel rows): cover, insured application, status, cart. */
    final List<JsonObject> addOns = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int staffSeq, farmerSeq;

    Store(JsonObject masters) {
        this.masters = masters;
    }

    // ------------------------------------------------------------ accounts

    Account add(Account a) {
        if (a.kind == Account.Kind.STAFF) {
            a.id = String.format("U%05d", ++staffSeq);
        } else {
            a.id = String.format("F%05d", ++farmerSeq);
            a.displayId = "FR" + a.mobile.substring(Math.max(0, a.mobile.length() - 4)) + String.format("%04d", farmerSeq);
        }
        accounts.add(a);
        return a;
    }

    List<Account> byMobile(Account.Kind kind, String mobile) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts) {
            if (a.kind == kind && a.mobile.equals(mobile)) out.add(a);
        }
        return out;
    }

    boolean hasMobile(String mobile) {
        for (Account a : accounts) if (a.mobile.equals(mobile)) return true;
        return false;
    }

    // ------------------------------------------------------------ sessions

    Session signIn(Account a) {
        Session s = new Session(hex(32), a, text(16), text(16));
        sessions.put(s.token(), s);
        return s;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    void signOut(String token) {
        sessions.remove(token);
    }

    // ------------------------------------------------------------ OTPs

    /** A new six-digit OTP for this mobile, replacing any earlier one (never a leading zero: the app sends it as an Int). */
    String newOtp(String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        return otp;
    }

    String otp(String mobile) {
        return otps.get(Call.digits(mobile));
    }

    /** True and the OTP is used up when it matches the one made for this mobile. */
    boolean useOtp(String mobile, String given) {
        String expected = otps.get(mobile);
        if (expected == null || given == null) return false;
        // The app sends the OTP as an Int, so compare as numbers (leading zeros dropped).
        String g = Call.digits(given);
        if (g == null || !g.replaceFirst("^0+(?=.)", "").equals(expected)) return false;
        otps.remove(mobile);
        return true;
    }

    // ------------------------------------------------------------ captcha

    String newCaptcha(String answer) {
        String token = hex(24);
        captchas.put(token, answer);
        lastCaptchaToken = token;
        return token;
    }

    String captchaAnswer(String token) {
        return token == null ? null : captchas.get(token);
    }

    String lastCaptchaAnswer() {
        return captchaAnswer(lastCaptchaToken);
    }

    /** One try per captcha: the token is gone afterwards, right or wrong. */
    boolean useCaptcha(String token, String text) {
        String answer = token == null ? null : captchas.remove(token);
        return answer != null && text != null && answer.equalsIgnoreCase(text.trim());
    }

    // ------------------------------------------------------------ enrolment numbering

    int nextPolicy() {
        return ++policySeq;
    }

    String nextPaymentID() {
        return String.format("BD%08d", ++paymentSeq);
    }

    // ------------------------------------------------------------ randomness

    int nextInt(int bound) {
        return random.nextInt(bound);
    }

    String hex(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
        return sb.toString();
    }

    /** Letters and digits, e.g. for the AES key and IV (16 characters = 16 UTF-8 bytes). */
    String text(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        return sb.toString();
    }
}
