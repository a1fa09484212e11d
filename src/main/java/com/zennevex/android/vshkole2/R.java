package com.zennevex.android.vshkole2;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 2131034163;
        public static int colorBackButton = 2131034164;
        public static int colorDivider = 2131034165;
        public static int colorDividerToolbar = 2131034166;
        public static int colorPrimary = 2131034167;
        public static int colorPrimaryDark = 2131034168;
        public static int colorTextItemList = 2131034169;
        public static int selector_text_color_button = 2131034911;
        public static int selector_text_color_item = 2131034912;

        private color() {}
    }

    public static final class dimen {
        public static int height_classes_button = 2131099813;
        public static int height_cover = 2131099814;
        public static int height_text_view_table = 2131099815;
        public static int margin_for_table_item = 2131100215;
        public static int padding_for_table_item = 2131100466;
        public static int size_button_add = 2131100467;
        public static int size_delete_icon = 2131100468;
        public static int size_for_button_plus_minus = 2131100469;
        public static int size_image_info = 2131100470;
        public static int size_subject_text = 2131100471;
        public static int size_text_answer_book = 2131100472;
        public static int size_text_bag = 2131100473;
        public static int size_text_classes = 2131100474;
        public static int size_text_in_button_page = 2131100475;
        public static int size_text_in_table_item = 2131100476;
        public static int size_text_title = 2131100477;
        public static int width_cover = 2131100494;
        public static int width_page_indicator = 2131100495;

        private dimen() {}
    }

    public static final class drawable {
        public static int add = 2131165303;
        public static int arrow_down = 2131165307;
        public static int arrow_left = 2131165308;
        public static int arrow_right = 2131165309;
        public static int back_menu = 2131165312;
        public static int back_spinner = 2131165313;
        public static int bordered_button = 2131165314;
        public static int bordered_button_pressed = 2131165315;
        public static int bordered_table_item = 2131165316;
        public static int but_minus = 2131165325;
        public static int but_plus = 2131165326;
        public static int delete = 2131165346;
        public static int ic_close = 2131165363;
        public static int ic_no_connection = 2131165372;
        public static int icon_info = 2131165374;
        public static int item_selector = 2131165376;
        public static int load_button_selector = 2131165377;
        public static int load_button_shape = 2131165378;
        public static int load_button_shape_pressed = 2131165379;
        public static int logo = 2131165380;
        public static int logo_menu = 2131165381;
        public static int no_photo = 2131165441;
        public static int page_selector = 2131165457;
        public static int selector_book_item = 2131165458;
        public static int selector_subject_back = 2131165459;
        public static int selector_subject_list = 2131165460;
        public static int specification = 2131165462;

        private drawable() {}
    }

    public static final class id {
        public static int action_info = 2131230786;
        public static int book_item = 2131230822;
        public static int btnBack = 2131230833;
        public static int btn_add = 2131230834;
        public static int container = 2131230862;
        public static int container_classes = 2131230863;
        public static int elvSections = 2131230914;
        public static int fl_container = 2131230936;
        public static int fragment = 2131230940;
        public static int gallery = 2131230944;
        public static int im_delete_book1 = 2131230968;
        public static int im_delete_book2 = 2131230969;
        public static int im_delete_book3 = 2131230970;
        public static int imageView2 = 2131230972;
        public static int imageView25 = 2131230973;
        public static int imageView3 = 2131230974;
        public static int imageView4 = 2131230975;
        public static int ivArrow = 2131230984;
        public static int ivBackFromBook = 2131230985;
        public static int ivBackFromParagraph = 2131230986;
        public static int iv_cover = 2131230987;
        public static int iv_cover_container1 = 2131230988;
        public static int iv_cover_container2 = 2131230989;
        public static int iv_cover_container3 = 2131230990;
        public static int layout_row = 2131230995;
        public static int linearLayout = 2131231003;
        public static int linearLayout2 = 2131231004;
        public static int linearLayout6 = 2131231005;
        public static int list_view = 2131231008;
        public static int llBack = 2131231009;
        public static int llButtonSet = 2131231010;
        public static int llSpecification = 2131231011;
        public static int llSpecification_container1 = 2131231012;
        public static int llSpecification_container2 = 2131231013;
        public static int llSpecification_container3 = 2131231014;
        public static int ll_10_class = 2131231015;
        public static int ll_11_class = 2131231016;
        public static int ll_1_class = 2131231017;
        public static int ll_2_class = 2131231018;
        public static int ll_3_class = 2131231019;
        public static int ll_4_class = 2131231020;
        public static int ll_5_class = 2131231021;
        public static int ll_6_class = 2131231022;
        public static int ll_7_class = 2131231023;
        public static int ll_8_class = 2131231024;
        public static int ll_9_class = 2131231025;
        public static int ll_btn_add1 = 2131231026;
        public static int ll_btn_add2 = 2131231027;
        public static int ll_btn_add3 = 2131231028;
        public static int ll_container_book1 = 2131231029;
        public static int ll_container_book2 = 2131231030;
        public static int ll_container_book3 = 2131231031;
        public static int ll_specification = 2131231032;
        public static int logo = 2131231033;
        public static int nextButton = 2131231105;
        public static int prevButton = 2131231152;
        public static int progressBar = 2131231153;
        public static int progressBar2 = 2131231154;
        public static int progressBar3 = 2131231155;
        public static int rlBackground = 2131231167;
        public static int rlBookTitle = 2131231168;
        public static int rlCover = 2131231169;
        public static int rlCover2 = 2131231170;
        public static int rlCover3 = 2131231171;
        public static int rlParagraphTitle = 2131231172;
        public static int rlTvClass = 2131231173;
        public static int scrollView = 2131231184;
        public static int spinner_classes = 2131231216;
        public static int spinner_subject = 2131231217;
        public static int spinner_subjects = 2131231218;
        public static int subject_back = 2131231238;
        public static int tablePages = 2131231243;
        public static int table_item = 2131231244;
        public static int textView = 2131231265;
        public static int textView6 = 2131231266;
        public static int textView7 = 2131231267;
        public static int textView8 = 2131231268;
        public static int toolbar = 2131231284;
        public static int tvClass = 2131231299;
        public static int tvCurrentElem = 2131231300;
        public static int tvSize = 2131231301;
        public static int tvSize_container1 = 2131231302;
        public static int tvSize_container2 = 2131231303;
        public static int tvSize_container3 = 2131231304;
        public static int tvSpecification = 2131231305;
        public static int tvSpecification_container1 = 2131231306;
        public static int tvSpecification_container2 = 2131231307;
        public static int tvSpecification_container3 = 2131231308;
        public static int tvTitleBook = 2131231309;
        public static int tvTitlePages = 2131231310;
        public static int tvTitleParagraph = 2131231311;
        public static int tvTitleSection = 2131231312;
        public static int tv_authors = 2131231313;
        public static int tv_authors_container1 = 2131231314;
        public static int tv_authors_container2 = 2131231315;
        public static int tv_authors_container3 = 2131231316;
        public static int tv_bag2 = 2131231317;
        public static int tv_label_subject = 2131231318;
        public static int tv_subjectTitle = 2131231319;
        public static int tv_title_dialog = 2131231320;
        public static int tv_year = 2131231321;
        public static int tv_year_container1 = 2131231322;
        public static int tv_year_container2 = 2131231323;
        public static int tv_year_container3 = 2131231324;
        public static int vpBookPager = 2131231341;

        private id() {}
    }

    public static final class layout {
        public static int activity_bag = 2131427356;
        public static int activity_clasess = 2131427357;
        public static int activity_list_subject = 2131427358;
        public static int activity_list_subjects = 2131427359;
        public static int activity_splash = 2131427360;
        public static int book = 2131427362;
        public static int book_item = 2131427363;
        public static int book_page = 2131427364;
        public static int dialog_view = 2131427383;
        public static int fragment_add_answer_book = 2131427384;
        public static int fragment_answer_book = 2131427385;
        public static int item_for_spinner = 2131427388;
        public static int item_for_subject_list = 2131427389;
        public static int linear_layout_row = 2131427390;
        public static int page_view = 2131427458;
        public static int pages_fragment = 2131427459;
        public static int pages_page = 2131427460;
        public static int section_group = 2131427461;
        public static int section_item = 2131427462;
        public static int subparagraph = 2131427467;
        public static int table_item = 2131427469;
        public static int toolbar = 2131427470;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {}
    }

    public static final class string {
        public static int Authors = 2131755008;
        public static int Year = 2131755009;
        public static int ad_bottom_banner_id = 2131755037;
        public static int ad_intersitial = 2131755038;
        public static int ad_top_banner_id = 2131755039;
        public static int add_banner_zone_id = 2131755040;
        public static int app_name = 2131755042;
        public static int banner_adview_size_constant = 2131755044;
        public static int default_web_client_id = 2131755081;
        public static int gcm_defaultSenderId = 2131755090;
        public static int google_api_key = 2131755091;
        public static int google_app_id = 2131755092;
        public static int google_crash_reporting_api_key = 2131755093;
        public static int google_storage_bucket = 2131755094;
        public static int load_book_PDF = 2131755098;
        public static int network_troubles = 2131755202;
        public static int project_id = 2131755219;
        public static int rich_zone_id = 2131755220;
        public static int sd_card_permission_required = 2131755228;
        public static int size = 2131755235;
        public static int synchronization = 2131755237;
        public static int text_add_answer_book_frag = 2131755238;
        public static int text_button_add = 2131755239;
        public static int text_chose = 2131755240;
        public static int text_delete = 2131755241;
        public static int text_for_bag = 2131755242;
        public static int text_logo = 2131755243;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int MyToast = 2131820855;

        private style() {}
    }

    public static final class xml {
        public static int global_tracker = 2131951617;

        private xml() {}
    }
}
