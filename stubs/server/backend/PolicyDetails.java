package backend;

import java.time.LocalDate;

/**
 * What an application (Store.Application) holds beyond its agent, scheme, list and premium: the
 * farmer, the bank account, the crop and area, and the reasons an officer gave. Tests seed it
 * through BackendServer.addApplication(agent, sssyID, listType, premium, farmerName) and adjust it
 * with the setters below; the policy screens show it.
 */
public final class PolicyDetails {
    /** The application's id (policyID, and its one application number). */
    public final String id;
    public String farmerName;
    public String mobile;
    public String aadhaar;
    public String accountNumber;
    public String branchName = "Main Branch";
    public String cropName = "Paddy";
    /** Hectares. */
    public double area = 1;
    /** The village's district (districtID of masters.json); null = the agent's district. */
    public String districtID;
    public String revertReason;
    public String rejectionReason;
    public LocalDate createdAt = LocalDate.now();

    PolicyDetails(String id, String farmerName) {
        this.id = id;
        this.farmerName = farmerName;
    }

    public PolicyDetails mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public PolicyDetails account(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public PolicyDetails crop(String cropName, double area) {
        this.cropName = cropName;
        this.area = area;
        return this;
    }

    public PolicyDetails inDistrict(String districtID) {
        this.districtID = districtID;
        return this;
    }

    public PolicyDetails reverted(String reason) {
        this.revertReason = reason;
        return this;
    }
}
