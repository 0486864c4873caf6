package backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * An account the stand-in knows. Tests seed them (BackendServer.addAccount / addFarmer); the
 * registration endpoints add them too. Fields are public so a test can adjust one
 * before signing in; anything left null is filled from the masters when a reply is built.
 */
public final class Account {
    public enum Kind { STAFF, FARMER }

    public final Kind kind;
    public final String mobile;
    /** Exactly what the app sends: the PBKDF2 hex hash for staff, the typed text for farmers. */
    public String password;
    /** Compared by the app with the Remote Config role lists (agents, broker_agencies, farmers ...). */
    public String roleName;
    public String displayUserType;
    public String roleRightsMasterID;
    public int openForAll;
    public String name;
    public String email;
    /** userID for staff, farmerID for farmers; set by the store. */
    public String id;
    /** Farmers only: the id shown to the farmer. */
    public String displayId;
    /** isInactive in the sign-in reply: the app refuses the sign-in and shows its message. */
    public boolean inactive;
    /** A registered POS agent that no intermediary has approved yet (user list status 2); signs in as inactive. */
    public boolean pending;
    /** When the account was made (a POS agent's "joined on"). */
    public final java.time.Instant createdAt = java.time.Instant.now();

    /** States the account works in (stateID of masters.states); empty = the first state. */
    public List<String> stateIDs = new ArrayList<>();
    /** District in the first state (districtID of masters.districts); null = its first district. */
    public String districtID;
    /** Staff: the insurance company; null = the first one serving the state. */
    public String insuranceCompanyID;
    /** Staff: the broker agency; null = the first of masters.brokerAgencies. */
    public String brokerAgencyID;
    public double walletAmount;

    // Farmer profile (userData in the farmer sign-in reply).
    /** Aadhaar number; when two farmers share a mobile, sign-in asks for it (aadharRequired). */
    public String idNumber;
    public int age = 40;
    public String gender = "M";
    public String casteCategory = "General";
    public String farmerCategory = "Small";
    public String pincode = "000000";
    public String village;
    /** The relative's name that registration asks for. */
    public String relativeName;
    /** 1 = Aadhaar e-KYC done. */
    public int uidaiFlag = 1;
    /** Bank accounts (financialData), in the app's BankModel shape. */
    public JsonArray financialData = new JsonArray();

    Account(Kind kind, String mobile, String password, String roleName, String name) {
        String digits = Call.digits(mobile);
        if (digits == null) throw new IllegalArgumentException("mobile needs digits: " + mobile);
        this.kind = kind;
        this.mobile = digits;
        this.password = password;
        this.roleName = roleName;
        this.name = name;
    }

    /** Assigns the account to these states (stateID values of masters.json). */
    public Account inStates(String... stateIDs) {
        this.stateIDs = new ArrayList<>(List.of(stateIDs));
        return this;
    }

    public Account withIdNumber(String aadhaar) {
        this.idNumber = aadhaar;
        return this;
    }

    public Account withWallet(double amount) {
        this.walletAmount = amount;
        return this;
    }

    public Account inactive() {
        this.inactive = true;
        return this;
    }

    public Account pending() {
        this.pending = true;
        this.inactive = true;
        return this;
    }
}
