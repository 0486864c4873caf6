/*
 * Gives each lookup category a fixed integer identifier in value. Identifiers rise in declaration
 * order from 1 to 42 but skip 3, so from LOSS_LEVEL on, value is not ordinal + 1: LOSS_LEVEL has
 * ordinal 2 and value 4.
 */
package com.application.pmfby.core

/**
 * Enumeration of lookup types, each with its numeric identifier.
 *
 */
enum class LookUpType(val value: Int) {

    CROP_STATUS(1),

    LOCALIZE_CALAMITIES(2),

    LOSS_LEVEL(4),

    WIDE_AREA_IMPACT(5),

    POST_HARVEST_LOSS_IF(6),

    POST_HARVEST_LOSS_MF(7),

    SOURCE(8),

    SURVEY_DISPUTE(9),

    SURVEY_OFFICER_DESIGNATION(10),

    TYPE_OF_CROPLOSS(11),

    TYPE_OF_INCIDENCE(12),

    CLAP_LOCALIZE_CROP_COND(13),

    CLAP_POST_HARVEST_CROP_COND(14),

    CROPPING_PATTERN(15),

    CLAP_RELATIVE_TYPE(16),

    /**
     * From here to the end, constants come in _IF/_MF pairs: the _IF value is odd and its _MF
     * partner takes the next even number, ending at 41 and 42.
     */
    LOC_CNSBF_CNC_IF(17),

    LOC_CNSBF_CNC_MF(18),

    LOC_CRFP_CNF_IF(19),

    LOC_CRFP_CNF_MF(20),

    LOC_CRH_HAR_IF(21),

    LOC_CRH_HAR_MF(22),

    LOC_OCF_SC_IF(23),

    LOC_OCF_SC_MF(24),

    LOC_SIFD_SC_IF(25),

    LOC_SIFD_SC_MF(26),

    LOC_SIFUD_SC_IF(27),

    LOC_SIFUD_SC_MF(28),

    LOC_WAALNF_SC_IF(29),

    LOC_WAALNF_SC_MF(30),

    PH_BCSFD_HAR_IF(31),

    PH_BCSFD_HAR_MF(32),

    PH_BCSFUD_HAR_IF(33),

    PH_BCSFUD_HAR_MF(34),

    PH_BUR_HAR_IF(35),

    PH_BUR_HAR_MF(36),

    PH_CNSBF_CNC_IF(37),

    PH_CNSBF_CNC_MF(38),

    PH_CRSF_HAR_IF(39),

    PH_CRSF_HAR_MF(40),

    PH_OCF_HAR_IF(41),

    PH_OCF_HAR_MF(42),

}
