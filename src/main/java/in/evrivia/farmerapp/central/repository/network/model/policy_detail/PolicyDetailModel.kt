/*
 * Describes the response body for one policy's details as a tree of Kotlin data classes rooted at
 * PolicyDetailModel, which adds a single nullable data payload to whatever it inherits from
 * BaseResponse. Data groups the payload into crop rows, claims, farmers, one bank account, an
 * insurer and document IDs, with lists for the repeated parts. Every property is nullable, so
 * readers must null-check at each step from the root down. The only mutable state is
 * ClaimData.isOpened; every other property is a val.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy_detail

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

/**
 * Callers must check data for null before reading any part of the payload, since every nested
 * value hangs off it.
 */
data class PolicyDetailModel(
	val data: Data?
) : BaseResponse() {

	/**
	 * brokerDetails is a list of Any?, so its elements have no declared shape and must be
	 * type-checked before use; the other lists hold the nested types declared below.
	 */
	data class Data(
		val policyStatus: Int?,
		val policyStatusText: String?,
		val source: String?,
		val sssyIDDetails: String?,
		val policyType: String?,
		val cropDetails: List<CropDetail>?,
		val claimData: List<ClaimData>?,
		val farmers: List<Farmer>?,
		val account: Account?,
		val insuranceCompanyDetails: InsuranceCompanyDetails?,
		val brokerDetails: List<Any?>?,
		val documents: Documents?
	) {
		/**
		 * One CropDetail row carries area, share and sum-insured figures as Double? and insurer
		 * contact fields repeated per row. For each of level2 to level7 it has both a flat code,
		 * name and ID triple and a list of the matching LevelN objects. These are separate
		 * properties, and nothing here keeps them in step.
		 */
		data class CropDetail(
			val policyPremiumDetailsID: String?,
			val policyID: String?,
			val jamabandiMediaID: String?,
			val villageID: String?,
			val cropNotificationID: String?,
			val cropID: String?,
			val cropName: String?,
			val policyArea: Double?,
			val farmerShare: Double?,
			val stateShare: Double?,
			val goiShare: Double?,
			val sumInsured: Double?,
			val branchID: String?,
			val insuranceCompanyID: String?,
			val landSurveyNumber: String?,
			val landDivisionNumber: String?,
			val createdAt: String?,
			val createdBy: String?,
			val isMixCrop: Int?,
			val totalRatio: String?,
			val cropShare: Double?,
			val mixCropNumber: Int?,
			val applicationNo: String?,
			val villageName: String?,
			val policyStatus: Int?,
			val oldApplicationID: Any?,
			val insuranceCompanyName: String?,
			val shortName: String?,
			val tollFreeNumber: String?,
			val headQuaterAddress: String?,
			val headQuaterEmail: String?,
			val websiteLink: String?,
			val localContactNumber: Any?,
			val insuranceCompanyCode: String?,
			val policySource: String?,
			val utrNumber: Any?,
			val utrAmount: Any?,
			val utrDate: Any?,
			val paymentMode: Any?,
			val level2Code: String?,
			val level2Name: String?,
			val level2ID: String?,
			val level3Code: String?,
			val level3Name: String?,
			val level3ID: String?,
			val level3: List<Level3>?,
			val level4Code: String?,
			val level4Name: String?,
			val level4ID: String?,
			val level4: List<Level4>?,
			val level5Code: String?,
			val level5Name: String?,
			val level5ID: String?,
			val level5: List<Level5>?,
			val level6Code: String?,
			val level6Name: String?,
			val level6ID: String?,
			val level6: List<Level6>?,
			val level7Code: String?,
			val level7Name: String?,
			val level7ID: String?,
			val level7: List<Level7>?,
			val sssyName: String?,
			val unit: Int?,
			val iuLevel: String?,
			val iuName: String?,
			val rejectionReason: Any?,
			val cutOfDate: String?,
			val level2: List<Level2>?
		) {
			// The Level2 to Level7 classes nested here share one shape: an ID, a value named after
			// the level and a name. They are distinct types from the same-named classes inside
			// Farmer.
			data class Level3(
				val level3ID: String?,
				val level3: String?,
				val level3Name: String?
			)

			data class Level4(
				val level4ID: String?,
				val level4: String?,
				val level4Name: String?
			)

			data class Level5(
				val level5ID: String?,
				val level5: String?,
				val level5Name: String?
			)

			data class Level6(
				val level6ID: String?,
				val level6: String?,
				val level6Name: String?
			)

			data class Level7(
				val level7ID: String?,
				val level7: String?,
				val level7Name: String?
			)

			data class Level2(
				val level2ID: String?,
				val level2: String?,
				val level2Name: String?
			)
		}

		/**
		 * isOpened is the only var in the tree and defaults to false, so it can be changed after
		 * construction. Because it sits first in the constructor, callers relying on the default
		 * must pass the other arguments by name. It is part of the generated equals and hashCode,
		 * so toggling it changes how the object compares.
		 */
		data class ClaimData(
			var isOpened: Boolean = false,
			val applicationNo: String?,
			val claimDetail: List<ClaimDetail>?
		) {
			/**
			 * claimAmount is an Int?, unlike the Double? amounts in CropDetail, and ifsc is Any?
			 * while the other text fields are String?.
			 */
			data class ClaimDetail(
				val year: String?,
				val applicationNo: String?,
				val utrNumber: String?,
				val claimAmount: Int?,
				val claimDate: String?,
				val typeOfClaim: String?,
				val claimStatus: String?,
				val eventType: String?,
				val iuName: String?,
				val accountNumber: String?,
				val iuCode: String?,
				val ifsc: Any?,
				val cropName: String?
			)
		}

		/**
		 * Farmer repeats the bank and nominee fields of Account alongside personal and residence
		 * data. It has level lists only for levels 2, 3, 4 and 7. isJoint, isLoan and isPrimary
		 * are Int? rather than Boolean, so their meaning rests on the numbers received.
		 */
		data class Farmer(
			val policyID: String?,
			val financialDetailsID: String?,
			val farmerID: String?,
			val bankID: String?,
			val policyAccountType: String?,
			val accountPassbookMediaID: String?,
			val sowingCertificateMediaID: String?,
			val tenantCertificateMediaID: String?,
			val bankName: String?,
			val branchName: String?,
			val accountType: String?,
			val accountNumber: String?,
			val bankType: String?,
			val isJoint: Int?,
			val nomineeType: Any?,
			val nomineeName: Any?,
			val nomineeAge: Any?,
			val nomineeRelationship: Any?,
			val nomineeAddress: Any?,
			val isLoan: Int?,
			val ifscCode: String?,
			val farmerName: String?,
			val mobile: String?,
			val idType: String?,
			val idNumber: String?,
			val aadharNumber: String?,
			val age: Int?,
			val gender: String?,
			val casteCategory: String?,
			val relativeName: String?,
			val relation: String?,
			val resStateName: String?,
			val resDistrictName: String?,
			val resSubDistrictName: String?,
			val resVillageName: String?,
			val resStateID: String?,
			val resDistrictID: String?,
			val resSubDistrictID: String?,
			val resVillageID: String?,
			val resAddress: String?,
			val isPrimary: Int?,
			val farmerType: String?,
			val resPincode: String?,
			val farmerCategory: String?,
			val level4: List<Level4>?,
			val level3: List<Level3>?,
			val level2: List<Level2>?,
			val level7: List<Level7>?
		) {
			data class Level4(
				val level4ID: String?,
				val level4: String?,
				val level4Name: String?
			)

			data class Level3(
				val level3ID: String?,
				val level3: String?,
				val level3Name: String?
			)

			data class Level2(
				val level2ID: String?,
				val level2: String?,
				val level2Name: String?
			)

			/**
			 * Unlike the other level classes, this Level7 has labels in place of a level7Name
			 * property, so code written for the other shapes cannot read a name from it.
			 */
			data class Level7(
				val level7: String?,
				val labels: String?,
				val level7ID: String?
			)
		}

		/**
		 * Account is a single object at the top level of Data, using the same field names as the
		 * bank part of Farmer. It links to a farmer only through its farmerID value.
		 */
		data class Account(
			val financialDetailsID: String?,
			val bankID: String?,
			val bankName: String?,
			val branchName: String?,
			val accountType: String?,
			val accountNumber: String?,
			val farmerID: String?,
			val bankType: String?,
			val ifscCode: String?,
			val isJoint: Int?,
			val accountPassbookMediaID: String?,
			val nomineeType: Any?,
			val nomineeName: Any?,
			val nomineeAge: Any?,
			val nomineeRelationship: Any?,
			val nomineeAddress: Any?,
			val isLoan: Int?
		)

		/**
		 * Property names here are headQuarterEmail and headQuarterAddress, whereas CropDetail uses
		 * headQuaterEmail and headQuaterAddress, so code copying between the two must map each
		 * name.
		 */
		data class InsuranceCompanyDetails(
			val insuranceCompanyID: String?,
			val insuranceCompanyName: String?,
			val insuranceCompanyShortName: String?,
			val insuranceCompanyCode: String?,
			val tollFreeNumber: String?,
			val headQuarterEmail: String?,
			val headQuarterAddress: String?,
			val localContactNumber: Any?,
			val websiteLink: String?
		)

		/**
		 * Documents keeps only media and record IDs as strings and holds no file content itself;
		 * the same media ID names also appear on Farmer.
		 */
		data class Documents(
			val landRecordID: String?,
			val accountPassbookMediaID: String?,
			val sowingCertificateMediaID: String?,
			val tenantCertificateMediaID: String?
		)

	}
}
