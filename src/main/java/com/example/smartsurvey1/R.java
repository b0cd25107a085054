package com.example.smartsurvey1;

public final class R {

    public static final class attr {
        public static final int metaButtonBarButtonStyle = 2130903423;
        public static final int metaButtonBarStyle = 2130903424;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_dark = 2131034142;
        public static final int black_overlay = 2131034143;
        public static final int colorAccent = 2131034156;
        public static final int colorListView = 2131034157;
        public static final int colorPrimary = 2131034158;
        public static final int colorPrimaryDark = 2131034159;
        public static final int colorWhite = 2131034160;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099723;
        public static final int activity_vertical_margin = 2131099724;
        public static final int fab_margin = 2131099781;
        public static final int nav_header_height = 2131099843;
        public static final int nav_header_vertical_spacing = 2131099844;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_back = 2131165277;
        public static final int btn_finish = 2131165278;
        public static final int btn_next = 2131165279;
        public static final int btn_sync = 2131165280;
        public static final int button_background = 2131165281;
        public static final int button_selected = 2131165282;
        public static final int button_unselected = 2131165283;
        public static final int customborder = 2131165303;
        public static final int ic_back1 = 2131165312;
        public static final int ic_back2 = 2131165313;
        public static final int ic_backcheck = 2131165314;
        public static final int ic_close = 2131165315;
        public static final int ic_dashboard_black_24dp = 2131165316;
        public static final int ic_download = 2131165317;
        public static final int ic_download2 = 2131165318;
        public static final int ic_finish1 = 2131165319;
        public static final int ic_finish2 = 2131165320;
        public static final int ic_home_black_24dp = 2131165321;
        public static final int ic_incomintv = 2131165322;
        public static final int ic_launcher_background = 2131165323;
        public static final int ic_launcher_foreground = 2131165324;
        public static final int ic_menu_camera = 2131165325;
        public static final int ic_menu_gallery = 2131165326;
        public static final int ic_menu_manage = 2131165327;
        public static final int ic_menu_send = 2131165328;
        public static final int ic_menu_share = 2131165329;
        public static final int ic_menu_slideshow = 2131165330;
        public static final int ic_next1 = 2131165334;
        public static final int ic_next2 = 2131165335;
        public static final int ic_next_interview = 2131165336;
        public static final int ic_next_interview_48 = 2131165337;
        public static final int ic_notifications_black_24dp = 2131165338;
        public static final int ic_play = 2131165339;
        public static final int ic_questionnaire = 2131165340;
        public static final int ic_report = 2131165341;
        public static final int ic_settings = 2131165342;
        public static final int ic_success = 2131165343;
        public static final int ic_survey = 2131165344;
        public static final int ic_sync = 2131165345;
        public static final int ic_sync1 = 2131165346;
        public static final int ic_sync2 = 2131165347;
        public static final int ic_sync_block = 2131165348;
        public static final int ic_test_intv = 2131165349;
        public static final int ic_upload = 2131165350;
        public static final int image_border = 2131165351;
        public static final int layout_border = 2131165352;
        public static final int list_item_selector = 2131165353;
        public static final int side_nav_bar = 2131165369;
        public static final int table_border = 2131165370;
        public static final int table_border_less_top = 2131165371;

        private drawable() {
        }
    }

    public static final class id {
        public static final int First2Fragment = 2131230723;
        public static final int First3Fragment = 2131230724;
        public static final int FirstFragment = 2131230725;
        public static final int ProgressBarQSpin = 2131230727;
        public static final int Second2Fragment = 2131230730;
        public static final int Second3Fragment = 2131230731;
        public static final int SecondFragment = 2131230732;
        public static final int SpinnerCentreList = 2131230733;
        public static final int TextView1 = 2131230734;
        public static final int TextView5 = 2131230735;
        public static final int TextView6 = 2131230736;
        public static final int TextView7 = 2131230737;
        public static final int action_First2Fragment_to_Second2Fragment = 2131230739;
        public static final int action_First3Fragment_to_Second3Fragment = 2131230740;
        public static final int action_FirstFragment_to_SecondFragment = 2131230741;
        public static final int action_Second2Fragment_to_First2Fragment = 2131230742;
        public static final int action_Second3Fragment_to_First3Fragment = 2131230743;
        public static final int action_SecondFragment_to_FirstFragment = 2131230744;
        public static final int autoCompleteTxtBox = 2131230772;
        public static final int body = 2131230776;
        public static final int btnBack = 2131230778;
        public static final int btnCaptureImage = 2131230779;
        public static final int btnNext = 2131230780;
        public static final int btnSaveFIFSInfo = 2131230781;
        public static final int btnSaveServerSettings = 2131230782;
        public static final int btnStartDownload = 2131230783;
        public static final int btnSubmitSyncData = 2131230784;
        public static final int btn_add_to_list = 2131230785;
        public static final int btn_getGPS = 2131230786;
        public static final int btn_play = 2131230787;
        public static final int btn_play_audio = 2131230788;
        public static final int btn_record = 2131230789;
        public static final int btn_remove_from_list = 2131230790;
        public static final int btn_start = 2131230791;
        public static final int btn_start_interview = 2131230792;
        public static final int btn_stop = 2131230793;
        public static final int btn_stop_playing = 2131230794;
        public static final int buttom_navigation = 2131230795;
        public static final int buttonOk = 2131230796;
        public static final int check_box = 2131230803;
        public static final int check_boxDKCS = 2131230804;
        public static final int check_boxMR = 2131230805;
        public static final int check_box_sync_data = 2131230806;
        public static final int container = 2131230813;
        public static final int dialog_header = 2131230830;
        public static final int drawer_layout_main = 2131230834;
        public static final int drawer_layout_project = 2131230835;
        public static final int editTextApkAddress = 2131230836;
        public static final int editTextDate = 2131230837;
        public static final int editTextDialogCentre = 2131230838;
        public static final int editTextEndDateDownload = 2131230839;
        public static final int editTextFICode = 2131230840;
        public static final int editTextFIName = 2131230841;
        public static final int editTextFSCode = 2131230842;
        public static final int editTextFSName = 2131230843;
        public static final int editTextImageDPI = 2131230844;
        public static final int editTextImageDPILogo = 2131230845;
        public static final int editTextLatitude = 2131230846;
        public static final int editTextLongitude = 2131230847;
        public static final int editTextOE = 2131230848;
        public static final int editTextServerUrl = 2131230849;
        public static final int editTextStartDateDownload = 2131230850;
        public static final int editTextSyncAPIName = 2131230851;
        public static final int editTxt_option_Numeric = 2131230852;
        public static final int edtTxtEndDateBackChk = 2131230854;
        public static final int edtTxtEndDateViewReport = 2131230855;
        public static final int edtTxtFICodeDataDownload = 2131230856;
        public static final int edtTxtPasswordBackChk = 2131230857;
        public static final int edtTxtPasswordDataDownload = 2131230858;
        public static final int edtTxtRespIdDataDownload = 2131230859;
        public static final int edtTxtStartDateBackChk = 2131230860;
        public static final int edtTxtStartDateViewReport = 2131230861;
        public static final int edtTxtValidatedBackChk = 2131230862;
        public static final int footer = 2131230876;
        public static final int fs_feedback_login = 2131230878;
        public static final int gridImageView = 2131230881;
        public static final int gridImageViewForm = 2131230882;
        public static final int gridImageViewFormMR = 2131230883;
        public static final int gridImageViewMR = 2131230884;
        public static final int gridImageViewNum = 2131230885;
        public static final int grid_view = 2131230886;
        public static final int header = 2131230889;
        public static final int headerTextView1 = 2131230890;
        public static final int imageButtonListIncomplete = 2131230900;
        public static final int imageView = 2131230901;
        public static final int imageView2 = 2131230902;
        public static final int imageView3 = 2131230903;
        public static final int imageViewDragDrop1 = 2131230904;
        public static final int imageViewDragDrop2 = 2131230905;
        public static final int imageViewDragDrop3 = 2131230906;
        public static final int imageViewDragDrop4 = 2131230907;
        public static final int imageViewDragDrop5 = 2131230908;
        public static final int item_image1 = 2131230919;
        public static final int layout_mr_grid_option = 2131230924;
        public static final int layout_num_grid_option = 2131230925;
        public static final int linearLayout1 = 2131230930;
        public static final int linearLayoutAttribute = 2131230931;
        public static final int linearLayoutAudioPlayer = 2131230932;
        public static final int linearLayoutImageView1 = 2131230933;
        public static final int linearLayoutTop = 2131230934;
        public static final int listviewProjectInfo = 2131230937;
        public static final int loading = 2131230938;
        public static final int loadingSpin = 2131230939;
        public static final int loading_fs_login = 2131230940;
        public static final int login = 2131230941;
        public static final int login_btn_fs = 2131230942;
        public static final int lout_checkBoxGroup = 2131230943;
        public static final int lstViewDownloadList = 2131230944;
        public static final int lstViewRespondentSyncData = 2131230945;
        public static final int lstViewSetInterviewList = 2131230946;
        public static final int lstViewrespondentInterviewList = 2131230947;
        public static final int main_body = 2131230948;
        public static final int message = 2131230952;
        public static final int mr_grid_check1 = 2131230955;
        public static final int mr_grid_check10 = 2131230956;
        public static final int mr_grid_check11 = 2131230957;
        public static final int mr_grid_check12 = 2131230958;
        public static final int mr_grid_check13 = 2131230959;
        public static final int mr_grid_check14 = 2131230960;
        public static final int mr_grid_check15 = 2131230961;
        public static final int mr_grid_check2 = 2131230962;
        public static final int mr_grid_check3 = 2131230963;
        public static final int mr_grid_check4 = 2131230964;
        public static final int mr_grid_check5 = 2131230965;
        public static final int mr_grid_check6 = 2131230966;
        public static final int mr_grid_check7 = 2131230967;
        public static final int mr_grid_check8 = 2131230968;
        public static final int mr_grid_check9 = 2131230969;
        public static final int nav_aboutus = 2131230973;
        public static final int nav_backcheck_interview = 2131230974;
        public static final int nav_download_data = 2131230975;
        public static final int nav_download_data_fi = 2131230976;
        public static final int nav_download_data_id = 2131230977;
        public static final int nav_fifsinfo = 2131230978;
        public static final int nav_graph = 2131230979;
        public static final int nav_graph2 = 2131230980;
        public static final int nav_graph3 = 2131230981;
        public static final int nav_host_fragment_content_download_list = 2131230982;
        public static final int nav_host_fragment_content_server_setting = 2131230983;
        public static final int nav_incomplete_interview = 2131230984;
        public static final int nav_logout = 2131230985;
        public static final int nav_refreshapp = 2131230986;
        public static final int nav_serversettings = 2131230987;
        public static final int nav_set_interview_list = 2131230988;
        public static final int nav_settings = 2131230989;
        public static final int nav_update_media = 2131230990;
        public static final int nav_update_script = 2131230991;
        public static final int nav_updateapp = 2131230992;
        public static final int nav_upload_data = 2131230993;
        public static final int nav_view = 2131230994;
        public static final int nav_view_header = 2131230995;
        public static final int navigation_report = 2131230997;
        public static final int navigation_sync = 2131230998;
        public static final int navigation_test_interview = 2131230999;
        public static final int parent_layout = 2131231013;
        public static final int parent_layout1 = 2131231014;
        public static final int password = 2131231016;
        public static final int password_fs_login = 2131231017;
        public static final int playvideo = 2131231021;
        public static final int projectName = 2131231024;
        public static final int qTextView1 = 2131231025;
        public static final int radio1 = 2131231027;
        public static final int radio10 = 2131231028;
        public static final int radio2 = 2131231029;
        public static final int radio3 = 2131231030;
        public static final int radio4 = 2131231031;
        public static final int radio5 = 2131231032;
        public static final int radio6 = 2131231033;
        public static final int radio7 = 2131231034;
        public static final int radio8 = 2131231035;
        public static final int radio9 = 2131231036;
        public static final int radioLeast = 2131231037;
        public static final int radioMost = 2131231038;
        public static final int radio_button1 = 2131231039;
        public static final int radio_group = 2131231040;
        public static final int radiogroup = 2131231041;
        public static final int sBar = 2131231046;
        public static final int scal7LeftText = 2131231050;
        public static final int scal7RadioBtn1 = 2131231051;
        public static final int scal7RadioBtn2 = 2131231052;
        public static final int scal7RadioBtn3 = 2131231053;
        public static final int scal7RadioBtn4 = 2131231054;
        public static final int scal7RadioBtn5 = 2131231055;
        public static final int scal7RadioBtn6 = 2131231056;
        public static final int scal7RadioBtn7 = 2131231057;
        public static final int scal7RightText = 2131231058;
        public static final int scriptVersion = 2131231060;
        public static final int scrollView1 = 2131231065;
        public static final int scrollView2 = 2131231066;
        public static final int server_settings = 2131231080;
        public static final int simpleVideoView = 2131231085;
        public static final int spinner1 = 2131231092;
        public static final int sr_grid_radio1 = 2131231096;
        public static final int sr_grid_radio10 = 2131231097;
        public static final int sr_grid_radio11 = 2131231098;
        public static final int sr_grid_radio12 = 2131231099;
        public static final int sr_grid_radio13 = 2131231100;
        public static final int sr_grid_radio14 = 2131231101;
        public static final int sr_grid_radio15 = 2131231102;
        public static final int sr_grid_radio2 = 2131231103;
        public static final int sr_grid_radio3 = 2131231104;
        public static final int sr_grid_radio4 = 2131231105;
        public static final int sr_grid_radio5 = 2131231106;
        public static final int sr_grid_radio6 = 2131231107;
        public static final int sr_grid_radio7 = 2131231108;
        public static final int sr_grid_radio8 = 2131231109;
        public static final int sr_grid_radio9 = 2131231110;
        public static final int sum_slider_image1 = 2131231120;
        public static final int switch_autoNext = 2131231121;
        public static final int switch_deleteMediaAfterSync = 2131231122;
        public static final int switch_mustHaveGPS = 2131231123;
        public static final int switch_syncIncompleteInterview = 2131231124;
        public static final int switch_syncSuccessfulInterview = 2131231125;
        public static final int targetImageViewDragDrop1 = 2131231130;
        public static final int targetImageViewDragDrop2 = 2131231131;
        public static final int targetImageViewDragDrop3 = 2131231132;
        public static final int targetImageViewDragDrop4 = 2131231133;
        public static final int targetImageViewDragDrop5 = 2131231134;
        public static final int targetImageViewDragDrop6 = 2131231135;
        public static final int targetLinearLayoutDragDrop1 = 2131231136;
        public static final int targetLinearLayoutDragDrop2 = 2131231137;
        public static final int targetLinearLayoutDragDrop3 = 2131231138;
        public static final int targetLinearLayoutDragDrop4 = 2131231139;
        public static final int targetLinearLayoutDragDrop5 = 2131231140;
        public static final int targetLinearLayoutDragDrop6 = 2131231141;
        public static final int textDownloadStatus = 2131231145;
        public static final int textView2 = 2131231149;
        public static final int textView3 = 2131231150;
        public static final int textViewApkName = 2131231151;
        public static final int textViewCentreNameDownload = 2131231152;
        public static final int textViewDragDrop1 = 2131231153;
        public static final int textViewDragDrop2 = 2131231154;
        public static final int textViewDragDrop3 = 2131231155;
        public static final int textViewDragDrop4 = 2131231156;
        public static final int textViewDragDrop5 = 2131231157;
        public static final int textViewDragDrop6 = 2131231158;
        public static final int textViewEndDateDownload = 2131231159;
        public static final int textViewFICode = 2131231160;
        public static final int textViewFIName = 2131231161;
        public static final int textViewFSCode = 2131231162;
        public static final int textViewFSName = 2131231163;
        public static final int textViewForDialog = 2131231164;
        public static final int textViewLatitude = 2131231165;
        public static final int textViewLongitude = 2131231166;
        public static final int textViewPasswordBackChk = 2131231167;
        public static final int textViewServerAddress = 2131231168;
        public static final int textViewSpinnerCentre = 2131231169;
        public static final int textViewStartDateDownload = 2131231170;
        public static final int textViewSyncAPIName = 2131231171;
        public static final int textViewTotalInterviewViewReport = 2131231172;
        public static final int textViewTypeOfInterviewSyncData = 2131231173;
        public static final int textViewValidatedBackChk = 2131231174;
        public static final int textview_respondentId = 2131231179;
        public static final int textview_shortDescription = 2131231180;
        public static final int timePicker1 = 2131231183;
        public static final int toolbar = 2131231187;
        public static final int toolbar_project = 2131231188;
        public static final int txtSongTime = 2131231197;
        public static final int txtStartTime = 2131231198;
        public static final int txtViewAccompanyInterview = 2131231199;
        public static final int txtViewBackCheckInterview = 2131231200;
        public static final int txtViewCompleteInterview = 2131231201;
        public static final int txtViewDownloadInstruction = 2131231202;
        public static final int txtViewDownloadListTotal = 2131231203;
        public static final int txtViewDropoutInterview = 2131231204;
        public static final int txtViewInCompleteInterview = 2131231205;
        public static final int txtViewLocation0 = 2131231206;
        public static final int txtViewLocation1 = 2131231207;
        public static final int txtViewMockInterview = 2131231208;
        public static final int txtViewNotSyncInterview = 2131231209;
        public static final int txtViewRespondentIncomplete = 2131231210;
        public static final int txtViewSetInterviewListStatus = 2131231211;
        public static final int txtViewSetRespondentIncomplete = 2131231212;
        public static final int txtViewSetSortDescription = 2131231213;
        public static final int txtViewSetStatus = 2131231214;
        public static final int txtViewSortDescription = 2131231215;
        public static final int txtViewSyncInterview = 2131231216;
        public static final int txtViewTerminateInterview = 2131231217;
        public static final int txtViewTitleInterviewList = 2131231218;
        public static final int txtViewTitleSetInterviewList = 2131231219;
        public static final int txtViewTotalNoOfMock = 2131231220;
        public static final int txtViewTotalNoOfRecord = 2131231221;
        public static final int txt_custom_option_spinner = 2131231222;
        public static final int txt_image_name = 2131231223;
        public static final int txt_interview_type = 2131231224;
        public static final int txt_label = 2131231225;
        public static final int txt_latitude = 2131231226;
        public static final int txt_longitude = 2131231227;
        public static final int txt_mr_grid_attribute_label = 2131231228;
        public static final int txt_mr_grid_option = 2131231229;
        public static final int txt_mr_grid_option1 = 2131231230;
        public static final int txt_mr_grid_option10 = 2131231231;
        public static final int txt_mr_grid_option11 = 2131231232;
        public static final int txt_mr_grid_option12 = 2131231233;
        public static final int txt_mr_grid_option13 = 2131231234;
        public static final int txt_mr_grid_option14 = 2131231235;
        public static final int txt_mr_grid_option15 = 2131231236;
        public static final int txt_mr_grid_option2 = 2131231237;
        public static final int txt_mr_grid_option3 = 2131231238;
        public static final int txt_mr_grid_option4 = 2131231239;
        public static final int txt_mr_grid_option5 = 2131231240;
        public static final int txt_mr_grid_option6 = 2131231241;
        public static final int txt_mr_grid_option7 = 2131231242;
        public static final int txt_mr_grid_option8 = 2131231243;
        public static final int txt_mr_grid_option9 = 2131231244;
        public static final int txt_mrtableCol10Row2 = 2131231245;
        public static final int txt_mrtableCol11Row2 = 2131231246;
        public static final int txt_mrtableCol12Row2 = 2131231247;
        public static final int txt_mrtableCol13Row2 = 2131231248;
        public static final int txt_mrtableCol14Row2 = 2131231249;
        public static final int txt_mrtableCol15Row2 = 2131231250;
        public static final int txt_mrtableCol16Row2 = 2131231251;
        public static final int txt_mrtableCol2Row2 = 2131231252;
        public static final int txt_mrtableCol3Row2 = 2131231253;
        public static final int txt_mrtableCol4Row2 = 2131231254;
        public static final int txt_mrtableCol5Row2 = 2131231255;
        public static final int txt_mrtableCol6Row2 = 2131231256;
        public static final int txt_mrtableCol7Row2 = 2131231257;
        public static final int txt_mrtableCol8Row2 = 2131231258;
        public static final int txt_mrtableCol9Row2 = 2131231259;
        public static final int txt_num_grid_1 = 2131231260;
        public static final int txt_num_grid_10 = 2131231261;
        public static final int txt_num_grid_2 = 2131231262;
        public static final int txt_num_grid_3 = 2131231263;
        public static final int txt_num_grid_4 = 2131231264;
        public static final int txt_num_grid_5 = 2131231265;
        public static final int txt_num_grid_6 = 2131231266;
        public static final int txt_num_grid_7 = 2131231267;
        public static final int txt_num_grid_8 = 2131231268;
        public static final int txt_num_grid_9 = 2131231269;
        public static final int txt_num_grid_attribute_label = 2131231270;
        public static final int txt_num_grid_option = 2131231271;
        public static final int txt_num_grid_option1 = 2131231272;
        public static final int txt_num_grid_option10 = 2131231273;
        public static final int txt_num_grid_option2 = 2131231274;
        public static final int txt_num_grid_option3 = 2131231275;
        public static final int txt_num_grid_option4 = 2131231276;
        public static final int txt_num_grid_option5 = 2131231277;
        public static final int txt_num_grid_option6 = 2131231278;
        public static final int txt_num_grid_option7 = 2131231279;
        public static final int txt_num_grid_option8 = 2131231280;
        public static final int txt_num_grid_option9 = 2131231281;
        public static final int txt_numtableCol10Row2 = 2131231282;
        public static final int txt_numtableCol11Row2 = 2131231283;
        public static final int txt_numtableCol2Row2 = 2131231284;
        public static final int txt_numtableCol3Row2 = 2131231285;
        public static final int txt_numtableCol4Row2 = 2131231286;
        public static final int txt_numtableCol5Row2 = 2131231287;
        public static final int txt_numtableCol6Row2 = 2131231288;
        public static final int txt_numtableCol7Row2 = 2131231289;
        public static final int txt_numtableCol8Row2 = 2131231290;
        public static final int txt_numtableCol9Row2 = 2131231291;
        public static final int txt_option = 2131231292;
        public static final int txt_option1 = 2131231293;
        public static final int txt_option_Numeric = 2131231294;
        public static final int txt_option_blank = 2131231295;
        public static final int txt_option_only = 2131231296;
        public static final int txt_option_rank = 2131231297;
        public static final int txt_option_ranktext = 2131231298;
        public static final int txt_option_spinner = 2131231299;
        public static final int txt_respondent_id = 2131231300;
        public static final int txt_sr_grid_attribute_label = 2131231301;
        public static final int txt_sr_grid_option = 2131231302;
        public static final int txt_sr_grid_option1 = 2131231303;
        public static final int txt_sr_grid_option10 = 2131231304;
        public static final int txt_sr_grid_option11 = 2131231305;
        public static final int txt_sr_grid_option12 = 2131231306;
        public static final int txt_sr_grid_option13 = 2131231307;
        public static final int txt_sr_grid_option14 = 2131231308;
        public static final int txt_sr_grid_option15 = 2131231309;
        public static final int txt_sr_grid_option2 = 2131231310;
        public static final int txt_sr_grid_option3 = 2131231311;
        public static final int txt_sr_grid_option4 = 2131231312;
        public static final int txt_sr_grid_option5 = 2131231313;
        public static final int txt_sr_grid_option6 = 2131231314;
        public static final int txt_sr_grid_option7 = 2131231315;
        public static final int txt_sr_grid_option8 = 2131231316;
        public static final int txt_sr_grid_option9 = 2131231317;
        public static final int txt_srtableCol10Row2 = 2131231318;
        public static final int txt_srtableCol11Row2 = 2131231319;
        public static final int txt_srtableCol12Row2 = 2131231320;
        public static final int txt_srtableCol13Row2 = 2131231321;
        public static final int txt_srtableCol14Row2 = 2131231322;
        public static final int txt_srtableCol15Row2 = 2131231323;
        public static final int txt_srtableCol16Row2 = 2131231324;
        public static final int txt_srtableCol2Row2 = 2131231325;
        public static final int txt_srtableCol3Row2 = 2131231326;
        public static final int txt_srtableCol4Row2 = 2131231327;
        public static final int txt_srtableCol5Row2 = 2131231328;
        public static final int txt_srtableCol6Row2 = 2131231329;
        public static final int txt_srtableCol7Row2 = 2131231330;
        public static final int txt_srtableCol8Row2 = 2131231331;
        public static final int txt_srtableCol9Row2 = 2131231332;
        public static final int txt_tableCol1 = 2131231333;
        public static final int txt_tableCol10 = 2131231334;
        public static final int txt_tableCol1Row2 = 2131231335;
        public static final int txt_tableCol2 = 2131231336;
        public static final int txt_tableCol2Row2 = 2131231337;
        public static final int txt_tableCol3 = 2131231338;
        public static final int txt_tableCol3Row2 = 2131231339;
        public static final int txt_tableCol4 = 2131231340;
        public static final int txt_tableCol4Row2 = 2131231341;
        public static final int txt_tableCol5 = 2131231342;
        public static final int txt_tableCol5Row2 = 2131231343;
        public static final int txt_tableCol6 = 2131231344;
        public static final int txt_tableCol6Row2 = 2131231345;
        public static final int txt_tableCol7 = 2131231346;
        public static final int txt_tableCol7Row2 = 2131231347;
        public static final int txt_tableCol8 = 2131231348;
        public static final int txt_tableCol8Row2 = 2131231349;
        public static final int update_app = 2131231353;
        public static final int update_script = 2131231354;
        public static final int username = 2131231357;
        public static final int username_fs_login = 2131231358;
        public static final int view_below = 2131231359;
        public static final int web = 2131231362;
        public static final int web_portal_login = 2131231363;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_download_data = 2131427356;
        public static final int activity_download_list = 2131427357;
        public static final int activity_fifsinfo = 2131427358;
        public static final int activity_interview = 2131427359;
        public static final int activity_intv_list = 2131427360;
        public static final int activity_login = 2131427361;
        public static final int activity_login_fs = 2131427362;
        public static final int activity_main = 2131427363;
        public static final int activity_project = 2131427364;
        public static final int activity_question1 = 2131427365;
        public static final int activity_question2 = 2131427366;
        public static final int activity_report = 2131427367;
        public static final int activity_server_setting = 2131427368;
        public static final int activity_set_intv_list = 2131427369;
        public static final int activity_settings = 2131427370;
        public static final int activity_sync_to_server1 = 2131427371;
        public static final int activity_test = 2131427372;
        public static final int activity_web_view = 2131427373;
        public static final int app_bar_main = 2131427374;
        public static final int app_bar_project = 2131427375;
        public static final int content_download_list = 2131427376;
        public static final int content_main = 2131427377;
        public static final int content_project = 2131427378;
        public static final int content_server_setting = 2131427379;
        public static final int layout_audioplayerview = 2131427394;
        public static final int layout_autocomtextview = 2131427395;
        public static final int layout_captureimage = 2131427396;
        public static final int layout_checkboxgroup = 2131427397;
        public static final int layout_custom_spinner_dropdown_item = 2131427398;
        public static final int layout_datecontrol = 2131427399;
        public static final int layout_dkcsoption = 2131427400;
        public static final int layout_dragdrop = 2131427401;
        public static final int layout_dragdrop2 = 2131427402;
        public static final int layout_fifsinfo = 2131427403;
        public static final int layout_gps = 2131427404;
        public static final int layout_imageview = 2131427405;
        public static final int layout_maxdiff = 2131427406;
        public static final int layout_maxdiff_tablehead = 2131427407;
        public static final int layout_mr_grid_table_control = 2131427408;
        public static final int layout_mr_grid_table_control_brand = 2131427409;
        public static final int layout_mr_grid_table_header = 2131427410;
        public static final int layout_mr_grid_table_header_brand = 2131427411;
        public static final int layout_mroptions = 2131427412;
        public static final int layout_mroptionswithborder = 2131427413;
        public static final int layout_my_spinner_dropdown_item = 2131427414;
        public static final int layout_num_grid_table_control = 2131427415;
        public static final int layout_num_grid_table_header = 2131427416;
        public static final int layout_openended = 2131427417;
        public static final int layout_prompt_backcheck = 2131427418;
        public static final int layout_prompt_download_data = 2131427419;
        public static final int layout_prompt_download_data_id = 2131427420;
        public static final int layout_question_with_scroll = 2131427421;
        public static final int layout_question_without_scroll = 2131427422;
        public static final int layout_radiogroup = 2131427423;
        public static final int layout_rankquestion = 2131427424;
        public static final int layout_recording = 2131427425;
        public static final int layout_scale10tableview = 2131427426;
        public static final int layout_scale5tableview = 2131427427;
        public static final int layout_scale7tableview_control = 2131427428;
        public static final int layout_scale7tableview_header = 2131427429;
        public static final int layout_spinner = 2131427430;
        public static final int layout_sr_grid_table_control = 2131427431;
        public static final int layout_sr_grid_table_header = 2131427432;
        public static final int layout_sroptions = 2131427433;
        public static final int layout_sroptionswithborder = 2131427434;
        public static final int layout_textoptions = 2131427435;
        public static final int layout_textoptionsnumlist = 2131427436;
        public static final int layout_timecontrol = 2131427437;
        public static final int layout_uploaddata = 2131427438;
        public static final int layout_videoview = 2131427439;
        public static final int list_answers = 2131427440;
        public static final int list_items_download = 2131427441;
        public static final int list_items_interview = 2131427442;
        public static final int list_items_project_info = 2131427443;
        public static final int list_items_set_interview = 2131427444;
        public static final int list_items_sync_data = 2131427445;
        public static final int list_options = 2131427446;
        public static final int my_dialog = 2131427449;
        public static final int nav_header_main = 2131427450;
        public static final int nav_header_project = 2131427451;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131492864;
        public static final int activity_project_drawer = 2131492865;
        public static final int bottom_nav_menu = 2131492866;
        public static final int right_menu_login = 2131492867;
        public static final int right_menu_project = 2131492868;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_arrowhead = 2131558400;
        public static final int ic_dbilogo = 2131558401;
        public static final int ic_fnflogo = 2131558402;
        public static final int ic_launcher = 2131558403;
        public static final int ic_launcher_round = 2131558404;
        public static final int ic_logo = 2131558405;
        public static final int ic_surveybd1 = 2131558406;
        public static final int ic_surveybd1_org = 2131558407;
        public static final int ic_surveybd2 = 2131558408;
        public static final int ic_surveybd2_ex = 2131558409;
        public static final int ic_surveybd2blue = 2131558410;
        public static final int ic_surveybd2x = 2131558411;
        public static final int ic_surveybd_ex = 2131558412;
        public static final int ic_surveybdex = 2131558413;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;
        public static final int nav_graph2 = 2131623937;
        public static final int nav_graph3 = 2131623938;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131689511;
        public static final int action_sign_in = 2131689512;
        public static final int action_sign_in_short = 2131689513;
        public static final int app_name = 2131689514;
        public static final int app_version = 2131689515;
        public static final int dummy_button = 2131689537;
        public static final int dummy_content = 2131689538;
        public static final int first_fragment_label = 2131689541;
        public static final int hello_first_fragment = 2131689542;
        public static final int hello_second_fragment = 2131689543;
        public static final int invalid_password = 2131689545;
        public static final int invalid_username = 2131689546;
        public static final int login_failed = 2131689547;
        public static final int menu_gallery = 2131689548;
        public static final int menu_home = 2131689549;
        public static final int menu_send = 2131689550;
        public static final int menu_share = 2131689551;
        public static final int menu_slideshow = 2131689552;
        public static final int menu_tools = 2131689553;
        public static final int nav_header_desc = 2131689557;
        public static final int nav_header_subtitle = 2131689558;
        public static final int nav_header_title = 2131689559;
        public static final int navigation_drawer_close = 2131689560;
        public static final int navigation_drawer_open = 2131689561;
        public static final int next = 2131689562;
        public static final int previous = 2131689568;
        public static final int project_list = 2131689569;
        public static final int prompt_email = 2131689570;
        public static final int prompt_password = 2131689571;
        public static final int prompt_user_id = 2131689572;
        public static final int report = 2131689573;
        public static final int second_fragment_label = 2131689575;
        public static final int settings = 2131689576;
        public static final int title_activity_download_list = 2131689578;
        public static final int title_activity_fifsinfo = 2131689579;
        public static final int title_activity_fs_feedback = 2131689580;
        public static final int title_activity_fslogin = 2131689581;
        public static final int title_activity_login = 2131689582;
        public static final int title_activity_main = 2131689583;
        public static final int title_activity_project = 2131689584;
        public static final int title_activity_question1 = 2131689585;
        public static final int title_activity_question2 = 2131689586;
        public static final int title_activity_server_setting = 2131689587;
        public static final int title_activity_smart_survey_login = 2131689588;
        public static final int title_activity_update_app = 2131689589;
        public static final int title_activity_update_script = 2131689590;
        public static final int title_activity_web_view = 2131689591;
        public static final int title_dashboard = 2131689592;
        public static final int title_home = 2131689593;
        public static final int title_notifications = 2131689594;
        public static final int welcome = 2131689595;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755014;
        public static final int AppTheme_AppBarOverlay = 2131755015;
        public static final int AppTheme_NoActionBar = 2131755016;
        public static final int AppTheme_NoActionBar_AppBarOverlay = 2131755017;
        public static final int AppTheme_NoActionBar_NoActionBar = 2131755018;
        public static final int AppTheme_NoActionBar_PopupOverlay = 2131755019;
        public static final int AppTheme_PopupOverlay = 2131755020;
        public static final int FullscreenActionBarStyle = 2131755212;
        public static final int FullscreenTheme = 2131755213;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {2130903423, 2130903424};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131886080;
        public static final int network_security_config = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
