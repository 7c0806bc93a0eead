/*
 * Maps 707 names to fixed int values inside the nested Id class. There are no methods and no state
 * that changes: other code only reads a value as ResourceIds.Id.name. Values start at 0x7f090000
 * and rise by exactly one per constant in the order they are declared. That order sorts the names
 * by raw character code, so capital letters come before the underscore and the underscore comes
 * before lowercase letters. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the number into every class that uses it, and it can serve
 * as a switch case label.
 */
package com.lorvilia.mobikul;

/**
 * Contains int constants corresponding to all known identifiers for resources: id (type:reference).
 */
public final class ResourceIds {
    /**
     * Static and nested, so callers reach each entry through the outer class name without creating
     * an object; final, so no subclass can shadow an entry. A constant's offset from 0x7f090000
     * equals its zero-based position in this list. That lets a raw int be matched back to a name
     * by counting: 0x7f0900a0 is 160 places in, which is cw_0.
     */
    public static final class Id {
        /**
         * First entry, at offset zero. In decimal, 0x7f090000 is 127 × 16777216 + 9 × 65536 =
         * 2131296256, so that is the number a log line shows when it prints this value. Every
         * value here is below 0x80000000, so none turns negative as a signed int.
         */
        public static final int ALT = 0x7f090000;
        public static final int CTRL = 0x7f090001;
        /**
         * Mixed-case names are placed among the all-caps ones by character code, not
         * case-insensitively. CTRL comes before CropOverlayView because 'T' (0x54) is lower than
         * 'r' (0x72), so CTRL gets offset 1 and this name gets offset 2.
         */
        public static final int CropOverlayView = 0x7f090002;
        public static final int CropProgressBar = 0x7f090003;
        public static final int FUNCTION = 0x7f090004;
        public static final int ImageView_image = 0x7f090005;
        public static final int META = 0x7f090006;
        public static final int SHIFT = 0x7f090007;
        public static final int SYM = 0x7f090008;
        /**
         * Names that start with an underscore sort after every name that starts with a capital,
         * since '_' is 0x5F and 'Z' is 0x5A. The capitalised block ends at SYM with offset 8, so
         * this entry takes offset 9.
         */
        public static final int __arcore_cancelButton = 0x7f090009;
        public static final int __arcore_continueButton = 0x7f09000a;
        public static final int __arcore_messageText = 0x7f09000b;
        /**
         * Lowercase names start at offset 0x0c, that is 12: nine capitalised names and three names
         * starting with an underscore come first. From here on, an underscore inside a name still
         * sorts ahead of any lowercase letter.
         */
        public static final int abandoned_cart_switch = 0x7f09000c;
        /**
         * Digits sort before the underscore because '0' is 0x30. So action0 (offset 0x0d) comes
         * before action_back (offset 0x0e), even though both share the prefix "action".
         */
        public static final int action0 = 0x7f09000d;
        public static final int action_back = 0x7f09000e;
        public static final int action_bar = 0x7f09000f;
        public static final int action_bar_activity_content = 0x7f090010;
        public static final int action_bar_container = 0x7f090011;
        public static final int action_bar_root = 0x7f090012;
        public static final int action_bar_spinner = 0x7f090013;
        public static final int action_bar_subtitle = 0x7f090014;
        public static final int action_bar_title = 0x7f090015;
        public static final int action_camera = 0x7f090016;
        public static final int action_clear = 0x7f090017;
        public static final int action_container = 0x7f090018;
        public static final int action_context_bar = 0x7f090019;
        public static final int action_divider = 0x7f09001a;
        public static final int action_image = 0x7f09001b;
        public static final int action_menu_divider = 0x7f09001c;
        public static final int action_menu_presenter = 0x7f09001d;
        public static final int action_mode_bar = 0x7f09001e;
        public static final int action_mode_bar_stub = 0x7f09001f;
        public static final int action_mode_close_button = 0x7f090020;
        public static final int action_text = 0x7f090021;
        public static final int action_voice = 0x7f090022;
        /**
         * This name follows all eleven action_ names, which run from action_back at 0x0e to
         * action_voice at 0x22. The reason is that '_' (0x5F) is lower than 's' (0x73), so this
         * entry lands at 0x23.
         */
        public static final int actions = 0x7f090023;
        public static final int activity_chooser_view_content = 0x7f090024;
        public static final int activity_customer_dashboard = 0x7f090025;
        public static final int activity_splash_screen = 0x7f090026;
        public static final int add = 0x7f090027;
        public static final int add_edit_add_btn = 0x7f090028;
        public static final int add_to_cart_rv = 0x7f090029;
        public static final int additional_address_rv = 0x7f09002a;
        public static final int adjust_height = 0x7f09002b;
        public static final int adjust_width = 0x7f09002c;
        public static final int advance_search_field_container = 0x7f09002d;
        public static final int alertTitle = 0x7f09002e;
        public static final int all = 0x7f09002f;
        public static final int always = 0x7f090030;
        public static final int amount_to_pay_tv = 0x7f090031;
        public static final int amu_text = 0x7f090032;
        public static final int animation_view = 0x7f090033;
        public static final int app_bar_layout = 0x7f090034;
        public static final int appbar = 0x7f090035;
        public static final int ar_layout = 0x7f090036;
        public static final int area_heading = 0x7f090037;
        public static final int async = 0x7f090038;
        public static final int attribute_name = 0x7f090039;
        public static final int attribute_rv = 0x7f09003a;
        public static final int attributes_container = 0x7f09003b;
        public static final int auto = 0x7f09003c;
        public static final int automatic = 0x7f09003d;
        public static final int availability = 0x7f09003e;
        public static final int back_layer = 0x7f09003f;
        public static final int banner = 0x7f090040;
        public static final int banner_image = 0x7f090041;
        public static final int barrier = 0x7f090042;
        public static final int beginning = 0x7f090043;
        public static final int bkash_bs_title = 0x7f090044;
        public static final int bkash_number_list_rv = 0x7f090045;
        public static final int bkash_number_rb = 0x7f090046;
        public static final int bkash_payment_webview = 0x7f090047;
        public static final int blocking = 0x7f090048;
        public static final int bottom = 0x7f090049;
        public static final int browseButton = 0x7f09004a;
        public static final int bundle_option_rg = 0x7f09004b;
        /**
         * Within a name, a digit also sorts before an uppercase letter: '2' is 0x32 and 'P' is
         * 0x50. So button2 takes 0x4c and buttonPanel takes 0x4d.
         */
        public static final int button2 = 0x7f09004c;
        public static final int buttonPanel = 0x7f09004d;
        public static final int calligraphy_tag_id = 0x7f09004e;
        public static final int camera_preview = 0x7f09004f;
        public static final int cancel_action = 0x7f090050;
        public static final int cancel_btn = 0x7f090051;
        public static final int carousel_background_image = 0x7f090052;
        public static final int carousel_banner_view_pager = 0x7f090053;
        public static final int carousel_heading = 0x7f090054;
        public static final int carousel_label = 0x7f090055;
        public static final int carousels_layout = 0x7f090056;
        public static final int cart_bottom_sheet = 0x7f090057;
        public static final int cart_heading = 0x7f090058;
        public static final int cart_items_rv = 0x7f090059;
        public static final int catalog_product_list_layout = 0x7f09005a;
        public static final int categories_rv = 0x7f09005b;
        public static final int category_banner_view_pager = 0x7f09005c;
        public static final int category_image = 0x7f09005d;
        public static final int category_label = 0x7f09005e;
        public static final int category_slider_dots_tab_layout = 0x7f09005f;
        public static final int center = 0x7f090060;
        public static final int centerCrop = 0x7f090061;
        public static final int centerInside = 0x7f090062;
        public static final int center_horizontal = 0x7f090063;
        public static final int center_vertical = 0x7f090064;
        public static final int chains = 0x7f090065;
        public static final int change_add_btn = 0x7f090066;
        public static final int change_email = 0x7f090067;
        public static final int change_password = 0x7f090068;
        public static final int chat_message_iv = 0x7f090069;
        public static final int checkbox = 0x7f09006a;
        public static final int checkout_address_rv = 0x7f09006b;
        public static final int chronometer = 0x7f09006c;
        public static final int city = 0x7f09006d;
        public static final int city_error = 0x7f09006e;
        public static final int city_heading = 0x7f09006f;
        public static final int city_sp = 0x7f090070;
        public static final int clear_all = 0x7f090071;
        public static final int clear_filter_iv = 0x7f090072;
        public static final int clip_horizontal = 0x7f090073;
        public static final int clip_vertical = 0x7f090074;
        public static final int cms_label = 0x7f090075;
        public static final int cms_page_info_web_view = 0x7f090076;
        public static final int collapseActionView = 0x7f090077;
        public static final int collapsing_toolbar = 0x7f090078;
        public static final int colon = 0x7f090079;
        public static final int comment_til = 0x7f09007a;
        public static final int company = 0x7f09007b;
        public static final int configurable_attribute_error = 0x7f09007c;
        public static final int configurable_attribute_label = 0x7f09007d;
        public static final int configurable_item_rv = 0x7f09007e;
        public static final int confirm_new_password = 0x7f09007f;
        public static final int confirm_password = 0x7f090080;
        /**
         * Each value is one more than the one before it, so no two constants share a number. A
         * switch with one case per constant therefore compiles without duplicate labels, and
         * comparing two of these ints with == tells names apart.
         */
        public static final int container = 0x7f090081;
        public static final int content = 0x7f090082;
        public static final int contentPanel = 0x7f090083;
        public static final int control = 0x7f090084;
        public static final int coordinator = 0x7f090085;
        public static final int country_heading = 0x7f090086;
        public static final int country_sp = 0x7f090087;
        public static final int create_account_btn = 0x7f090088;
        public static final int create_ticket_btn = 0x7f090089;
        public static final int cretae_review_bottom_sheet = 0x7f09008a;
        public static final int criteria_data_rv = 0x7f09008b;
        public static final int cropImageView = 0x7f09008c;
        public static final int crop_image_menu_crop = 0x7f09008d;
        public static final int crop_image_menu_flip = 0x7f09008e;
        public static final int crop_image_menu_flip_horizontally = 0x7f09008f;
        public static final int crop_image_menu_flip_vertically = 0x7f090090;
        public static final int crop_image_menu_rotate_left = 0x7f090091;
        public static final int crop_image_menu_rotate_right = 0x7f090092;
        public static final int cross_sell_products_rv = 0x7f090093;
        public static final int currencies_rv = 0x7f090094;
        public static final int currency_label = 0x7f090095;
        public static final int current_location_btn = 0x7f090096;
        public static final int current_password = 0x7f090097;
        public static final int current_tire = 0x7f090098;
        public static final int current_tire_container = 0x7f090099;
        public static final int current_tire_text = 0x7f09009a;
        public static final int custom = 0x7f09009b;
        public static final int customPanel = 0x7f09009c;
        public static final int customer_email_tv = 0x7f09009d;
        public static final int customer_id_tv = 0x7f09009e;
        public static final int customer_name_tv = 0x7f09009f;
        /**
         * Digits in names are compared as characters, not as numbers. The four cw_ entries run
         * cw_0 (0xa0), cw_180 (0xa1), cw_270 (0xa2), then cw_90 (0xa3) last, because '9' is higher
         * than '2'.
         */
        public static final int cw_0 = 0x7f0900a0;
        public static final int cw_180 = 0x7f0900a1;
        public static final int cw_270 = 0x7f0900a2;
        public static final int cw_90 = 0x7f0900a3;
        public static final int dark = 0x7f0900a4;
        public static final int dataBinding = 0x7f0900a5;
        public static final int dateET = 0x7f0900a6;
        public static final int date_of_birth = 0x7f0900a7;
        public static final int db_mobile_no = 0x7f0900a8;
        public static final int db_vehicle_no = 0x7f0900a9;
        public static final int decor_content_parent = 0x7f0900aa;
        public static final int decrement_qty_iv = 0x7f0900ab;
        public static final int default_activity_button = 0x7f0900ac;
        public static final int default_billing_switch = 0x7f0900ad;
        public static final int default_shipping_switch = 0x7f0900ae;
        public static final int delivery_boy_name = 0x7f0900af;
        public static final int description = 0x7f0900b0;
        public static final int description_heading = 0x7f0900b1;
        public static final int design_bottom_sheet = 0x7f0900b2;
        public static final int design_menu_item_action_area = 0x7f0900b3;
        public static final int design_menu_item_action_area_stub = 0x7f0900b4;
        public static final int design_menu_item_text = 0x7f0900b5;
        public static final int design_navigation_view = 0x7f0900b6;
        public static final int details_web_view = 0x7f0900b7;
        public static final int dimensions = 0x7f0900b8;
        public static final int direct = 0x7f0900b9;
        public static final int disableHome = 0x7f0900ba;
        public static final int discount_code = 0x7f0900bb;
        public static final int discount_code_heading = 0x7f0900bc;
        public static final int downloadable_product_sample_ll = 0x7f0900bd;
        public static final int downloadable_products_rv = 0x7f0900be;
        public static final int drawer_layout = 0x7f0900bf;
        public static final int dropdown_bundle_option_spinner = 0x7f0900c0;
        public static final int earn_point = 0x7f0900c1;
        public static final int edit_banner_image = 0x7f0900c2;
        public static final int edit_profile_image = 0x7f0900c3;
        public static final int edit_query = 0x7f0900c4;
        public static final int email = 0x7f0900c5;
        public static final int email_tiet = 0x7f0900c6;
        public static final int email_til = 0x7f0900c7;
        public static final int emi_apply_btn = 0x7f0900c8;
        public static final int emi_bank_list_rv = 0x7f0900c9;
        public static final int emi_bank_name_tv = 0x7f0900ca;
        public static final int emi_payment_method_rg = 0x7f0900cb;
        public static final int emi_tenure_list_rv = 0x7f0900cc;
        public static final int emi_text = 0x7f0900cd;
        public static final int empty_layout = 0x7f0900ce;
        public static final int end = 0x7f0900cf;
        public static final int end_padder = 0x7f0900d0;
        public static final int enterAlways = 0x7f0900d1;
        public static final int enterAlwaysCollapsed = 0x7f0900d2;
        public static final int estimate_layout = 0x7f0900d3;
        public static final int estimate_time_text = 0x7f0900d4;
        public static final int et_search = 0x7f0900d5;
        public static final int exitUntilCollapsed = 0x7f0900d6;
        public static final int expand_activities_button = 0x7f0900d7;
        public static final int expanded_menu = 0x7f0900d8;
        public static final int extras_label = 0x7f0900d9;
        public static final int facingswitch = 0x7f0900da;
        public static final int fast_pick_available = 0x7f0900db;
        public static final int fax = 0x7f0900dc;
        public static final int featured_categories_rv = 0x7f0900dd;
        public static final int fileSelectedTV = 0x7f0900de;
        public static final int fill = 0x7f0900df;
        public static final int fill_horizontal = 0x7f0900e0;
        public static final int fill_vertical = 0x7f0900e1;
        public static final int filled = 0x7f0900e2;
        public static final int filter_container = 0x7f0900e3;
        public static final int filter_tv = 0x7f0900e4;
        public static final int finger_print_iv = 0x7f0900e5;
        public static final int fingerprint_error_tv = 0x7f0900e6;
        public static final int fireFaceOverlay = 0x7f0900e7;
        public static final int firePreview = 0x7f0900e8;
        public static final int fireTopLayout = 0x7f0900e9;
        public static final int first_name = 0x7f0900ea;
        public static final int fitCenter = 0x7f0900eb;
        public static final int fixed = 0x7f0900ec;
        public static final int flashSwitch = 0x7f0900ed;
        public static final int floating_add_to_cart_btn = 0x7f0900ee;
        public static final int floating_buy_layout = 0x7f0900ef;
        public static final int floating_buy_now_btn = 0x7f0900f0;
        public static final int forever = 0x7f0900f1;
        public static final int forgot_password_btn = 0x7f0900f2;
        public static final int full_screen_product_view_pager = 0x7f0900f3;
        public static final int gender = 0x7f0900f4;
        public static final int gender_error = 0x7f0900f5;
        public static final int gender_sp = 0x7f0900f6;
        public static final int ghost_view = 0x7f0900f7;
        public static final int glide_custom_view_target_tag = 0x7f0900f8;
        public static final int gone = 0x7f0900f9;
        public static final int goto_sign_in_layout = 0x7f0900fa;
        public static final int group_divider = 0x7f0900fb;
        public static final int grouped_product_image = 0x7f0900fc;
        public static final int groups = 0x7f0900fd;
        public static final int hardware = 0x7f0900fe;
        /**
         * A worked carry in the hex values: home holds 0x7f0900ff, offset 255. The next entry,
         * homeAsUp, holds 0x7f090100, offset 256, so the low byte wraps from 0xff to 0x00 while
         * the value still rises by one.
         */
        public static final int home = 0x7f0900ff;
        /**
         * An uppercase letter inside a name sorts before the underscore, since 'A' is 0x41. So
         * homeAsUp sits directly after home and before any home_ name would.
         */
        public static final int homeAsUp = 0x7f090100;
        public static final int hot_sellers_carousel_rv = 0x7f090101;
        public static final int hybrid = 0x7f090102;
        public static final int ic_menu_badge = 0x7f090103;
        public static final int icon = 0x7f090104;
        public static final int icon_group = 0x7f090105;
        public static final int icon_only = 0x7f090106;
        public static final int ifRoom = 0x7f090107;
        /**
         * Names that only look alike are separate constants with separate values. image is
         * 0x7f090108 and imageView is 0x7f090109, so code that picks one of them gets a different
         * int from code that picks the other.
         */
        public static final int image = 0x7f090108;
        public static final int imageView = 0x7f090109;
        public static final int image_bank = 0x7f09010a;
        public static final int increment_qty_iv = 0x7f09010b;
        public static final int info = 0x7f09010c;
        public static final int invisible = 0x7f09010d;
        public static final int italic = 0x7f09010e;
        public static final int item_data_tv = 0x7f09010f;
        public static final int item_message_ll = 0x7f090110;
        public static final int item_touch_helper_previous_elevation = 0x7f090111;
        public static final int keyboard_height_layout = 0x7f090112;
        public static final int label_tv = 0x7f090113;
        public static final int labeled = 0x7f090114;
        public static final int language_bottom_sheet = 0x7f090115;
        public static final int largeLabel = 0x7f090116;
        public static final int last_name = 0x7f090117;
        public static final int last_name_til = 0x7f090118;
        public static final int left = 0x7f090119;
        public static final int light = 0x7f09011a;
        public static final int line1 = 0x7f09011b;
        public static final int line3 = 0x7f09011c;
        public static final int linear = 0x7f09011d;
        public static final int listMode = 0x7f09011e;
        public static final int list_item = 0x7f09011f;
        public static final int loader = 0x7f090120;
        public static final int location_sp = 0x7f090121;
        public static final int login_bottom_sheet = 0x7f090122;
        public static final int lottie_layer_name = 0x7f090123;
        public static final int lowest_emi = 0x7f090124;
        public static final int main_container = 0x7f090125;
        public static final int main_frame = 0x7f090126;
        public static final int main_layout = 0x7f090127;
        public static final int main_scroller = 0x7f090128;
        public static final int main_swatch_layout = 0x7f090129;
        public static final int map = 0x7f09012a;
        public static final int masked = 0x7f09012b;
        public static final int material_search_layout = 0x7f09012c;
        public static final int media_actions = 0x7f09012d;
        public static final int menu_item_cart = 0x7f09012e;
        public static final int menu_item_more_options = 0x7f09012f;
        public static final int menu_item_notification = 0x7f090130;
        public static final int menu_item_search = 0x7f090131;
        public static final int menu_item_settings = 0x7f090132;
        public static final int menu_item_share = 0x7f090133;
        public static final int menu_item_wishlist = 0x7f090134;
        public static final int message = 0x7f090135;
        public static final int message_body = 0x7f090136;
        public static final int message_create_at_time = 0x7f090137;
        public static final int message_user_name = 0x7f090138;
        public static final int middle = 0x7f090139;
        public static final int middle_name = 0x7f09013a;
        public static final int mini = 0x7f09013b;
        public static final int mobile = 0x7f09013c;
        public static final int more_info_rv = 0x7f09013d;
        public static final int more_information = 0x7f09013e;
        public static final int more_information_heading = 0x7f09013f;
        public static final int msg = 0x7f090140;
        public static final int msg_container = 0x7f090141;
        public static final int msg_rv = 0x7f090142;
        public static final int msg_til = 0x7f090143;
        public static final int mtrl_child_content_container = 0x7f090144;
        public static final int mtrl_internal_children_alpha_tag = 0x7f090145;
        public static final int multiply = 0x7f090146;
        public static final int name = 0x7f090147;
        /**
         * nameOfGroupedData comes between name (0x147) and name_til (0x149). Two rules apply: a
         * name that is a prefix of another sorts first, and 'O' (0x4F) sorts before '_' (0x5F).
         */
        public static final int nameOfGroupedData = 0x7f090148;
        public static final int name_til = 0x7f090149;
        public static final int nav_drawer_account_rv = 0x7f09014a;
        public static final int nav_drawer_category_label = 0x7f09014b;
        public static final int nav_drawer_category_rv = 0x7f09014c;
        public static final int nav_drawer_others_rv = 0x7f09014d;
        public static final int nav_drawer_parent_title = 0x7f09014e;
        public static final int nav_drawer_preferences_rv = 0x7f09014f;
        public static final int nav_drawer_start = 0x7f090150;
        public static final int nav_drawer_start_frame = 0x7f090151;
        public static final int nav_drawer_store_view_rv = 0x7f090152;
        public static final int navigation_header_container = 0x7f090153;
        public static final int never = 0x7f090154;
        public static final int new_password = 0x7f090155;
        public static final int new_tag_iv = 0x7f090156;
        public static final int next_btn = 0x7f090157;
        public static final int next_tire = 0x7f090158;
        public static final int next_tire_container = 0x7f090159;
        public static final int nickname_til = 0x7f09015a;
        public static final int no_product_rating = 0x7f09015b;
        public static final int none = 0x7f09015c;
        public static final int normal = 0x7f09015d;
        public static final int notification_background = 0x7f09015e;
        public static final int notification_content = 0x7f09015f;
        public static final int notification_list_rv = 0x7f090160;
        public static final int notification_main_column = 0x7f090161;
        public static final int notification_main_column_container = 0x7f090162;
        public static final int notification_title = 0x7f090163;
        public static final int notifications_bottom_sheet = 0x7f090164;
        public static final int notify_price_drop_tv = 0x7f090165;
        public static final int notify_product_in_stock = 0x7f090166;
        public static final int off = 0x7f090167;
        public static final int offer_banners_rv = 0x7f090168;
        public static final int offers_switch = 0x7f090169;
        public static final int on = 0x7f09016a;
        public static final int onAttachStateChangeListener = 0x7f09016b;
        public static final int onDateChanged = 0x7f09016c;
        public static final int onTouch = 0x7f09016d;
        public static final int option_table_layout = 0x7f09016e;
        public static final int order_by_spinner = 0x7f09016f;
        public static final int order_details_reorder_btn = 0x7f090170;
        public static final int order_id = 0x7f090171;
        public static final int order_id_til = 0x7f090172;
        public static final int order_id_tv = 0x7f090173;
        public static final int order_invoice_details_bottom_sheet = 0x7f090174;
        public static final int order_invoices_rv = 0x7f090175;
        public static final int order_items_rv = 0x7f090176;
        public static final int order_refunds_rv = 0x7f090177;
        public static final int order_shipments_rv = 0x7f090178;
        public static final int order_totals_rv = 0x7f090179;
        public static final int orders_rv = 0x7f09017a;
        public static final int orders_switch = 0x7f09017b;
        public static final int other_product_options_container = 0x7f09017c;
        public static final int otp = 0x7f09017d;
        public static final int outline = 0x7f09017e;
        public static final int outofstock = 0x7f09017f;
        public static final int oval = 0x7f090180;
        public static final int packed = 0x7f090181;
        public static final int parallax = 0x7f090182;
        public static final int parent = 0x7f090183;
        public static final int parentPanel = 0x7f090184;
        public static final int parent_matrix = 0x7f090185;
        public static final int pass_length_valid_text = 0x7f090186;
        /**
         * Worked offset: 0x7f090187 minus 0x7f090000 is 0x187, which is 391. So this is the 392nd
         * constant counting from ALT. Decimal, the value prints as 2131296256 + 391 = 2131296647.
         */
        public static final int pass_valid_image = 0x7f090187;
        public static final int pass_validation_layout = 0x7f090188;
        public static final int password = 0x7f090189;
        public static final int password_til = 0x7f09018a;
        public static final int pay_online = 0x7f09018b;
        public static final int payment_method_rg = 0x7f09018c;
        public static final int payment_page_indicator = 0x7f09018d;
        public static final int payment_webview = 0x7f09018e;
        public static final int percent = 0x7f09018f;
        public static final int phone = 0x7f090190;
        public static final int phone_til = 0x7f090191;
        public static final int pin = 0x7f090192;
        public static final int place_autocomplete_clear_button = 0x7f090193;
        public static final int place_autocomplete_powered_by_google = 0x7f090194;
        public static final int place_autocomplete_prediction_primary_text = 0x7f090195;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f090196;
        public static final int place_autocomplete_progress = 0x7f090197;
        public static final int place_autocomplete_search_button = 0x7f090198;
        public static final int place_autocomplete_search_input = 0x7f090199;
        public static final int place_autocomplete_separator = 0x7f09019a;
        public static final int place_order_btn = 0x7f09019b;
        public static final int popular_products_rv = 0x7f09019c;
        public static final int prefix = 0x7f09019d;
        public static final int prefix_error = 0x7f09019e;
        public static final int prefix_heading = 0x7f09019f;
        public static final int prefix_sp = 0x7f0901a0;
        /**
         * Another case where a capital inside the name beats an underscore. priceOfGroupedProduct
         * at 0x1a1 comes before price_details at 0x1a2 because 'O' (0x4F) is below '_' (0x5F).
         */
        public static final int priceOfGroupedProduct = 0x7f0901a1;
        public static final int price_details = 0x7f0901a2;
        public static final int price_details_heading = 0x7f0901a3;
        public static final int price_details_rv = 0x7f0901a4;
        public static final int price_from_et = 0x7f0901a5;
        public static final int price_ll = 0x7f0901a6;
        public static final int price_to_et = 0x7f0901a7;
        public static final int prices_cotainer_view = 0x7f0901a8;
        public static final int proceed_to_checkout_btn = 0x7f0901a9;
        public static final int product_card_view = 0x7f0901aa;
        public static final int product_custom_options_container = 0x7f0901ab;
        public static final int product_discount_percentage = 0x7f0901ac;
        public static final int product_grp_price_tv = 0x7f0901ad;
        public static final int product_image = 0x7f0901ae;
        public static final int product_iv = 0x7f0901af;
        public static final int product_label = 0x7f0901b0;
        public static final int product_list_container = 0x7f0901b1;
        public static final int product_max_price_tv = 0x7f0901b2;
        public static final int product_min_max_price_dash_tv = 0x7f0901b3;
        public static final int product_min_price_tv = 0x7f0901b4;
        public static final int product_price_tv = 0x7f0901b5;
        public static final int product_rating = 0x7f0901b6;
        public static final int product_slider_dots_tab_layout = 0x7f0901b7;
        public static final int product_slider_view_pager = 0x7f0901b8;
        public static final int product_special_price_tv = 0x7f0901b9;
        public static final int product_warranty = 0x7f0901ba;
        public static final int products_carousel_heading = 0x7f0901bb;
        public static final int products_carousel_rv = 0x7f0901bc;
        public static final int products_layout = 0x7f0901bd;
        public static final int products_options_layout = 0x7f0901be;
        public static final int products_review_rv = 0x7f0901bf;
        public static final int products_rv = 0x7f0901c0;
        public static final int profile_image = 0x7f0901c1;
        public static final int profile_image_frame = 0x7f0901c2;
        public static final int progress = 0x7f0901c3;
        public static final int progress_animation = 0x7f0901c4;
        public static final int progress_circular = 0x7f0901c5;
        public static final int progress_horizontal = 0x7f0901c6;
        public static final int qty = 0x7f0901c7;
        public static final int qty_et = 0x7f0901c8;
        public static final int qty_layout = 0x7f0901c9;
        public static final int qty_til = 0x7f0901ca;
        public static final int quantity_container = 0x7f0901cb;
        public static final int radial = 0x7f0901cc;
        public static final int radio = 0x7f0901cd;
        public static final int radiobutton_emi = 0x7f0901ce;
        public static final int rating_bar = 0x7f0901cf;
        public static final int rating_data_rv = 0x7f0901d0;
        public static final int recent_search_rv = 0x7f0901d1;
        public static final int recent_searches_layout = 0x7f0901d2;
        public static final int recently_viewed_products = 0x7f0901d3;
        /**
         * The doubled underscore in this name still follows the character-code order.
         * recently_viewed_products (0x1d3) comes first as a prefix, then this name (0x1d4), then
         * recently_viewed_products_heading (0x1d5), because the second '_' is lower than 'h'.
         */
        public static final int recently_viewed_products__rv = 0x7f0901d4;
        public static final int recently_viewed_products_heading = 0x7f0901d5;
        public static final int recently_viewed_products_image = 0x7f0901d6;
        public static final int rectangle = 0x7f0901d7;
        public static final int related_products_rv = 0x7f0901d8;
        public static final int remaining_points = 0x7f0901d9;
        public static final int remove = 0x7f0901da;
        public static final int remove_coupon_btn = 0x7f0901db;
        public static final int reorder_btn = 0x7f0901dc;
        public static final int resetBtn = 0x7f0901dd;
        public static final int restart = 0x7f0901de;
        public static final int resultsMessageTv = 0x7f0901df;
        public static final int results_spinner = 0x7f0901e0;
        public static final int reverse = 0x7f0901e1;
        public static final int review_btn = 0x7f0901e2;
        public static final int review_pie_chart = 0x7f0901e3;
        public static final int review_rv = 0x7f0901e4;
        public static final int reviews = 0x7f0901e5;
        public static final int reviews_header = 0x7f0901e6;
        public static final int reviews_heading = 0x7f0901e7;
        public static final int reviews_layout = 0x7f0901e8;
        public static final int reviews_list_rv = 0x7f0901e9;
        public static final int reviews_rv = 0x7f0901ea;
        public static final int reward_history_comment = 0x7f0901eb;
        public static final int reward_history_created = 0x7f0901ec;
        public static final int reward_history_id = 0x7f0901ed;
        public static final int reward_history_points = 0x7f0901ee;
        public static final int reward_history_status = 0x7f0901ef;
        public static final int reward_point = 0x7f0901f0;
        public static final int reward_point_sb = 0x7f0901f1;
        public static final int reward_point_tire_four_name = 0x7f0901f2;
        public static final int reward_point_tire_four_point = 0x7f0901f3;
        public static final int reward_point_tire_three_name = 0x7f0901f4;
        public static final int reward_point_tire_three_point = 0x7f0901f5;
        public static final int reward_point_tire_two_name = 0x7f0901f6;
        public static final int reward_point_tire_two_point = 0x7f0901f7;
        public static final int reward_points_earned = 0x7f0901f8;
        public static final int reward_points_history_rv = 0x7f0901f9;
        public static final int reward_points_history_tabs = 0x7f0901fa;
        public static final int reward_points_history_vp = 0x7f0901fb;
        public static final int reward_points_progress_bar = 0x7f0901fc;
        public static final int reward_points_tires = 0x7f0901fd;
        public static final int reward_points_tires_points = 0x7f0901fe;
        public static final int right = 0x7f0901ff;
        public static final int right_icon = 0x7f090200;
        public static final int right_side = 0x7f090201;
        public static final int same_as_shipping_switch = 0x7f090202;
        public static final int satellite = 0x7f090203;
        public static final int save_account_info_btn = 0x7f090204;
        public static final int save_address_btn = 0x7f090205;
        public static final int save_btn = 0x7f090206;
        public static final int save_image_matrix = 0x7f090207;
        public static final int save_in_address_book_switch = 0x7f090208;
        public static final int save_non_transition_alpha = 0x7f090209;
        public static final int save_scale_type = 0x7f09020a;
        public static final int sceneform_ar_scene_view = 0x7f09020b;
        public static final int sceneform_hand_image = 0x7f09020c;
        public static final int sceneform_hand_layout = 0x7f09020d;
        public static final int screen = 0x7f09020e;
        public static final int scroll = 0x7f09020f;
        public static final int scrollIndicatorDown = 0x7f090210;
        public static final int scrollIndicatorUp = 0x7f090211;
        /**
         * scrollView (0x210 + 2 = 0x212) and scroll_view (0x213) are two distinct constants. The
         * entry between scrollIndicatorUp and scrollable is decided by 'V' (0x56), then '_'
         * (0x5F), then 'a' (0x61).
         */
        public static final int scrollView = 0x7f090212;
        public static final int scroll_view = 0x7f090213;
        public static final int scrollable = 0x7f090214;
        public static final int search_badge = 0x7f090215;
        public static final int search_bar = 0x7f090216;
        /**
         * search_btn (0x217) and search_button (0x218) hold different values. A lookup written
         * against one does not match the other, even though the names differ only by a few
         * letters.
         */
        public static final int search_btn = 0x7f090217;
        public static final int search_button = 0x7f090218;
        public static final int search_close_btn = 0x7f090219;
        public static final int search_edit_frame = 0x7f09021a;
        public static final int search_go_btn = 0x7f09021b;
        public static final int search_layout = 0x7f09021c;
        public static final int search_mag_icon = 0x7f09021d;
        public static final int search_plate = 0x7f09021e;
        public static final int search_src_text = 0x7f09021f;
        public static final int search_terms_rv = 0x7f090220;
        public static final int search_voice_btn = 0x7f090221;
        public static final int select_dialog_listview = 0x7f090222;
        public static final int selected = 0x7f090223;
        public static final int selected_filters_layout = 0x7f090224;
        public static final int send_button = 0x7f090225;
        public static final int send_message_button_container = 0x7f090226;
        public static final int send_message_card_view = 0x7f090227;
        public static final int settings_bottom_sheet = 0x7f090228;
        public static final int shipping_method_rb = 0x7f090229;
        public static final int shipping_method_rg = 0x7f09022a;
        public static final int shipping_page_indicator = 0x7f09022b;
        public static final int shortcut = 0x7f09022c;
        public static final int showCustom = 0x7f09022d;
        public static final int showHome = 0x7f09022e;
        public static final int showTitle = 0x7f09022f;
        public static final int sign_up_bottom_sheet = 0x7f090230;
        public static final int smallLabel = 0x7f090231;
        public static final int small_image_btn = 0x7f090232;
        public static final int small_image_btn_hsv = 0x7f090233;
        public static final int small_image_container = 0x7f090234;
        public static final int snackbar_action = 0x7f090235;
        public static final int snackbar_text = 0x7f090236;
        public static final int snap = 0x7f090237;
        public static final int snapMargins = 0x7f090238;
        public static final int social_login_container = 0x7f090239;
        public static final int social_login_divider = 0x7f09023a;
        public static final int software = 0x7f09023b;
        public static final int sort_rg = 0x7f09023c;
        public static final int sort_tv = 0x7f09023d;
        public static final int spacer = 0x7f09023e;
        /**
         * specialpriceOfGroupedProduct lands between spacer and spinner_configurable_item. After
         * "sp", 'a' is lower than 'e', and 'e' is lower than 'i'. Case inside the name only
         * matters when two names share the same letters up to that point.
         */
        public static final int specialpriceOfGroupedProduct = 0x7f09023f;
        public static final int spinner_configurable_item = 0x7f090240;
        public static final int splash_screen_animation = 0x7f090241;
        public static final int split_action_bar = 0x7f090242;
        public static final int spread = 0x7f090243;
        public static final int spread_inside = 0x7f090244;
        public static final int src_atop = 0x7f090245;
        public static final int src_in = 0x7f090246;
        public static final int src_over = 0x7f090247;
        public static final int standard = 0x7f090248;
        /**
         * state, state_error, state_heading and state_sp take four consecutive values, 0x24a
         * through 0x24d. The shortest name comes first because a prefix always sorts before any
         * longer name that extends it.
         */
        public static final int start = 0x7f090249;
        public static final int state = 0x7f09024a;
        public static final int state_error = 0x7f09024b;
        public static final int state_heading = 0x7f09024c;
        public static final int state_sp = 0x7f09024d;
        public static final int static_add_to_cart_btn = 0x7f09024e;
        public static final int static_buy_layout = 0x7f09024f;
        public static final int static_buy_now_btn = 0x7f090250;
        public static final int status_bar_latest_event_content = 0x7f090251;
        public static final int store_label = 0x7f090252;
        public static final int store_view_indicator = 0x7f090253;
        public static final int stores_rv = 0x7f090254;
        public static final int street_Address = 0x7f090255;
        /**
         * Each numbered street_Address entry is followed directly by its _et entry, for example
         * 0x256 then 0x257. The number part alone, such as "_0", is a prefix of the _et name. The
         * capital 'A' also puts this whole group after any street_a name.
         */
        public static final int street_Address_0 = 0x7f090256;
        public static final int street_Address_0_et = 0x7f090257;
        public static final int street_Address_1 = 0x7f090258;
        public static final int street_Address_1_et = 0x7f090259;
        public static final int street_Address_2 = 0x7f09025a;
        public static final int street_Address_2_et = 0x7f09025b;
        public static final int street_Address_3 = 0x7f09025c;
        public static final int street_Address_3_et = 0x7f09025d;
        public static final int stretch = 0x7f09025e;
        public static final int sub_categories_rv = 0x7f09025f;
        /**
         * subcategory_indicator (0x260) comes after sub_categories_rv (0x25f): both start with
         * "sub", then '_' (0x5F) is lower than 'c' (0x63).
         */
        public static final int subcategory_indicator = 0x7f090260;
        public static final int submenuarrow = 0x7f090261;
        public static final int submit_area = 0x7f090262;
        public static final int suffix = 0x7f090263;
        public static final int suffix_error = 0x7f090264;
        public static final int suffix_heading = 0x7f090265;
        public static final int suffix_sp = 0x7f090266;
        public static final int suggestion_tags_rv = 0x7f090267;
        public static final int summary_til = 0x7f090268;
        public static final int support_ticket_close_btn = 0x7f090269;
        public static final int support_ticket_department = 0x7f09026a;
        public static final int support_ticket_history_rv = 0x7f09026b;
        public static final int support_ticket_last_activity = 0x7f09026c;
        public static final int support_ticket_list_rv = 0x7f09026d;
        public static final int support_ticket_reply_message_et = 0x7f09026e;
        public static final int support_ticket_request_id = 0x7f09026f;
        public static final int support_ticket_status = 0x7f090270;
        public static final int support_ticket_subject = 0x7f090271;
        public static final int support_ticket_submit_btn = 0x7f090272;
        public static final int support_ticket_title = 0x7f090273;
        public static final int support_ticket_webview = 0x7f090274;
        public static final int swipe_refresh_layout = 0x7f090275;
        public static final int switcher_tv = 0x7f090276;
        public static final int tabMode = 0x7f090277;
        public static final int tabs = 0x7f090278;
        public static final int tag_transition_group = 0x7f090279;
        public static final int tag_unhandled_key_event_manager = 0x7f09027a;
        public static final int tag_unhandled_key_listeners = 0x7f09027b;
        public static final int tax_vat_number = 0x7f09027c;
        public static final int telephone = 0x7f09027d;
        public static final int terrain = 0x7f09027e;
        public static final int text = 0x7f09027f;
        public static final int text2 = 0x7f090280;
        /**
         * textSpacerNoButtons sits between text2 (0x280) and text_input_password_toggle (0x285).
         * The order is '2' (0x32), then 'S' (0x53), then '_' (0x5F). This shows that within one
         * shared prefix, digits come before capitals and capitals come before the underscore.
         */
        public static final int textSpacerNoButtons = 0x7f090281;
        public static final int textSpacerNoTitle = 0x7f090282;
        public static final int textStart = 0x7f090283;
        public static final int textWatcher = 0x7f090284;
        public static final int text_input_password_toggle = 0x7f090285;
        public static final int text_msg_et = 0x7f090286;
        public static final int textinput_counter = 0x7f090287;
        public static final int textinput_error = 0x7f090288;
        public static final int textinput_helper_text = 0x7f090289;
        public static final int textview_convenience_price = 0x7f09028a;
        public static final int textview_convenience_price_placeholder = 0x7f09028b;
        public static final int textview_emis_total_cost = 0x7f09028c;
        public static final int textview_price = 0x7f09028d;
        public static final int textview_price_placeholder = 0x7f09028e;
        public static final int textview_total_amount = 0x7f09028f;
        public static final int textview_total_amount_placeholder = 0x7f090290;
        public static final int tier_price_rv = 0x7f090291;
        public static final int time = 0x7f090292;
        public static final int timeET = 0x7f090293;
        public static final int time_tv = 0x7f090294;
        public static final int title = 0x7f090295;
        public static final int titleDividerNoCustom = 0x7f090296;
        public static final int title_template = 0x7f090297;
        public static final int to_get_to = 0x7f090298;
        public static final int toolbar = 0x7f090299;
        public static final int top = 0x7f09029a;
        public static final int topPanel = 0x7f09029b;
        public static final int touch_outside = 0x7f09029c;
        public static final int tracking_details_rv = 0x7f09029d;
        public static final int transition_current_scene = 0x7f09029e;
        public static final int transition_layout_save = 0x7f09029f;
        public static final int transition_position = 0x7f0902a0;
        public static final int transition_scene_layoutid_cache = 0x7f0902a1;
        public static final int transition_transform = 0x7f0902a2;
        public static final int uniform = 0x7f0902a3;
        public static final int unlabeled = 0x7f0902a4;
        /**
         * up (0x2a5) comes before upsell_products_rv (0x2a6) because it is a prefix of it. useLogo
         * (0x2a7) follows because 'p' (0x70) is lower than 's' (0x73).
         */
        public static final int up = 0x7f0902a5;
        public static final int upsell_products_rv = 0x7f0902a6;
        public static final int useLogo = 0x7f0902a7;
        public static final int user_email = 0x7f0902a8;
        public static final int user_menu_container = 0x7f0902a9;
        public static final int user_menu_desc = 0x7f0902aa;
        public static final int user_menu_label = 0x7f0902ab;
        public static final int username_tiet = 0x7f0902ac;
        public static final int username_til = 0x7f0902ad;
        public static final int ux_fragment = 0x7f0902ae;
        public static final int vendor_name = 0x7f0902af;
        public static final int vendor_title = 0x7f0902b0;
        public static final int view_offset_helper = 0x7f0902b1;
        public static final int view_order_btn = 0x7f0902b2;
        public static final int view_pager = 0x7f0902b3;
        public static final int visible = 0x7f0902b4;
        public static final int website_bottom_sheet = 0x7f0902b5;
        public static final int websites_rv = 0x7f0902b6;
        /**
         * webview at 0x2b7 follows websites_rv at 0x2b6: both start with "webs" versus "webv", and
         * 's' (0x73) is lower than 'v' (0x76).
         */
        public static final int webview = 0x7f0902b7;
        public static final int wide = 0x7f0902b8;
        public static final int window = 0x7f0902b9;
        public static final int wish_list_rv = 0x7f0902ba;
        public static final int wishlist_animation_view = 0x7f0902bb;
        public static final int wishlist_comment_bottom_sheet = 0x7f0902bc;
        public static final int withText = 0x7f0902bd;
        /**
         * wrap (0x2be) comes just before wrap_content (0x2bf) by the prefix rule. Their values
         * differ by one, as do every two neighbouring entries.
         */
        public static final int wrap = 0x7f0902be;
        public static final int wrap_content = 0x7f0902bf;
        public static final int zip = 0x7f0902c0;
        public static final int zip_error = 0x7f0902c1;
        /**
         * The last and highest value in the class: 0x7f0902c2 is offset 0x2c2, which is 706. That
         * makes 707 constants spanning 0x7f090000 to 0x7f0902c2. Because javac inlines each of
         * these into the code that reads it, changing any number here only reaches other classes
         * once they are recompiled.
         */
        public static final int zip_til = 0x7f0902c2;

    }
}
