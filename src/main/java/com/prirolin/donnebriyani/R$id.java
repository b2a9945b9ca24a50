/*
 * Maps view identifier names to int constants that Android code passes to findViewById, compares
 * with View.getId() in click handlers, or names in layout rules. Each field is a static final int,
 * a compile-time constant, so the compiler copies the number into every class that reads it. A
 * value changed here therefore reaches a reader only after that reader is recompiled, and the
 * number must still match the resource table packaged with the app. Every value shares the upper
 * half 0x7f0f and differs in its low 16 bits. The class holds no mutable state and needs no order
 * of calls.
 */
package com.prirolin.donnebriyani;

/**
 * Only static constants live here, so no instance is ever needed. Code refers to the fields
 * through the class name, and the only thing a field carries is its number.
 */
public final class R$id {
  /**
   * Accordion is 0x7f0f002d. Its low 16 bits, 0x002d, equal 45, which is its entry index within
   * this id type, under the Android layout where the top byte names the package and the next byte
   * names the resource type. Most constants are listed by name, with capitalized names ahead of
   * lowercase ones as in ASCII, not by value.
   */
  public static final int Accordion = 0x7f0f002d;
  /**
   * Add_address (0x7f0f0094) and add_address (0x7f0f0092, further down) differ only in letter
   * case. Java names are case-sensitive, so both exist side by side. Using the wrong case still
   * compiles but finds a different view, or makes findViewById return null if the inflated layout
   * lacks that id.
   */
  public static final int Add_address = 0x7f0f0094;
  public static final int Background2Foreground = 0x7f0f002e;
  public static final int CubeIn = 0x7f0f002f;
  /**
   * Date_time (0x7f0f00fc) has a lowercase twin, date_time (0x7f0f0171), so the case rule above
   * applies here too. The same holds for Total and total.
   */
  public static final int Date_time = 0x7f0f00fc;
  public static final int Default = 0x7f0f0030;
  /**
   * Del_chrge (0x7f0f00e5) and Delivery_chrge (0x7f0f00e4) are adjacent values for two distinct
   * views. Both are plain ints, so swapping one for the other compiles without any warning and
   * only shows up at run time as text written to the wrong view.
   */
  public static final int Del_chrge = 0x7f0f00e5;
  public static final int Delivery_add_heading = 0x7f0f0130;
  public static final int Delivery_chrge = 0x7f0f00e4;
  public static final int DepthPage = 0x7f0f0031;
  public static final int Fade = 0x7f0f0032;
  public static final int FlipHorizontal = 0x7f0f0033;
  public static final int FlipPage = 0x7f0f0034;
  public static final int Foreground2Background = 0x7f0f0035;
  /**
   * Profile_user_name (0x7f0f01aa) sits in a run of consecutive values with email_profile 0x01ab,
   * mobile_no_profile 0x01ac, address1_profile 0x01ad, address2_profil 0x01ae, editxt_city 0x01af,
   * timeslot_profile 0x01b0 and btn_save_profil 0x01b1. Names must be written exactly as they
   * stand here, because a misspelled field name does not compile.
   */
  public static final int Profile_user_name = 0x7f0f01aa;
  public static final int RotateDown = 0x7f0f0036;
  public static final int RotateUp = 0x7f0f0037;
  public static final int Stack = 0x7f0f0038;
  public static final int Sub_total = 0x7f0f00e1;
  public static final int Tablet = 0x7f0f0039;
  /**
   * Total is 0x7f0f00f9, while lowercase total is 0x7f0f015d and total_chrge is 0x7f0f00fa. The
   * three refer to separate views even though two of the names differ only by case.
   */
  public static final int Total = 0x7f0f00f9;
  public static final int ZoomIn = 0x7f0f003a;
  public static final int ZoomOut = 0x7f0f003b;
  public static final int ZoomOutSlide = 0x7f0f003c;
  /**
   * about_store, at 0x7f0f01d9, carries the largest low half among these fields. Any range check
   * on ids must therefore allow at least this value.
   */
  public static final int about_store = 0x7f0f01d9;
  public static final int abt_us_txt = 0x7f0f0076;
  public static final int abt_us_txt_vw = 0x7f0f007a;
  public static final int abt_us_vw = 0x7f0f0073;
  public static final int action0 = 0x7f0f0160;
  public static final int action_bar = 0x7f0f0062;
  /**
   * action_bar_activity_content is 0x7f0f0000, the lowest value in the class. The low half of an
   * id can be zero, so code must not use 0 in the low 16 bits as a "no id" marker.
   */
  public static final int action_bar_activity_content = 0x7f0f0000;
  public static final int action_bar_container = 0x7f0f0061;
  public static final int action_bar_root = 0x7f0f005d;
  public static final int action_bar_spinner = 0x7f0f0001;
  public static final int action_bar_subtitle = 0x7f0f0043;
  public static final int action_bar_title = 0x7f0f0042;
  public static final int action_context_bar = 0x7f0f0063;
  public static final int action_divider = 0x7f0f0164;
  public static final int action_menu_divider = 0x7f0f0002;
  public static final int action_menu_presenter = 0x7f0f0003;
  public static final int action_mode_bar = 0x7f0f005f;
  public static final int action_mode_bar_stub = 0x7f0f005e;
  public static final int action_mode_close_button = 0x7f0f0044;
  public static final int activity_chooser_view_content = 0x7f0f0045;
  /**
   * add_address (0x7f0f0092) and add_address_cardview (0x7f0f007c) name different views. A click
   * handler that compares getId() with one of them does not match taps on the other.
   */
  public static final int add_address = 0x7f0f0092;
  public static final int add_address_cardview = 0x7f0f007c;
  public static final int addr_layout = 0x7f0f011b;
  public static final int addr_txt = 0x7f0f0157;
  public static final int address1 = 0x7f0f01b4;
  public static final int address1_profile = 0x7f0f01ad;
  public static final int address2 = 0x7f0f0087;
  public static final int address2_profil = 0x7f0f01ae;
  public static final int addrs1 = 0x7f0f011e;
  public static final int addrs2 = 0x7f0f011f;
  public static final int adjust_height = 0x7f0f0020;
  public static final int adjust_width = 0x7f0f0021;
  /**
   * The aie_ ids are ordinary int constants like the rest, and the prefix plays no part in any
   * lookup. aie_product_list_rv (0x7f0f0097), aie_product_list_rvold (0x7f0f0132),
   * aie_product_list_rv_search (0x7f0f01c1) and aie_product_list_empty_rv (0x7f0f014e) are four
   * separate ids, so each list needs its own lookup.
   */
  public static final int aie_category_list = 0x7f0f00a1;
  public static final int aie_dining_radioGroup = 0x7f0f0105;
  public static final int aie_loc_recycler = 0x7f0f00ad;
  public static final int aie_lpogin_logo_imageView = 0x7f0f009f;
  public static final int aie_payment_radioGroup = 0x7f0f012b;
  public static final int aie_product_list_empty_rv = 0x7f0f014e;
  public static final int aie_product_list_rv = 0x7f0f0097;
  public static final int aie_product_list_rv_search = 0x7f0f01c1;
  public static final int aie_product_list_rvold = 0x7f0f0132;
  public static final int aie_product_list_t1_rl = 0x7f0f00cc;
  public static final int aie_slidingmenu_header = 0x7f0f01cd;
  public static final int aie_tool_bar_main = 0x7f0f0098;
  public static final int alertTitle = 0x7f0f0051;
  public static final int always = 0x7f0f0022;
  public static final int app_name = 0x7f0f00ce;
  public static final int app_tool_bar = 0x7f0f0071;
  /**
   * prirolin_link sits between app_tool_bar and apply_btn, out of name order. Where a field
   * appears in the source has no effect on its value or on any lookup.
   */
  public static final int prirolin_link = 0x7f0f0079;
  public static final int apply_btn = 0x7f0f0100;
  public static final int area = 0x7f0f01b9;
  public static final int area_layout = 0x7f0f0118;
  public static final int area_txtvw = 0x7f0f00aa;
  public static final int arrw_rgt = 0x7f0f0095;
  public static final int back_arrw_img = 0x7f0f00a6;
  public static final int back_img_layout = 0x7f0f00a5;
  public static final int beginning = 0x7f0f001d;
  public static final int bold = 0x7f0f002b;
  /**
   * Because every field is a compile-time constant, btn_done (0x7f0f00c9) and its neighbours can
   * serve as case labels in a switch over View.getId(). If two labels in one switch held the same
   * value, the compiler would reject it as a duplicate case.
   */
  public static final int btn_done = 0x7f0f00c9;
  public static final int btn_login = 0x7f0f01bb;
  public static final int btn_save_profil = 0x7f0f01b1;
  public static final int btn_submit = 0x7f0f00d5;
  public static final int btn_submit1 = 0x7f0f008a;
  public static final int bus_text = 0x7f0f0114;
  /**
   * Short generic names such as button, image, icon, title and text are resolved against whatever
   * view hierarchy findViewById is called on. The same id in two layouts gives two different
   * views, depending on which root is searched.
   */
  public static final int button = 0x7f0f00d7;
  public static final int buttonLayout = 0x7f0f0154;
  public static final int buttonPanel = 0x7f0f004c;
  public static final int button_back = 0x7f0f00cd;
  public static final int call_button = 0x7f0f013d;
  public static final int call_img = 0x7f0f01d0;
  public static final int cancel_action = 0x7f0f0161;
  public static final int cart = 0x7f0f009c;
  public static final int cart_first_layout = 0x7f0f01a7;
  public static final int cart_imgvw = 0x7f0f014a;
  public static final int cart_txtvw = 0x7f0f009d;
  public static final int cart_vw = 0x7f0f014b;
  public static final int cash_on_delivery = 0x7f0f012c;
  public static final int category_image = 0x7f0f00a2;
  public static final int category_name = 0x7f0f00a3;
  public static final int checkbox = 0x7f0f005a;
  public static final int checkout_btn = 0x7f0f014c;
  public static final int chronometer = 0x7f0f0167;
  public static final int city_txt = 0x7f0f0120;
  public static final int collapseActionView = 0x7f0f0023;
  public static final int colon1 = 0x7f0f016e;
  public static final int colon11 = 0x7f0f0176;
  public static final int colon2 = 0x7f0f0170;
  public static final int colon22 = 0x7f0f0178;
  public static final int colon3 = 0x7f0f0172;
  public static final int colon33 = 0x7f0f017c;
  public static final int colon44 = 0x7f0f017d;
  public static final int colon444 = 0x7f0f0183;
  public static final int colon4444 = 0x7f0f0181;
  public static final int comments = 0x7f0f0147;
  public static final int contentPanel = 0x7f0f0052;
  public static final int contentView = 0x7f0f0151;
  public static final int current_loc_txtvw = 0x7f0f00a9;
  public static final int custom = 0x7f0f0058;
  public static final int customPanel = 0x7f0f0057;
  public static final int custom_indicator = 0x7f0f00a0;
  public static final int custom_spinner = 0x7f0f013b;
  /**
   * daimajia_indicator_wrapper (0x7f0f014f), daimajia_slider_image (0x7f0f01bc) and
   * daimajia_slider_viewpager (0x7f0f01c3) are separate ids. Code looks each one up separately,
   * and their values are not contiguous.
   */
  public static final int daimajia_indicator_wrapper = 0x7f0f014f;
  public static final int daimajia_slider_image = 0x7f0f01bc;
  public static final int daimajia_slider_viewpager = 0x7f0f01c3;
  public static final int date_day = 0x7f0f00bd;
  public static final int date_edtxt = 0x7f0f010c;
  public static final int date_img = 0x7f0f010b;
  public static final int date_time = 0x7f0f0171;
  public static final int date_time_txt = 0x7f0f0158;
  public static final int date_txtvw = 0x7f0f010a;
  public static final int date_vw = 0x7f0f010d;
  public static final int date_vw1 = 0x7f0f010e;
  public static final int date_vw2 = 0x7f0f010f;
  public static final int decor_content_parent = 0x7f0f0060;
  public static final int default_activity_button = 0x7f0f0048;
  public static final int default_bottom_left_indicator = 0x7f0f01c6;
  public static final int default_bottom_right_indicator = 0x7f0f01c5;
  public static final int default_center_bottom_indicator = 0x7f0f01c4;
  public static final int default_center_top_indicator = 0x7f0f01c7;
  public static final int default_center_top_left_indicator = 0x7f0f01c9;
  public static final int default_center_top_right_indicator = 0x7f0f01c8;
  public static final int del_txt = 0x7f0f0119;
  /**
   * delete_img (0x7f0f008e) and edit_img (0x7f0f011a) both identify image views. When one handler
   * serves both, it tells them apart only by comparing getId() with these numbers.
   */
  public static final int delete_img = 0x7f0f008e;
  public static final int delivary_area = 0x7f0f0117;
  public static final int delivary_area_cardvw = 0x7f0f0091;
  public static final int delivary_first = 0x7f0f0093;
  public static final int deliver_address = 0x7f0f0096;
  public static final int deliver_addrs_txt = 0x7f0f0128;
  public static final int deliver_addrs_txt_vw = 0x7f0f0129;
  public static final int delivery_date_time = 0x7f0f0109;
  public static final int delivery_txt = 0x7f0f017a;
  public static final int deliveryarea = 0x7f0f0084;
  public static final int description = 0x7f0f01bf;
  public static final int description_layout = 0x7f0f01be;
  public static final int dine_delivery = 0x7f0f0108;
  public static final int dine_rl = 0x7f0f0187;
  public static final int dining_layout = 0x7f0f0104;
  public static final int dining_relative = 0x7f0f0101;
  public static final int dining_txt = 0x7f0f0102;
  public static final int disableHome = 0x7f0f000e;
  public static final int discount = 0x7f0f00ee;
  public static final int discount_price = 0x7f0f00f6;
  public static final int discount_text = 0x7f0f00f0;
  public static final int edit_img = 0x7f0f011a;
  public static final int edit_query = 0x7f0f0064;
  public static final int editxt_adrl1 = 0x7f0f0080;
  public static final int editxt_adrl2 = 0x7f0f0081;
  public static final int editxt_area = 0x7f0f0083;
  public static final int editxt_city = 0x7f0f01af;
  public static final int editxt_city1 = 0x7f0f0086;
  public static final int editxt_firstnm = 0x7f0f007e;
  public static final int editxt_landmrk = 0x7f0f0082;
  public static final int editxt_moblie = 0x7f0f007f;
  /**
   * editxt_otp (0x7f0f00c8) is one field, while txt_vw_otp1, txt_vw_otp2 and txt_vw_otp3 (0x00c5
   * to 0x00c7) are three separate text views. Each must be found and updated on its own.
   */
  public static final int editxt_otp = 0x7f0f00c8;
  public static final int editxt_pin = 0x7f0f01b6;
  public static final int editxt_pin1 = 0x7f0f0088;
  public static final int edtxt_area = 0x7f0f00a4;
  public static final int email = 0x7f0f00d3;
  public static final int email_profile = 0x7f0f01ab;
  public static final int empty_orderhistory = 0x7f0f0197;
  public static final int empty_view = 0x7f0f0155;
  public static final int end = 0x7f0f001e;
  public static final int end_padder = 0x7f0f016c;
  public static final int expand_activities_button = 0x7f0f0046;
  public static final int expanded_menu = 0x7f0f0059;
  public static final int feedback_txt = 0x7f0f0144;
  public static final int folding_circles = 0x7f0f001a;
  public static final int fullscreen = 0x7f0f003f;
  public static final int google_music_dices = 0x7f0f001b;
  public static final int google_progress = 0x7f0f007b;
  /**
   * home (0x7f0f0004) and homeAsUp (0x7f0f000f) are view ids in this table. Comparing a menu
   * item's id with one of these matches only an item that carries the same number.
   */
  public static final int home = 0x7f0f0004;
  public static final int homeAsUp = 0x7f0f000f;
  public static final int home_delivery = 0x7f0f0106;
  public static final int homepage_recycler_main_rl = 0x7f0f0149;
  public static final int icon = 0x7f0f004a;
  public static final int ifRoom = 0x7f0f0024;
  public static final int image = 0x7f0f0047;
  public static final int imageView = 0x7f0f00d8;
  public static final int imageView2 = 0x7f0f00d9;
  public static final int imageView3 = 0x7f0f0141;
  public static final int imageView4 = 0x7f0f0143;
  public static final int imageView5 = 0x7f0f0125;
  public static final int imageView6 = 0x7f0f00b0;
  public static final int imageView8 = 0x7f0f01d5;
  public static final int include = 0x7f0f00b3;
  public static final int info = 0x7f0f016b;
  public static final int invisible = 0x7f0f0027;
  public static final int italic = 0x7f0f002c;
  public static final int item_name = 0x7f0f0194;
  public static final int item_touch_helper_previous_elevation = 0x7f0f0005;
  public static final int item_txtvw = 0x7f0f0135;
  public static final int itemlist_cardvw = 0x7f0f00b2;
  public static final int items_recycler = 0x7f0f0173;
  public static final int items_txt = 0x7f0f00bf;
  public static final int landmark = 0x7f0f01b5;
  public static final int left = 0x7f0f003d;
  public static final int line1 = 0x7f0f0165;
  public static final int line3 = 0x7f0f0169;
  public static final int linearLayout = 0x7f0f0074;
  public static final int linear_pd = 0x7f0f0089;
  public static final int linear_pwd = 0x7f0f0085;
  public static final int link = 0x7f0f0077;
  public static final int listMode = 0x7f0f000b;
  public static final int list_item = 0x7f0f0049;
  public static final int list_of_items = 0x7f0f019c;
  public static final int listview_background_shape = 0x7f0f01d6;
  public static final int loading_bar = 0x7f0f01bd;
  public static final int loc_cardvw = 0x7f0f00a8;
  public static final int loc_img = 0x7f0f0156;
  public static final int locality_txtvw = 0x7f0f00ac;
  public static final int locations_recycler = 0x7f0f00ae;
  public static final int logo = 0x7f0f01d1;
  public static final int main_layout = 0x7f0f00da;
  public static final int make_payment2 = 0x7f0f0127;
  public static final int margin = 0x7f0f0040;
  public static final int material_background = 0x7f0f0150;
  public static final int media_actions = 0x7f0f0163;
  public static final int menu_btn = 0x7f0f013c;
  public static final int message = 0x7f0f0153;
  public static final int message_content_view = 0x7f0f0152;
  public static final int middle = 0x7f0f001f;
  public static final int minus_imageView = 0x7f0f0136;
  public static final int mob = 0x7f0f0123;
  public static final int mobile_no = 0x7f0f00d4;
  public static final int mobile_no_login = 0x7f0f01ba;
  public static final int mobile_no_profile = 0x7f0f01ac;
  public static final int mobile_txt = 0x7f0f0124;
  public static final int multiply = 0x7f0f0015;
  public static final int my_orders = 0x7f0f01d8;
  public static final int my_orders_recycler = 0x7f0f00b1;
  public static final int my_profile = 0x7f0f01d7;
  /**
   * myaddress_cardvw (0x7f0f01b2) and my_orders_recycler (0x7f0f00b1) follow the same rule as
   * every id here. findViewById returns null when the searched layout lacks the view, so callers
   * must inflate the right layout first.
   */
  public static final int myaddress_cardvw = 0x7f0f01b2;
  public static final int name = 0x7f0f0126;
  public static final int name_ad = 0x7f0f011c;
  public static final int navigation_img = 0x7f0f00ab;
  public static final int never = 0x7f0f0025;
  public static final int nexus_rotation_cross = 0x7f0f001c;
  public static final int none = 0x7f0f0010;
  public static final int noproduct = 0x7f0f014d;
  public static final int normal = 0x7f0f000c;
  public static final int notifi_vw1 = 0x7f0f0131;
  public static final int num_pdt_name = 0x7f0f0134;
  public static final int numb_row_total = 0x7f0f013a;
  public static final int numb_txtvw = 0x7f0f00e2;
  public static final int ok_btn = 0x7f0f0193;
  public static final int order3 = 0x7f0f0133;
  public static final int order_date = 0x7f0f00c4;
  public static final int order_history = 0x7f0f00c1;
  public static final int order_history_cardvw = 0x7f0f00be;
  public static final int order_id = 0x7f0f016f;
  public static final int order_id_txt = 0x7f0f015a;
  public static final int order_number = 0x7f0f00c2;
  public static final int order_status = 0x7f0f00c3;
  public static final int order_status_txt = 0x7f0f0192;
  public static final int orderhistory_listview = 0x7f0f0198;
  public static final int os = 0x7f0f0190;
  public static final int oval = 0x7f0f0029;
  public static final int pack_money = 0x7f0f00ec;
  public static final int pack_txt = 0x7f0f00ea;
  public static final int pager = 0x7f0f00d1;
  public static final int parentPanel = 0x7f0f004e;
  public static final int pay_on_delivery_card = 0x7f0f012d;
  public static final int pay_online = 0x7f0f012e;
  public static final int pay_r2 = 0x7f0f0191;
  public static final int pay_rl = 0x7f0f018c;
  /**
   * pay_webview (0x7f0f00cb) only identifies a view. Getting the view itself still takes
   * findViewById on the inflated layout followed by a cast, and the cast fails at run time if the
   * view there is of another class.
   */
  public static final int pay_webview = 0x7f0f00cb;
  public static final int payment_txt = 0x7f0f018d;
  public static final int payu_checkout = 0x7f0f012f;
  public static final int pdt_image = 0x7f0f01a1;
  public static final int pin_txt = 0x7f0f0122;
  public static final int plus_image = 0x7f0f0138;
  public static final int pm = 0x7f0f018b;
  public static final int price_txt = 0x7f0f00de;
  public static final int productPrice = 0x7f0f019f;
  public static final int productPrize = 0x7f0f01a4;
  public static final int product_equal = 0x7f0f00b7;
  public static final int product_list_product_dprize = 0x7f0f01a6;
  public static final int product_list_product_name = 0x7f0f019d;
  public static final int product_list_product_prize = 0x7f0f019e;
  public static final int product_multiply = 0x7f0f0199;
  public static final int product_name = 0x7f0f00b5;
  public static final int product_price = 0x7f0f00b8;
  public static final int product_qty = 0x7f0f019a;
  public static final int product_quantity = 0x7f0f00b6;
  public static final int product_total = 0x7f0f019b;
  public static final int product_weight = 0x7f0f01a3;
  public static final int profile_save = 0x7f0f01a9;
  public static final int profile_vw = 0x7f0f00a7;
  public static final int progress_circular = 0x7f0f0006;
  public static final int progress_horizontal = 0x7f0f0007;
  public static final int promo_edtxt = 0x7f0f00ff;
  public static final int promocode_cardvw = 0x7f0f00fe;
  /**
   * psts_tab_title is 0x7f0f01b3. Any code that builds tab titles and looks up this id finds
   * nothing in a layout that does not declare it.
   */
  public static final int psts_tab_title = 0x7f0f01b3;
  public static final int pwd_vw = 0x7f0f007d;
  public static final int pwrd_by = 0x7f0f0078;
  public static final int qty_txt = 0x7f0f00dd;
  public static final int qty_txtvw = 0x7f0f0137;
  public static final int r_layout = 0x7f0f01a0;
  public static final int radio = 0x7f0f005c;
  public static final int rating_bar = 0x7f0f0146;
  public static final int rb_address = 0x7f0f008d;
  public static final int rc_checkout_product = 0x7f0f00df;
  public static final int rect = 0x7f0f002a;
  public static final int relative = 0x7f0f008b;
  public static final int relative1 = 0x7f0f00db;
  public static final int relative2 = 0x7f0f0185;
  public static final int relative3 = 0x7f0f0188;
  public static final int relative4 = 0x7f0f0189;
  public static final int relative5 = 0x7f0f018e;
  public static final int relativeLayout = 0x7f0f0145;
  public static final int relativeLayout1 = 0x7f0f011d;
  public static final int relativeLayout2 = 0x7f0f018a;
  public static final int relativeLayout3 = 0x7f0f018f;
  public static final int relative_layout1 = 0x7f0f012a;
  public static final int relative_new = 0x7f0f0174;
  public static final int relative_txt = 0x7f0f00fd;
  public static final int reorder_btn = 0x7f0f00bb;
  public static final int right = 0x7f0f003e;
  public static final int right_arrow_down = 0x7f0f0116;
  public static final int right_arrow_top = 0x7f0f0115;
  public static final int rlproductlist = 0x7f0f00b4;
  public static final int row_icon = 0x7f0f01cb;
  public static final int row_icon_right = 0x7f0f01d2;
  public static final int row_title = 0x7f0f01cc;
  public static final int rs_txtv = 0x7f0f0139;
  public static final int rs_txtvw = 0x7f0f00e3;
  public static final int rs_txtvw1 = 0x7f0f017f;
  /**
   * rup_sym1 (0x00ef), rup_sym11 (0x00e7), rup_sym111 (0x00ed), rup_sym1_new (0x00f5), rup_sym2
   * (0x01a5) and rup_sym3 (0x00fb) are six distinct ids. The count of trailing digits in a name
   * says nothing about its value.
   */
  public static final int rup_sym1 = 0x7f0f00ef;
  public static final int rup_sym11 = 0x7f0f00e7;
  public static final int rup_sym111 = 0x7f0f00ed;
  public static final int rup_sym1_new = 0x7f0f00f5;
  public static final int rup_sym2 = 0x7f0f01a5;
  public static final int rup_sym3 = 0x7f0f00fb;
  public static final int screen = 0x7f0f0016;
  public static final int scrollIndicatorDown = 0x7f0f0056;
  public static final int scrollIndicatorUp = 0x7f0f0053;
  public static final int scrollView = 0x7f0f0054;
  public static final int scrollView2 = 0x7f0f009e;
  public static final int scrollView3 = 0x7f0f01b8;
  public static final int scrollView_ = 0x7f0f0075;
  public static final int search = 0x7f0f009b;
  public static final int search_badge = 0x7f0f0066;
  public static final int search_bar = 0x7f0f0065;
  public static final int search_button = 0x7f0f0067;
  public static final int search_button_back = 0x7f0f0072;
  public static final int search_close_btn = 0x7f0f006c;
  public static final int search_edit_frame = 0x7f0f0068;
  public static final int search_go_btn = 0x7f0f006e;
  public static final int search_img = 0x7f0f0142;
  public static final int search_mag_icon = 0x7f0f0069;
  public static final int search_plate = 0x7f0f006a;
  public static final int search_src_text = 0x7f0f006b;
  public static final int search_toolbar = 0x7f0f0140;
  public static final int search_toolbar_layout = 0x7f0f013f;
  public static final int search_toolbar_new = 0x7f0f01c2;
  public static final int search_toolbar_new_loc = 0x7f0f009a;
  public static final int search_voice_btn = 0x7f0f006f;
  public static final int select_dialog_listview = 0x7f0f0070;
  public static final int selected_view = 0x7f0f0008;
  public static final int service_tax = 0x7f0f017e;
  public static final int shortcut = 0x7f0f005b;
  public static final int showCustom = 0x7f0f0011;
  public static final int showHome = 0x7f0f0012;
  public static final int showTitle = 0x7f0f0013;
  public static final int sidemenu_img = 0x7f0f0099;
  public static final int sliding_menu_frame = 0x7f0f01ca;
  public static final int slidingmenu_view = 0x7f0f01ce;
  public static final int slidingmenumain = 0x7f0f01d3;
  public static final int spacer = 0x7f0f004d;
  public static final int spinner = 0x7f0f00af;
  public static final int split_action_bar = 0x7f0f0009;
  public static final int src_atop = 0x7f0f0017;
  public static final int src_in = 0x7f0f0018;
  public static final int src_over = 0x7f0f0019;
  public static final int status_bar_latest_event_content = 0x7f0f0162;
  public static final int status_txt = 0x7f0f015e;
  public static final int submit_area = 0x7f0f006d;
  public static final int submit_feedback = 0x7f0f0148;
  public static final int symbol = 0x7f0f01a2;
  public static final int tabMode = 0x7f0f000d;
  public static final int tabs = 0x7f0f00cf;
  public static final int take_delivery = 0x7f0f0107;
  public static final int term = 0x7f0f01d4;
  public static final int text = 0x7f0f016a;
  public static final int text2 = 0x7f0f0168;
  public static final int textSpacerNoButtons = 0x7f0f0055;
  /**
   * textView through textView9, including textView55, textView888 and textView8888, carry
   * unrelated values. For example, textView8 is 0x7f0f015c and textView88 is 0x7f0f017b, so no id
   * can be derived from another by arithmetic.
   */
  public static final int textView = 0x7f0f0090;
  public static final int textView1 = 0x7f0f0103;
  public static final int textView10 = 0x7f0f0186;
  public static final int textView11 = 0x7f0f0121;
  public static final int textView12 = 0x7f0f015f;
  public static final int textView2 = 0x7f0f008c;
  public static final int textView3 = 0x7f0f00c0;
  public static final int textView4 = 0x7f0f00e6;
  public static final int textView5 = 0x7f0f016d;
  public static final int textView55 = 0x7f0f0175;
  public static final int textView6 = 0x7f0f0159;
  public static final int textView66 = 0x7f0f0177;
  public static final int textView7 = 0x7f0f015b;
  public static final int textView77 = 0x7f0f0179;
  public static final int textView8 = 0x7f0f015c;
  public static final int textView88 = 0x7f0f017b;
  public static final int textView888 = 0x7f0f0182;
  public static final int textView8888 = 0x7f0f0180;
  public static final int textView9 = 0x7f0f0184;
  public static final int time = 0x7f0f0166;
  public static final int time_details = 0x7f0f0113;
  public static final int time_edtxt = 0x7f0f0111;
  public static final int time_img = 0x7f0f0112;
  public static final int time_txtvw = 0x7f0f0110;
  public static final int timeslot = 0x7f0f01b7;
  public static final int timeslot_profile = 0x7f0f01b0;
  public static final int title = 0x7f0f004b;
  public static final int title_template = 0x7f0f0050;
  public static final int tool_bar_rl = 0x7f0f00d6;
  public static final int tootlbar = 0x7f0f0196;
  public static final int topPanel = 0x7f0f004f;
  public static final int top_layout = 0x7f0f01c0;
  public static final int total = 0x7f0f015d;
  public static final int total_amt = 0x7f0f0195;
  public static final int total_cardview = 0x7f0f00e0;
  public static final int total_chrge = 0x7f0f00fa;
  public static final int total_price = 0x7f0f00ba;
  public static final int total_price_txt = 0x7f0f00bc;
  public static final int total_txt = 0x7f0f00dc;
  public static final int txt_vw_done = 0x7f0f00ca;
  public static final int txt_vw_otp1 = 0x7f0f00c5;
  public static final int txt_vw_otp2 = 0x7f0f00c6;
  public static final int txt_vw_otp3 = 0x7f0f00c7;
  public static final int up = 0x7f0f000a;
  public static final int useLogo = 0x7f0f0014;
  public static final int user_name = 0x7f0f00d2;
  public static final int vat = 0x7f0f00e9;
  public static final int vat_money = 0x7f0f00f1;
  public static final int vat_money_new = 0x7f0f00f4;
  public static final int vat_new = 0x7f0f00f3;
  public static final int vegroll_vw = 0x7f0f013e;
  public static final int view1 = 0x7f0f008f;
  public static final int view2 = 0x7f0f00d0;
  public static final int view21 = 0x7f0f00e8;
  public static final int view3 = 0x7f0f00b9;
  public static final int view33 = 0x7f0f00eb;
  public static final int view4 = 0x7f0f00f8;
  public static final int view7 = 0x7f0f01cf;
  public static final int view8 = 0x7f0f00f7;
  public static final int view_delchrgr = 0x7f0f00f2;
  public static final int viewline = 0x7f0f01a8;
  /**
   * visible (0x7f0f0028) and invisible (0x7f0f0027) are view ids, not View.VISIBLE or
   * View.INVISIBLE. Passing them to setVisibility would pass these large numbers instead of a
   * visibility flag.
   */
  public static final int visible = 0x7f0f0028;
  public static final int withText = 0x7f0f0026;
  /**
   * wrap_content is 0x7f0f0041, an id, not ViewGroup.LayoutParams.WRAP_CONTENT. Likewise, bold and
   * italic are ids and not Typeface style values.
   */
  public static final int wrap_content = 0x7f0f0041;
}
