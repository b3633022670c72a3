package melnedor.com.zimyo;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into every class that reads them, which means changing a number here has
 * no effect on code already compiled against the old value until that code is recompiled too.
 */
public final class R2 {
    /**
     * The values run from 54 to 62, directly after the last anim value of 53, so the two groups
     * never overlap even though this class appears first in the file. That is 62 - 54 + 1 = 9
     * entries, matching the nine fields.
     */
    public static final class array {
        /**
         * This is the first array value, one above the last anim value.
         */
        public static final int com_google_android_gms_fonts_certs = 54;
        public static final int com_google_android_gms_fonts_certs_dev = 55;
        public static final int com_google_android_gms_fonts_certs_prod = 56;
        public static final int ingr_color_arr = 57;
        public static final int letter_tile_colors = 58;
        public static final int mdcolor_random = 59;
        public static final int preloaded_fonts = 60;
        public static final int spinner_blank = 61;
        /**
         * This is the last array value. The attr group does not begin until 1165, so the numbers
         * between 63 and 1164 are not used by any field shown here.
         */
        public static final int spinner_zones = 62;
    }

    /**
     * The values here run from 1 to 53 with no gaps, one per entry, in the same alphabetical order
     * as the names. The count is 53 - 1 + 1 = 53 entries.
     */
    public static final class anim {
        /**
         * This is the lowest value in the file. No field here uses zero, so a zero read from an
         * int that was never set cannot be mistaken for one of these constants.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int decelerate_cubic = 25;
        public static final int design_bottom_sheet_slide_in = 26;
        public static final int design_bottom_sheet_slide_out = 27;
        public static final int design_snackbar_in = 28;
        public static final int design_snackbar_out = 29;
        public static final int fragment_fast_out_extra_slow_in = 30;
        public static final int item_anim = 31;
        public static final int layout_anim_item = 32;
        public static final int mtrl_bottom_sheet_slide_in = 33;
        public static final int mtrl_bottom_sheet_slide_out = 34;
        public static final int mtrl_card_lowers_interpolator = 35;
        public static final int nav_default_enter_anim = 36;
        public static final int nav_default_exit_anim = 37;
        public static final int nav_default_pop_enter_anim = 38;
        public static final int nav_default_pop_exit_anim = 39;
        public static final int popup_enter = 40;
        public static final int popup_exit = 41;
        public static final int slide_from_right = 42;
        public static final int slide_in_left = 43;
        public static final int slide_in_right = 44;
        public static final int slide_in_top = 45;
        public static final int slide_out_bottom = 46;
        public static final int slide_out_down = 47;
        public static final int slide_out_left = 48;
        public static final int slide_out_right = 49;
        public static final int slide_to_right = 50;
        /**
         * Code refers to this constant by its exact name, including its spelling. Renaming it
         * means updating every reference at the same time.
         */
        public static final int slide_up_dailog = 51;
        public static final int zoom_in = 52;
        /**
         * The anim values end at 53, and the array group continues from 54. Adding an entry here
         * without renumbering would collide with array.com_google_android_gms_fonts_certs.
         */
        public static final int zoom_out = 53;
    }

    /**
     * The values run from 1165 to 1582 with no gaps, which is 1582 - 1165 + 1 = 418 entries, one
     * per field, rising with the alphabetical order of the names. The range sits well above the
     * anim and array values, so none of these can collide with them.
     */
    public static final class attr {
        /**
         * This is the first attr value. Several attributes differ only in their prefix, such as
         * rd_backgroundColor, sb_backgroundColor and tp_backgroundColor, and each still gets its
         * own number. Names with the same suffix must never be merged into one value.
         */
        public static final int rd_backgroundColor = 1165;
        public static final int rd_bottomLeftCornerRadius = 1166;
        public static final int rd_bottomPadding = 1167;
        public static final int rd_bottomRightCornerRadius = 1168;
        public static final int rd_cornerRadius = 1169;
        public static final int rd_delayClick = 1170;
        public static final int rd_enable = 1171;
        public static final int rd_inInterpolator = 1172;
        public static final int rd_leftPadding = 1173;
        public static final int rd_maskType = 1174;
        public static final int rd_maxRippleRadius = 1175;
        public static final int rd_outInterpolator = 1176;
        public static final int rd_padding = 1177;
        public static final int rd_rightPadding = 1178;
        public static final int rd_rippleAnimDuration = 1179;
        public static final int rd_rippleColor = 1180;
        public static final int rd_rippleType = 1181;
        public static final int rd_style = 1182;
        public static final int rd_topLeftCornerRadius = 1183;
        public static final int rd_topPadding = 1184;
        public static final int rd_topRightCornerRadius = 1185;
        public static final int recyclerViewStyle = 1186;
        public static final int region_heightLessThan = 1187;
        public static final int region_heightMoreThan = 1188;
        public static final int region_widthLessThan = 1189;
        public static final int region_widthMoreThan = 1190;
        public static final int required = 1191;
        public static final int reverseLayout = 1192;
        public static final int rippleColor = 1193;
        public static final int round = 1194;
        public static final int roundPercent = 1195;
        public static final int saturation = 1196;
        /**
         * The sb_ attributes run from 1197 to 1225, which is 29 entries, continuing straight on
         * from saturation at 1196.
         */
        public static final int sb_actionRipple = 1197;
        public static final int sb_actionText = 1198;
        public static final int sb_actionTextAppearance = 1199;
        public static final int sb_actionTextColor = 1200;
        public static final int sb_actionTextSize = 1201;
        public static final int sb_backgroundColor = 1202;
        public static final int sb_backgroundCornerRadius = 1203;
        public static final int sb_duration = 1204;
        public static final int sb_ellipsize = 1205;
        public static final int sb_height = 1206;
        public static final int sb_horizontalPadding = 1207;
        public static final int sb_inAnimation = 1208;
        public static final int sb_lines = 1209;
        public static final int sb_marginBottom = 1210;
        public static final int sb_marginStart = 1211;
        public static final int sb_maxHeight = 1212;
        public static final int sb_maxLines = 1213;
        public static final int sb_maxWidth = 1214;
        public static final int sb_minHeight = 1215;
        public static final int sb_minWidth = 1216;
        public static final int sb_outAnimation = 1217;
        public static final int sb_removeOnDismiss = 1218;
        public static final int sb_singleLine = 1219;
        public static final int sb_text = 1220;
        public static final int sb_textAppearance = 1221;
        public static final int sb_textColor = 1222;
        public static final int sb_textSize = 1223;
        public static final int sb_verticalPadding = 1224;
        public static final int sb_width = 1225;
        public static final int scopeUris = 1226;
        public static final int scrimAnimationDuration = 1227;
        public static final int scrimBackground = 1228;
        public static final int scrimVisibleHeightTrigger = 1229;
        public static final int scrollEnabled = 1230;
        public static final int searchHintIcon = 1231;
        public static final int searchIcon = 1232;
        public static final int searchViewStyle = 1233;
        public static final int seekBarStyle = 1234;
        public static final int selectableItemBackground = 1235;
        public static final int selectableItemBackgroundBorderless = 1236;
        public static final int selectedBackgroundVisible = 1237;
        public static final int selectedDotColor = 1238;
        public static final int selectionRequired = 1239;
        public static final int selectorSize = 1240;
        public static final int shapeAppearance = 1241;
        public static final int shapeAppearanceLargeComponent = 1242;
        public static final int shapeAppearanceMediumComponent = 1243;
        public static final int shapeAppearanceOverlay = 1244;
        public static final int shapeAppearanceSmallComponent = 1245;
        /**
         * The shimmer_ attributes run from 1246 to 1265, which is 20 entries, in the same
         * alphabetical order as their names.
         */
        public static final int shimmer_auto_start = 1246;
        public static final int shimmer_base_alpha = 1247;
        public static final int shimmer_base_color = 1248;
        public static final int shimmer_clip_to_children = 1249;
        public static final int shimmer_colored = 1250;
        public static final int shimmer_direction = 1251;
        public static final int shimmer_dropoff = 1252;
        public static final int shimmer_duration = 1253;
        public static final int shimmer_fixed_height = 1254;
        public static final int shimmer_fixed_width = 1255;
        public static final int shimmer_height_ratio = 1256;
        public static final int shimmer_highlight_alpha = 1257;
        public static final int shimmer_highlight_color = 1258;
        public static final int shimmer_intensity = 1259;
        public static final int shimmer_repeat_count = 1260;
        public static final int shimmer_repeat_delay = 1261;
        public static final int shimmer_repeat_mode = 1262;
        public static final int shimmer_shape = 1263;
        public static final int shimmer_tilt = 1264;
        public static final int shimmer_width_ratio = 1265;
        public static final int showAnimationBehavior = 1266;
        public static final int showAsAction = 1267;
        public static final int showChipDetailed = 1268;
        public static final int showDelay = 1269;
        public static final int showDividers = 1270;
        public static final int showMotionSpec = 1271;
        public static final int showPaths = 1272;
        public static final int showText = 1273;
        public static final int showTitle = 1274;
        public static final int shrinkMotionSpec = 1275;
        public static final int singleChoiceItemLayout = 1276;
        public static final int singleLine = 1277;
        public static final int singleSelection = 1278;
        public static final int sizePercent = 1279;
        /**
         * The sl_ attributes occupy 1280 to 1300, and the sw_ attributes further down occupy 1365
         * to 1372. Each sits inside the single ascending sequence of this class rather than in a
         * range of its own.
         */
        public static final int sl_alwaysFillThumb = 1280;
        public static final int sl_baselineOffset = 1281;
        public static final int sl_discreteMode = 1282;
        public static final int sl_fontFamily = 1283;
        public static final int sl_interpolator = 1284;
        public static final int sl_maxValue = 1285;
        public static final int sl_minValue = 1286;
        public static final int sl_primaryColor = 1287;
        public static final int sl_secondaryColor = 1288;
        public static final int sl_stepValue = 1289;
        public static final int sl_textColor = 1290;
        public static final int sl_textSize = 1291;
        public static final int sl_textStyle = 1292;
        public static final int sl_thumbBorderSize = 1293;
        public static final int sl_thumbFocusRadius = 1294;
        public static final int sl_thumbRadius = 1295;
        public static final int sl_trackCap = 1296;
        public static final int sl_trackSize = 1297;
        public static final int sl_transformAnimDuration = 1298;
        public static final int sl_travelAnimDuration = 1299;
        public static final int sl_value = 1300;
        public static final int sliderStyle = 1301;
        public static final int snackbarButtonStyle = 1302;
        public static final int snackbarStyle = 1303;
        public static final int snackbarTextViewStyle = 1304;
        public static final int spanCount = 1305;
        public static final int spinBars = 1306;
        public static final int spinnerDropDownItemStyle = 1307;
        public static final int spinnerStyle = 1308;
        public static final int spinning_bar_color = 1309;
        public static final int spinning_bar_padding = 1310;
        public static final int spinning_bar_width = 1311;
        public static final int splitTrack = 1312;
        /**
         * The spn_ attributes run from 1313 to 1333 without gaps, following splitTrack at 1312.
         */
        public static final int spn_arrowAnimClockwise = 1313;
        public static final int spn_arrowAnimDuration = 1314;
        public static final int spn_arrowColor = 1315;
        public static final int spn_arrowInterpolator = 1316;
        public static final int spn_arrowPadding = 1317;
        public static final int spn_arrowSize = 1318;
        public static final int spn_arrowSwitchMode = 1319;
        public static final int spn_disableChildrenWhenDisabled = 1320;
        public static final int spn_dividerAnimDuration = 1321;
        public static final int spn_dividerColor = 1322;
        public static final int spn_dividerHeight = 1323;
        public static final int spn_dividerPadding = 1324;
        public static final int spn_label = 1325;
        public static final int spn_labelEllipsize = 1326;
        public static final int spn_labelEnable = 1327;
        public static final int spn_labelPadding = 1328;
        public static final int spn_labelTextAppearance = 1329;
        public static final int spn_labelTextColor = 1330;
        public static final int spn_labelTextSize = 1331;
        public static final int spn_popupItemAnimOffset = 1332;
        public static final int spn_popupItemAnimation = 1333;
        public static final int srcCompat = 1334;
        public static final int stackFromEnd = 1335;
        public static final int staggered = 1336;
        public static final int startDestination = 1337;
        public static final int startIconCheckable = 1338;
        public static final int startIconContentDescription = 1339;
        public static final int startIconDrawable = 1340;
        public static final int startIconTint = 1341;
        public static final int startIconTintMode = 1342;
        public static final int state_above_anchor = 1343;
        public static final int state_collapsed = 1344;
        public static final int state_collapsible = 1345;
        public static final int state_dragged = 1346;
        public static final int state_liftable = 1347;
        public static final int state_lifted = 1348;
        public static final int statusBarBackground = 1349;
        public static final int statusBarForeground = 1350;
        public static final int statusBarScrim = 1351;
        public static final int stiffness = 1352;
        public static final int strokeColor = 1353;
        public static final int strokeWidth = 1354;
        public static final int subMenuArrow = 1355;
        public static final int submitBackground = 1356;
        public static final int subtitle = 1357;
        public static final int subtitleTextAppearance = 1358;
        public static final int subtitleTextColor = 1359;
        public static final int subtitleTextStyle = 1360;
        public static final int suffixText = 1361;
        public static final int suffixTextAppearance = 1362;
        public static final int suffixTextColor = 1363;
        public static final int suggestionRowLayout = 1364;
        public static final int sw_animDuration = 1365;
        public static final int sw_interpolator = 1366;
        public static final int sw_thumbColor = 1367;
        public static final int sw_thumbElevation = 1368;
        public static final int sw_thumbRadius = 1369;
        public static final int sw_trackCap = 1370;
        public static final int sw_trackColor = 1371;
        public static final int sw_trackSize = 1372;
        public static final int switchMinWidth = 1373;
        public static final int switchPadding = 1374;
        public static final int switchStyle = 1375;
        public static final int switchTextAppearance = 1376;
        public static final int tabBackground = 1377;
        public static final int tabContentStart = 1378;
        public static final int tabGravity = 1379;
        public static final int tabIconTint = 1380;
        public static final int tabIconTintMode = 1381;
        public static final int tabIndicator = 1382;
        public static final int tabIndicatorAnimationDuration = 1383;
        public static final int tabIndicatorAnimationMode = 1384;
        public static final int tabIndicatorColor = 1385;
        public static final int tabIndicatorFullWidth = 1386;
        public static final int tabIndicatorGravity = 1387;
        public static final int tabIndicatorHeight = 1388;
        public static final int tabInlineLabel = 1389;
        public static final int tabLayoutId = 1390;
        public static final int tabMaxWidth = 1391;
        public static final int tabMinWidth = 1392;
        public static final int tabMode = 1393;
        public static final int tabPadding = 1394;
        public static final int tabPaddingBottom = 1395;
        public static final int tabPaddingEnd = 1396;
        public static final int tabPaddingStart = 1397;
        public static final int tabPaddingTop = 1398;
        public static final int tabRippleColor = 1399;
        public static final int tabSelectedTextColor = 1400;
        public static final int tabStyle = 1401;
        public static final int tabTextAppearance = 1402;
        public static final int tabTextColor = 1403;
        public static final int tabUnboundedRipple = 1404;
        public static final int targetId = 1405;
        public static final int targetPackage = 1406;
        public static final int telltales_tailColor = 1407;
        public static final int telltales_tailScale = 1408;
        public static final int telltales_velocityMode = 1409;
        public static final int text = 1410;
        public static final int textAllCaps = 1411;
        public static final int textAppearance = 1412;
        public static final int textAppearanceBody1 = 1413;
        public static final int textAppearanceBody2 = 1414;
        public static final int textAppearanceButton = 1415;
        public static final int textAppearanceCaption = 1416;
        public static final int textAppearanceHeadline1 = 1417;
        public static final int textAppearanceHeadline2 = 1418;
        public static final int textAppearanceHeadline3 = 1419;
        public static final int textAppearanceHeadline4 = 1420;
        public static final int textAppearanceHeadline5 = 1421;
        public static final int textAppearanceHeadline6 = 1422;
        public static final int textAppearanceLargePopupMenu = 1423;
        public static final int textAppearanceLineHeightEnabled = 1424;
        public static final int textAppearanceListItem = 1425;
        public static final int textAppearanceListItemSecondary = 1426;
        public static final int textAppearanceListItemSmall = 1427;
        public static final int textAppearanceOverline = 1428;
        public static final int textAppearancePopupMenuHeader = 1429;
        public static final int textAppearanceSearchResultSubtitle = 1430;
        public static final int textAppearanceSearchResultTitle = 1431;
        public static final int textAppearanceSmallPopupMenu = 1432;
        public static final int textAppearanceSubtitle1 = 1433;
        public static final int textAppearanceSubtitle2 = 1434;
        public static final int textColor = 1435;
        public static final int textColorAlertDialogListItem = 1436;
        public static final int textColorSearchUrl = 1437;
        public static final int textEndPadding = 1438;
        public static final int textInputLayoutFocusedRectEnabled = 1439;
        public static final int textInputStyle = 1440;
        public static final int textLocale = 1441;
        public static final int textSize = 1442;
        public static final int textStartPadding = 1443;
        public static final int textStyle = 1444;
        public static final int theme = 1445;
        public static final int themeLineHeight = 1446;
        public static final int thickness = 1447;
        public static final int threeFingersScrollEnabled = 1448;
        public static final int thumbColor = 1449;
        public static final int thumbElevation = 1450;
        public static final int thumbRadius = 1451;
        public static final int thumbStrokeColor = 1452;
        public static final int thumbStrokeWidth = 1453;
        public static final int thumbTextPadding = 1454;
        public static final int thumbTint = 1455;
        public static final int thumbTintMode = 1456;
        public static final int tickColor = 1457;
        public static final int tickColorActive = 1458;
        public static final int tickColorInactive = 1459;
        public static final int tickMark = 1460;
        public static final int tickMarkTint = 1461;
        public static final int tickMarkTintMode = 1462;
        public static final int tickVisible = 1463;
        public static final int tint = 1464;
        public static final int tintMode = 1465;
        public static final int title = 1466;
        public static final int titleEnabled = 1467;
        public static final int titleMargin = 1468;
        public static final int titleMarginBottom = 1469;
        public static final int titleMarginEnd = 1470;
        public static final int titleMarginStart = 1471;
        public static final int titleMarginTop = 1472;
        public static final int titleMargins = 1473;
        public static final int titleTextAppearance = 1474;
        public static final int titleTextColor = 1475;
        public static final int titleTextStyle = 1476;
        public static final int toolbarId = 1477;
        public static final int toolbarNavigationButtonStyle = 1478;
        public static final int toolbarStyle = 1479;
        public static final int tooltipForegroundColor = 1480;
        public static final int tooltipFrameBackground = 1481;
        public static final int tooltipStyle = 1482;
        public static final int tooltipText = 1483;
        public static final int touchAnchorId = 1484;
        public static final int touchAnchorSide = 1485;
        /**
         * This is the last of the touch-related attributes before the tp_ group, which runs
         * without gaps from 1487 to 1508.
         */
        public static final int touchRegionId = 1486;
        public static final int tp_24Hour = 1487;
        public static final int tp_am = 1488;
        public static final int tp_animDuration = 1489;
        public static final int tp_backgroundColor = 1490;
        public static final int tp_fontFamily = 1491;
        public static final int tp_headerHeight = 1492;
        public static final int tp_hour = 1493;
        public static final int tp_inInterpolator = 1494;
        public static final int tp_leadingZero = 1495;
        public static final int tp_minute = 1496;
        public static final int tp_mode = 1497;
        public static final int tp_outInterpolator = 1498;
        public static final int tp_pm = 1499;
        public static final int tp_selectionColor = 1500;
        public static final int tp_selectionRadius = 1501;
        public static final int tp_textColor = 1502;
        public static final int tp_textHighlightColor = 1503;
        public static final int tp_textSize = 1504;
        public static final int tp_textStyle = 1505;
        public static final int tp_textTimeColor = 1506;
        public static final int tp_textTimeSize = 1507;
        public static final int tp_tickSize = 1508;
        /**
         * The tpi_ group runs from 1509 to 1516, directly after the last tp_ value. Inserting an
         * entry between the two groups would require moving every later number.
         */
        public static final int tpi_centerCurrentTab = 1509;
        public static final int tpi_indicatorAtTop = 1510;
        public static final int tpi_indicatorColor = 1511;
        public static final int tpi_indicatorHeight = 1512;
        public static final int tpi_mode = 1513;
        public static final int tpi_tabPadding = 1514;
        public static final int tpi_tabRipple = 1515;
        public static final int tpi_tabSingleLine = 1516;
        public static final int track = 1517;
        public static final int trackColor = 1518;
        public static final int trackColorActive = 1519;
        public static final int trackColorInactive = 1520;
        public static final int trackCornerRadius = 1521;
        public static final int trackHeight = 1522;
        public static final int trackThickness = 1523;
        public static final int trackTint = 1524;
        public static final int trackTintMode = 1525;
        public static final int transformation = 1526;
        public static final int transformationGravity = 1527;
        public static final int transitionDisable = 1528;
        public static final int transitionEasing = 1529;
        public static final int transitionFlags = 1530;
        public static final int transitionPathRotate = 1531;
        public static final int transitionShapeAppearance = 1532;
        public static final int translucentNavigationEnabled = 1533;
        public static final int triggerId = 1534;
        public static final int triggerReceiver = 1535;
        public static final int triggerSlack = 1536;
        public static final int ttcIndex = 1537;
        public static final int tv_fontFamily = 1538;
        public static final int twoFingersScrollEnabled = 1539;
        public static final int typeface = 1540;
        public static final int uiCompass = 1541;
        public static final int uiMapToolbar = 1542;
        public static final int uiRotateGestures = 1543;
        public static final int uiScrollGestures = 1544;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1545;
        public static final int uiTiltGestures = 1546;
        public static final int uiZoomControls = 1547;
        public static final int uiZoomGestures = 1548;
        public static final int uri = 1549;
        public static final int useCompatPadding = 1550;
        public static final int useMaterialThemeColors = 1551;
        public static final int useMaxSize = 1552;
        public static final int useStockLayout = 1553;
        public static final int useViewLifecycle = 1554;
        public static final int v_styleId = 1555;
        public static final int values = 1556;
        public static final int verticalOffset = 1557;
        public static final int verticalPanEnabled = 1558;
        public static final int viewInflaterClass = 1559;
        public static final int visibilityMode = 1560;
        public static final int voiceIcon = 1561;
        public static final int warmth = 1562;
        public static final int waveDecay = 1563;
        public static final int waveOffset = 1564;
        public static final int wavePeriod = 1565;
        public static final int waveShape = 1566;
        public static final int waveVariesBy = 1567;
        public static final int windowActionBar = 1568;
        public static final int windowActionBarOverlay = 1569;
        public static final int windowActionModeOverlay = 1570;
        public static final int windowFixedHeightMajor = 1571;
        public static final int windowFixedHeightMinor = 1572;
        public static final int windowFixedWidthMajor = 1573;
        public static final int windowFixedWidthMinor = 1574;
        public static final int windowMinWidthMajor = 1575;
        public static final int windowMinWidthMinor = 1576;
        public static final int windowNoTitle = 1577;
        public static final int yearSelectedStyle = 1578;
        public static final int yearStyle = 1579;
        public static final int yearTodayStyle = 1580;
        public static final int zOrderOnTop = 1581;
        /**
         * This is the highest value in the file. A new entry must take a number not already used
         * in any of the three groups, or the uniqueness that switch labels and lookups by value
         * rely on is lost.
         */
        public static final int zoomEnabled = 1582;
    }
}
