package com.application.pmfby;

public final class R {

    public static final class string {

        private string() { }

        public static int total_damage_confirmation = 2132018546;

        public static int total_damage_percentage = 2132018547;

        public static int total_payments = 2132018548;

        public static int total_pos = 2132018550;

        public static int total_premium = 2132018551;

        public static int total_recharge = 2132018552;

        public static int total_survey = 2132018553;

        public static int total_surveyors = 2132018554;

        public static int total_transactions = 2132018555;

        public static int tranjection_id = 2132018558;

        public static int transaction_details = 2132018559;

        public static int transaction_id = 2132018560;

        public static int transaction_number = 2132018561;

        public static int transactions = 2132018562;

        public static int transactions_x = 2132018563;

        public static int try_again = 2132018564;

        public static int try_again_after_x = 2132018565;

        public static int two_wheeler = 2132018568;

        public static int unassigned = 2132018569;

        public static int unassigned_nsurveys = 2132018570;

        public static int unassigned_surveys = 2132018571;

        public static int unknown = 2132018572;

        public static int unpaid = 2132018573;

        public static int unpaid_application = 2132018574;

        public static int unpaid_applications = 2132018575;

        public static int unpaid_napplication = 2132018576;

        public static int unscheduled = 2132018577;

        public static int unscheduled_nsurveys = 2132018578;

        public static int unscheduled_surveys = 2132018579;

        public static int update = 2132018580;

        public static int update_available = 2132018581;

        public static int update_crop_area = 2132018582;

        public static int update_later = 2132018583;

        public static int update_now = 2132018584;

        public static int updating_location_accuracy = 2132018585;

        public static int upload = 2132018586;

        public static int upload_bill = 2132018587;

        public static int upload_data = 2132018588;

        public static int upload_documents = 2132018589;

        public static int upload_land_record = 2132018590;

        public static int upload_land_record_optional = 2132018591;

        public static int upload_signed_document = 2132018592;

        public static int uploading_offline_data_to_servers = 2132018593;

        public static int user_category = 2132018594;

        public static int utr_number = 2132018595;

        public static int verified = 2132018596;

        public static int verify = 2132018597;

        public static int verify_aadhaar_number = 2132018598;

        public static int verify_data_amp_proceed = 2132018599;

        public static int verify_data_and_proceed = 2132018600;

        public static int verify_mobile_no = 2132018601;

        public static int verify_mobile_number = 2132018602;

        public static int verify_your_mobile_number_to_continue = 2132018603;

        public static int view_breakup = 2132018604;

        public static int view_full_detail = 2132018606;

        public static int view_full_details = 2132018607;

        public static int view_policy_details = 2132018608;

        public static int view_premium = 2132018609;

        public static int village = 2132018610;

        public static int wait_for_the_accurate_location = 2132018611;

        public static int waiting_for_payment = 2132018612;

        public static int waiting_for_payment_to_complete = 2132018613;

        public static int wallet = 2132018614;

        public static int wallet_balance = 2132018615;

        public static int wallet_history = 2132018616;

        public static int wallet_recharge = 2132018617;

        public static int wallet_recharged_failed = 2132018618;

        public static int wallet_recharged_successfully = 2132018619;

        public static int wallet_summary_and_recharge = 2132018620;

        public static int wallet_transactions = 2132018621;

        public static int welcome = 2132018623;

        public static int winds_help_message = 2132018625;

        public static int x_hectare = 2132018626;

        public static int x_policies_sold = 2132018627;

        public static int x_seconds_left = 2132018628;

        public static int x_selected = 2132018629;

        public static int x_survey_selected = 2132018630;

        public static int x_surveyors_list = 2132018631;

        public static int year = 2132018632;

        public static int yes = 2132018633;

        public static int you_can_only_claim_for_valid_paid_applications = 2132018634;

        public static int you_have_missed_the_survey = 2132018635;

        public static int you_re_in_offline_mode_switch_to_online_mode_and_sync_your_data = 2132018636;

        public static int you_re_not_allowed_to_login_please_contact_your_administrator = 2132018637;

        public static int you_re_not_eligible_for_x_season_x_year = 2132018638;

        public static int you_re_not_eligible_for_xdistrict_x_season_x_year = 2132018639;

        public static int you_re_not_eligible_to_enroll_applications_for_scheme_x_year = 2132018640;

        public static int you_re_working_in_offline_mode_switch_to_online_mode_to_complete_the_action = 2132018641;

        public static int you_want_to_cancel_payment = 2132018642;

        public static int you_want_to_complete_the_add_on_payment_via_wallet = 2132018643;

        public static int you_want_to_complete_the_policy_payment_via_wallet = 2132018644;

        public static int you_want_to_continue = 2132018645;

        public static int you_want_to_delete_crop = 2132018646;

        public static int you_want_to_delete_policy = 2132018647;

        public static int you_will_no_longer_be_able_to_access_the_policies_you_have_created = 2132018648;

        public static int your_address = 2132018649;

        public static int your_intimation_has_been_registered_successfully = 2132018650;

        public static int your_login_is_inactive_please_contact_your_intermediary = 2132018651;

    }

    public static final class style {

        private style() { }

        public static int AppBottomSheetDialogTheme = 2132082700;

        public static int AppModalStyle = 2132082701;

        public static int AppTheme = 2132082702;

        public static int DialogStyleTheme = 2132082995;

        public static int DialogThemeStyle = 2132082997;

        public static int HeaderStyle = 2132083039;

        public static int LoginHeaderStyle = 2132083049;

        public static int MaterialButtonStyle = 2132083082;

        public static int MyCustomTabLayoutTextAppearance = 2132083084;

        public static int NoUiAppTheme = 2132083092;

        public static int PrimaryButtonStyle = 2132083108;

        public static int SecondaryButtonStyle = 2132083137;

        public static int SecondaryButtonStyleRadioSelector = 2132083138;

        public static int SegmentedRadioButton = 2132083140;

        public static int SegmentedRadioButton_1 = 2132083141;

        public static int SwitchStyle = 2132083215;

        public static int Theme_PMFBY = 2132083449;

        public static int Theme_PMFBY_AppBarOverlay = 2132083450;

        public static int Theme_PMFBY_NoActionBar = 2132083451;

        public static int Theme_PMFBY_PopupOverlay = 2132083452;

        public static int WindowAnimationStyle = 2132083961;

        public static int segmentedGroupStyle = 2132083986;

    }

    public static final class xml {

        private xml() { }

        public static int backup_rules = 2132213760;

        public static int data_extraction_rules = 2132213761;

        public static int network_security_config = 2132213763;

        public static int remote_config_defaults = 2132213765;

    }

}
