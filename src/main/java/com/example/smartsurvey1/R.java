package com.example.smartsurvey1;

public final class R {

    public static final class attr {
        public static int metaButtonBarButtonStyle = 2130903423;
        public static int metaButtonBarStyle = 2130903424;

        private attr() {
        }
    }

    public static final class color {
        public static int black_dark = 2131034142;
        public static int black_overlay = 2131034143;
        public static int colorAccent = 2131034156;
        public static int colorListView = 2131034157;
        public static int colorPrimary = 2131034158;
        public static int colorPrimaryDark = 2131034159;
        public static int colorWhite = 2131034160;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099723;
        public static int activity_vertical_margin = 2131099724;
        public static int fab_margin = 2131099781;
        public static int nav_header_height = 2131099843;
        public static int nav_header_vertical_spacing = 2131099844;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int btn_back = 2131165277;
        public static int btn_finish = 2131165278;
        public static int btn_next = 2131165279;
        public static int btn_sync = 2131165280;
        public static int button_background = 2131165281;
        public static int button_selected = 2131165282;
        public static int button_unselected = 2131165283;
        public static int customborder = 2131165303;
        public static int ic_back1 = 2131165312;
        public static int ic_back2 = 2131165313;
        public static int ic_backcheck = 2131165314;
        public static int ic_close = 2131165315;
        public static int ic_dashboard_black_24dp = 2131165316;
        public static int ic_download = 2131165317;
        public static int ic_download2 = 2131165318;
        public static int ic_finish1 = 2131165319;
        public static int ic_finish2 = 2131165320;
        public static int ic_home_black_24dp = 2131165321;
        public static int ic_incomintv = 2131165322;
        public static int ic_launcher_background = 2131165323;
        public static int ic_launcher_foreground = 2131165324;
        public static int ic_menu_camera = 2131165325;
        public static int ic_menu_gallery = 2131165326;
        public static int ic_menu_manage = 2131165327;
        public static int ic_menu_send = 2131165328;
        public static int ic_menu_share = 2131165329;
        public static int ic_menu_slideshow = 2131165330;
        public static int ic_next1 = 2131165334;
        public static int ic_next2 = 2131165335;
        public static int ic_next_interview = 2131165336;
        public static int ic_next_interview_48 = 2131165337;
        public static int ic_notifications_black_24dp = 2131165338;
        public static int ic_play = 2131165339;
        public static int ic_questionnaire = 2131165340;
        public static int ic_report = 2131165341;
        public static int ic_settings = 2131165342;
        public static int ic_success = 2131165343;
        public static int ic_survey = 2131165344;
        public static int ic_sync = 2131165345;
        public static int ic_sync1 = 2131165346;
        public static int ic_sync2 = 2131165347;
        public static int ic_sync_block = 2131165348;
        public static int ic_test_intv = 2131165349;
        public static int ic_upload = 2131165350;
        public static int image_border = 2131165351;
        public static int layout_border = 2131165352;
        public static int list_item_selector = 2131165353;
        public static int side_nav_bar = 2131165369;
        public static int table_border = 2131165370;
        public static int table_border_less_top = 2131165371;

        private drawable() {
        }
    }

    public static final class id {
        public static int First2Fragment = 2131230723;
        public static int First3Fragment = 2131230724;
        public static int FirstFragment = 2131230725;
        public static int ProgressBarQSpin = 2131230727;
        public static int Second2Fragment = 2131230730;
        public static int Second3Fragment = 2131230731;
        public static int SecondFragment = 2131230732;
        public static int SpinnerCentreList = 2131230733;
        public static int TextView1 = 2131230734;
        public static int TextView5 = 2131230735;
        public static int TextView6 = 2131230736;
        public static int TextView7 = 2131230737;
        public static int action_First2Fragment_to_Second2Fragment = 2131230739;
        public static int action_First3Fragment_to_Second3Fragment = 2131230740;
        public static int action_FirstFragment_to_SecondFragment = 2131230741;
        public static int action_Second2Fragment_to_First2Fragment = 2131230742;
        public static int action_Second3Fragment_to_First3Fragment = 2131230743;
        public static int action_SecondFragment_to_FirstFragment = 2131230744;
        public static int autoCompleteTxtBox = 2131230772;
        public static int body = 2131230776;
        public static int btnBack = 2131230778;
        public static int btnCaptureImage = 2131230779;
        public static int btnNext = 2131230780;
        public static int btnSaveFIFSInfo = 2131230781;
        public static int btnSaveServerSettings = 2131230782;
        public static int btnStartDownload = 2131230783;
        public static int btnSubmitSyncData = 2131230784;
        public static int btn_add_to_list = 2131230785;
        public static int btn_getGPS = 2131230786;
        public static int btn_play = 2131230787;
        public static int btn_play_audio = 2131230788;
        public static int btn_record = 2131230789;
        public static int btn_remove_from_list = 2131230790;
        public static int btn_start = 2131230791;
        public static int btn_start_interview = 2131230792;
        public static int btn_stop = 2131230793;
        public static int btn_stop_playing = 2131230794;
        public static int buttom_navigation = 2131230795;
        public static int buttonOk = 2131230796;
        public static int check_box = 2131230803;
        public static int check_boxDKCS = 2131230804;
        public static int check_boxMR = 2131230805;
        public static int check_box_sync_data = 2131230806;
        public static int container = 2131230813;
        public static int dialog_header = 2131230830;
        public static int drawer_layout_main = 2131230834;
        public static int drawer_layout_project = 2131230835;
        public static int editTextApkAddress = 2131230836;
        public static int editTextDate = 2131230837;
        public static int editTextDialogCentre = 2131230838;
        public static int editTextEndDateDownload = 2131230839;
        public static int editTextFICode = 2131230840;
        public static int editTextFIName = 2131230841;
        public static int editTextFSCode = 2131230842;
        public static int editTextFSName = 2131230843;
        public static int editTextImageDPI = 2131230844;
        public static int editTextImageDPILogo = 2131230845;
        public static int editTextLatitude = 2131230846;
        public static int editTextLongitude = 2131230847;
        public static int editTextOE = 2131230848;
        public static int editTextServerUrl = 2131230849;
        public static int editTextStartDateDownload = 2131230850;
        public static int editTextSyncAPIName = 2131230851;
        public static int editTxt_option_Numeric = 2131230852;
        public static int edtTxtEndDateBackChk = 2131230854;
        public static int edtTxtEndDateViewReport = 2131230855;
        public static int edtTxtFICodeDataDownload = 2131230856;
        public static int edtTxtPasswordBackChk = 2131230857;
        public static int edtTxtPasswordDataDownload = 2131230858;
        public static int edtTxtRespIdDataDownload = 2131230859;
        public static int edtTxtStartDateBackChk = 2131230860;
        public static int edtTxtStartDateViewReport = 2131230861;
        public static int edtTxtValidatedBackChk = 2131230862;
        public static int footer = 2131230876;
        public static int fs_feedback_login = 2131230878;
        public static int gridImageView = 2131230881;
        public static int gridImageViewForm = 2131230882;
        public static int gridImageViewFormMR = 2131230883;
        public static int gridImageViewMR = 2131230884;
        public static int gridImageViewNum = 2131230885;
        public static int grid_view = 2131230886;
        public static int header = 2131230889;
        public static int headerTextView1 = 2131230890;
        public static int imageButtonListIncomplete = 2131230900;
        public static int imageView = 2131230901;
        public static int imageView2 = 2131230902;
        public static int imageView3 = 2131230903;
        public static int imageViewDragDrop1 = 2131230904;
        public static int imageViewDragDrop2 = 2131230905;
        public static int imageViewDragDrop3 = 2131230906;
        public static int imageViewDragDrop4 = 2131230907;
        public static int imageViewDragDrop5 = 2131230908;
        public static int item_image1 = 2131230919;
        public static int layout_mr_grid_option = 2131230924;
        public static int layout_num_grid_option = 2131230925;
        public static int linearLayout1 = 2131230930;
        public static int linearLayoutAttribute = 2131230931;
        public static int linearLayoutAudioPlayer = 2131230932;
        public static int linearLayoutImageView1 = 2131230933;
        public static int linearLayoutTop = 2131230934;
        public static int listviewProjectInfo = 2131230937;
        public static int loading = 2131230938;
        public static int loadingSpin = 2131230939;
        public static int loading_fs_login = 2131230940;
        public static int login = 2131230941;
        public static int login_btn_fs = 2131230942;
        public static int lout_checkBoxGroup = 2131230943;
        public static int lstViewDownloadList = 2131230944;
        public static int lstViewRespondentSyncData = 2131230945;
        public static int lstViewSetInterviewList = 2131230946;
        public static int lstViewrespondentInterviewList = 2131230947;
        public static int main_body = 2131230948;
        public static int message = 2131230952;
        public static int mr_grid_check1 = 2131230955;
        public static int mr_grid_check10 = 2131230956;
        public static int mr_grid_check11 = 2131230957;
        public static int mr_grid_check12 = 2131230958;
        public static int mr_grid_check13 = 2131230959;
        public static int mr_grid_check14 = 2131230960;
        public static int mr_grid_check15 = 2131230961;
        public static int mr_grid_check2 = 2131230962;
        public static int mr_grid_check3 = 2131230963;
        public static int mr_grid_check4 = 2131230964;
        public static int mr_grid_check5 = 2131230965;
        public static int mr_grid_check6 = 2131230966;
        public static int mr_grid_check7 = 2131230967;
        public static int mr_grid_check8 = 2131230968;
        public static int mr_grid_check9 = 2131230969;
        public static int nav_aboutus = 2131230973;
        public static int nav_backcheck_interview = 2131230974;
        public static int nav_download_data_fi = 2131230976;
        public static int nav_download_data_id = 2131230977;
        public static int nav_fifsinfo = 2131230978;
        public static int nav_graph = 2131230979;
        public static int nav_graph2 = 2131230980;
        public static int nav_graph3 = 2131230981;
        public static int nav_host_fragment_content_download_list = 2131230982;
        public static int nav_host_fragment_content_server_setting = 2131230983;
        public static int nav_incomplete_interview = 2131230984;
        public static int nav_logout = 2131230985;
        public static int nav_refreshapp = 2131230986;
        public static int nav_serversettings = 2131230987;
        public static int nav_set_interview_list = 2131230988;
        public static int nav_settings = 2131230989;
        public static int nav_update_media = 2131230990;
        public static int nav_update_script = 2131230991;
        public static int nav_updateapp = 2131230992;
        public static int nav_upload_data = 2131230993;
        public static int nav_view = 2131230994;
        public static int nav_view_header = 2131230995;
        public static int navigation_report = 2131230997;
        public static int navigation_sync = 2131230998;
        public static int navigation_test_interview = 2131230999;
        public static int parent_layout = 2131231013;
        public static int parent_layout1 = 2131231014;
        public static int password = 2131231016;
        public static int password_fs_login = 2131231017;
        public static int playvideo = 2131231021;
        public static int projectName = 2131231024;
        public static int qTextView1 = 2131231025;
        public static int radio1 = 2131231027;
        public static int radio10 = 2131231028;
        public static int radio2 = 2131231029;
        public static int radio3 = 2131231030;
        public static int radio4 = 2131231031;
        public static int radio5 = 2131231032;
        public static int radio6 = 2131231033;
        public static int radio7 = 2131231034;
        public static int radio8 = 2131231035;
        public static int radio9 = 2131231036;
        public static int radioLeast = 2131231037;
        public static int radioMost = 2131231038;
        public static int radio_button1 = 2131231039;
        public static int radio_group = 2131231040;
        public static int radiogroup = 2131231041;
        public static int sBar = 2131231046;
        public static int scal7LeftText = 2131231050;
        public static int scal7RadioBtn1 = 2131231051;
        public static int scal7RadioBtn2 = 2131231052;
        public static int scal7RadioBtn3 = 2131231053;
        public static int scal7RadioBtn4 = 2131231054;
        public static int scal7RadioBtn5 = 2131231055;
        public static int scal7RadioBtn6 = 2131231056;
        public static int scal7RadioBtn7 = 2131231057;
        public static int scal7RightText = 2131231058;
        public static int scriptVersion = 2131231060;
        public static int scrollView1 = 2131231065;
        public static int scrollView2 = 2131231066;
        public static int server_settings = 2131231080;
        public static int simpleVideoView = 2131231085;
        public static int spinner1 = 2131231092;
        public static int sr_grid_radio1 = 2131231096;
        public static int sr_grid_radio10 = 2131231097;
        public static int sr_grid_radio11 = 2131231098;
        public static int sr_grid_radio12 = 2131231099;
        public static int sr_grid_radio13 = 2131231100;
        public static int sr_grid_radio14 = 2131231101;
        public static int sr_grid_radio15 = 2131231102;
        public static int sr_grid_radio2 = 2131231103;
        public static int sr_grid_radio3 = 2131231104;
        public static int sr_grid_radio4 = 2131231105;
        public static int sr_grid_radio5 = 2131231106;
        public static int sr_grid_radio6 = 2131231107;
        public static int sr_grid_radio7 = 2131231108;
        public static int sr_grid_radio8 = 2131231109;
        public static int sr_grid_radio9 = 2131231110;
        public static int sum_slider_image1 = 2131231120;
        public static int switch_autoNext = 2131231121;
        public static int switch_deleteMediaAfterSync = 2131231122;
        public static int switch_mustHaveGPS = 2131231123;
        public static int switch_syncIncompleteInterview = 2131231124;
        public static int switch_syncSuccessfulInterview = 2131231125;
        public static int targetImageViewDragDrop1 = 2131231130;
        public static int targetImageViewDragDrop2 = 2131231131;
        public static int targetImageViewDragDrop3 = 2131231132;
        public static int targetImageViewDragDrop4 = 2131231133;
        public static int targetImageViewDragDrop5 = 2131231134;
        public static int targetImageViewDragDrop6 = 2131231135;
        public static int targetLinearLayoutDragDrop1 = 2131231136;
        public static int targetLinearLayoutDragDrop2 = 2131231137;
        public static int targetLinearLayoutDragDrop3 = 2131231138;
        public static int targetLinearLayoutDragDrop4 = 2131231139;
        public static int targetLinearLayoutDragDrop5 = 2131231140;
        public static int targetLinearLayoutDragDrop6 = 2131231141;
        public static int textDownloadStatus = 2131231145;
        public static int textView2 = 2131231149;
        public static int textView3 = 2131231150;
        public static int textViewApkName = 2131231151;
        public static int textViewCentreNameDownload = 2131231152;
        public static int textViewDragDrop1 = 2131231153;
        public static int textViewDragDrop2 = 2131231154;
        public static int textViewDragDrop3 = 2131231155;
        public static int textViewDragDrop4 = 2131231156;
        public static int textViewDragDrop5 = 2131231157;
        public static int textViewDragDrop6 = 2131231158;
        public static int textViewEndDateDownload = 2131231159;
        public static int textViewFICode = 2131231160;
        public static int textViewFIName = 2131231161;
        public static int textViewFSCode = 2131231162;
        public static int textViewFSName = 2131231163;
        public static int textViewForDialog = 2131231164;
        public static int textViewLatitude = 2131231165;
        public static int textViewLongitude = 2131231166;
        public static int textViewPasswordBackChk = 2131231167;
        public static int textViewServerAddress = 2131231168;
        public static int textViewSpinnerCentre = 2131231169;
        public static int textViewStartDateDownload = 2131231170;
        public static int textViewSyncAPIName = 2131231171;
        public static int textViewTotalInterviewViewReport = 2131231172;
        public static int textViewTypeOfInterviewSyncData = 2131231173;
        public static int textViewValidatedBackChk = 2131231174;
        public static int textview_respondentId = 2131231179;
        public static int textview_shortDescription = 2131231180;
        public static int timePicker1 = 2131231183;
        public static int toolbar = 2131231187;
        public static int toolbar_project = 2131231188;
        public static int txtSongTime = 2131231197;
        public static int txtStartTime = 2131231198;
        public static int txtViewAccompanyInterview = 2131231199;
        public static int txtViewBackCheckInterview = 2131231200;
        public static int txtViewCompleteInterview = 2131231201;
        public static int txtViewDownloadInstruction = 2131231202;
        public static int txtViewDownloadListTotal = 2131231203;
        public static int txtViewDropoutInterview = 2131231204;
        public static int txtViewInCompleteInterview = 2131231205;
        public static int txtViewLocation0 = 2131231206;
        public static int txtViewLocation1 = 2131231207;
        public static int txtViewMockInterview = 2131231208;
        public static int txtViewNotSyncInterview = 2131231209;
        public static int txtViewRespondentIncomplete = 2131231210;
        public static int txtViewSetInterviewListStatus = 2131231211;
        public static int txtViewSetRespondentIncomplete = 2131231212;
        public static int txtViewSetSortDescription = 2131231213;
        public static int txtViewSetStatus = 2131231214;
        public static int txtViewSortDescription = 2131231215;
        public static int txtViewSyncInterview = 2131231216;
        public static int txtViewTerminateInterview = 2131231217;
        public static int txtViewTitleInterviewList = 2131231218;
        public static int txtViewTitleSetInterviewList = 2131231219;
        public static int txtViewTotalNoOfMock = 2131231220;
        public static int txtViewTotalNoOfRecord = 2131231221;
        public static int txt_custom_option_spinner = 2131231222;
        public static int txt_image_name = 2131231223;
        public static int txt_interview_type = 2131231224;
        public static int txt_label = 2131231225;
        public static int txt_latitude = 2131231226;
        public static int txt_longitude = 2131231227;
        public static int txt_mr_grid_attribute_label = 2131231228;
        public static int txt_mr_grid_option = 2131231229;
        public static int txt_mr_grid_option1 = 2131231230;
        public static int txt_mr_grid_option10 = 2131231231;
        public static int txt_mr_grid_option11 = 2131231232;
        public static int txt_mr_grid_option12 = 2131231233;
        public static int txt_mr_grid_option13 = 2131231234;
        public static int txt_mr_grid_option14 = 2131231235;
        public static int txt_mr_grid_option15 = 2131231236;
        public static int txt_mr_grid_option2 = 2131231237;
        public static int txt_mr_grid_option3 = 2131231238;
        public static int txt_mr_grid_option4 = 2131231239;
        public static int txt_mr_grid_option5 = 2131231240;
        public static int txt_mr_grid_option6 = 2131231241;
        public static int txt_mr_grid_option7 = 2131231242;
        public static int txt_mr_grid_option8 = 2131231243;
        public static int txt_mr_grid_option9 = 2131231244;
        public static int txt_mrtableCol10Row2 = 2131231245;
        public static int txt_mrtableCol11Row2 = 2131231246;
        public static int txt_mrtableCol12Row2 = 2131231247;
        public static int txt_mrtableCol13Row2 = 2131231248;
        public static int txt_mrtableCol14Row2 = 2131231249;
        public static int txt_mrtableCol15Row2 = 2131231250;
        public static int txt_mrtableCol16Row2 = 2131231251;
        public static int txt_mrtableCol2Row2 = 2131231252;
        public static int txt_mrtableCol3Row2 = 2131231253;
        public static int txt_mrtableCol4Row2 = 2131231254;
        public static int txt_mrtableCol5Row2 = 2131231255;
        public static int txt_mrtableCol6Row2 = 2131231256;
        public static int txt_mrtableCol7Row2 = 2131231257;
        public static int txt_mrtableCol8Row2 = 2131231258;
        public static int txt_mrtableCol9Row2 = 2131231259;
        public static int txt_num_grid_1 = 2131231260;
        public static int txt_num_grid_10 = 2131231261;
        public static int txt_num_grid_2 = 2131231262;
        public static int txt_num_grid_3 = 2131231263;
        public static int txt_num_grid_4 = 2131231264;
        public static int txt_num_grid_5 = 2131231265;
        public static int txt_num_grid_6 = 2131231266;
        public static int txt_num_grid_7 = 2131231267;
        public static int txt_num_grid_8 = 2131231268;
        public static int txt_num_grid_9 = 2131231269;
        public static int txt_num_grid_attribute_label = 2131231270;
        public static int txt_num_grid_option = 2131231271;
        public static int txt_num_grid_option1 = 2131231272;
        public static int txt_num_grid_option10 = 2131231273;
        public static int txt_num_grid_option2 = 2131231274;
        public static int txt_num_grid_option3 = 2131231275;
        public static int txt_num_grid_option4 = 2131231276;
        public static int txt_num_grid_option5 = 2131231277;
        public static int txt_num_grid_option6 = 2131231278;
        public static int txt_num_grid_option7 = 2131231279;
        public static int txt_num_grid_option8 = 2131231280;
        public static int txt_num_grid_option9 = 2131231281;
        public static int txt_numtableCol10Row2 = 2131231282;
        public static int txt_numtableCol11Row2 = 2131231283;
        public static int txt_numtableCol2Row2 = 2131231284;
        public static int txt_numtableCol3Row2 = 2131231285;
        public static int txt_numtableCol4Row2 = 2131231286;
        public static int txt_numtableCol5Row2 = 2131231287;
        public static int txt_numtableCol6Row2 = 2131231288;
        public static int txt_numtableCol7Row2 = 2131231289;
        public static int txt_numtableCol8Row2 = 2131231290;
        public static int txt_numtableCol9Row2 = 2131231291;
        public static int txt_option = 2131231292;
        public static int txt_option1 = 2131231293;
        public static int txt_option_Numeric = 2131231294;
        public static int txt_option_blank = 2131231295;
        public static int txt_option_only = 2131231296;
        public static int txt_option_rank = 2131231297;
        public static int txt_option_ranktext = 2131231298;
        public static int txt_option_spinner = 2131231299;
        public static int txt_respondent_id = 2131231300;
        public static int txt_sr_grid_attribute_label = 2131231301;
        public static int txt_sr_grid_option = 2131231302;
        public static int txt_sr_grid_option1 = 2131231303;
        public static int txt_sr_grid_option10 = 2131231304;
        public static int txt_sr_grid_option11 = 2131231305;
        public static int txt_sr_grid_option12 = 2131231306;
        public static int txt_sr_grid_option13 = 2131231307;
        public static int txt_sr_grid_option14 = 2131231308;
        public static int txt_sr_grid_option15 = 2131231309;
        public static int txt_sr_grid_option2 = 2131231310;
        public static int txt_sr_grid_option3 = 2131231311;
        public static int txt_sr_grid_option4 = 2131231312;
        public static int txt_sr_grid_option5 = 2131231313;
        public static int txt_sr_grid_option6 = 2131231314;
        public static int txt_sr_grid_option7 = 2131231315;
        public static int txt_sr_grid_option8 = 2131231316;
        public static int txt_sr_grid_option9 = 2131231317;
        public static int txt_srtableCol10Row2 = 2131231318;
        public static int txt_srtableCol11Row2 = 2131231319;
        public static int txt_srtableCol12Row2 = 2131231320;
        public static int txt_srtableCol13Row2 = 2131231321;
        public static int txt_srtableCol14Row2 = 2131231322;
        public static int txt_srtableCol15Row2 = 2131231323;
        public static int txt_srtableCol16Row2 = 2131231324;
        public static int txt_srtableCol2Row2 = 2131231325;
        public static int txt_srtableCol3Row2 = 2131231326;
        public static int txt_srtableCol4Row2 = 2131231327;
        public static int txt_srtableCol5Row2 = 2131231328;
        public static int txt_srtableCol6Row2 = 2131231329;
        public static int txt_srtableCol7Row2 = 2131231330;
        public static int txt_srtableCol8Row2 = 2131231331;
        public static int txt_srtableCol9Row2 = 2131231332;
        public static int txt_tableCol1 = 2131231333;
        public static int txt_tableCol10 = 2131231334;
        public static int txt_tableCol1Row2 = 2131231335;
        public static int txt_tableCol2 = 2131231336;
        public static int txt_tableCol2Row2 = 2131231337;
        public static int txt_tableCol3 = 2131231338;
        public static int txt_tableCol3Row2 = 2131231339;
        public static int txt_tableCol4 = 2131231340;
        public static int txt_tableCol4Row2 = 2131231341;
        public static int txt_tableCol5 = 2131231342;
        public static int txt_tableCol5Row2 = 2131231343;
        public static int txt_tableCol6 = 2131231344;
        public static int txt_tableCol6Row2 = 2131231345;
        public static int txt_tableCol7 = 2131231346;
        public static int txt_tableCol7Row2 = 2131231347;
        public static int txt_tableCol8 = 2131231348;
        public static int txt_tableCol8Row2 = 2131231349;
        public static int update_app = 2131231353;
        public static int update_script = 2131231354;
        public static int username = 2131231357;
        public static int username_fs_login = 2131231358;
        public static int view_below = 2131231359;
        public static int web = 2131231362;
        public static int web_portal_login = 2131231363;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_download_data = 2131427356;
        public static int activity_download_list = 2131427357;
        public static int activity_fifsinfo = 2131427358;
        public static int activity_interview = 2131427359;
        public static int activity_intv_list = 2131427360;
        public static int activity_login = 2131427361;
        public static int activity_login_fs = 2131427362;
        public static int activity_main = 2131427363;
        public static int activity_project = 2131427364;
        public static int activity_question1 = 2131427365;
        public static int activity_question2 = 2131427366;
        public static int activity_report = 2131427367;
        public static int activity_server_setting = 2131427368;
        public static int activity_set_intv_list = 2131427369;
        public static int activity_settings = 2131427370;
        public static int activity_sync_to_server1 = 2131427371;
        public static int activity_test = 2131427372;
        public static int activity_web_view = 2131427373;
        public static int app_bar_main = 2131427374;
        public static int app_bar_project = 2131427375;
        public static int content_download_list = 2131427376;
        public static int content_main = 2131427377;
        public static int content_project = 2131427378;
        public static int content_server_setting = 2131427379;
        public static int layout_audioplayerview = 2131427394;
        public static int layout_autocomtextview = 2131427395;
        public static int layout_captureimage = 2131427396;
        public static int layout_checkboxgroup = 2131427397;
        public static int layout_custom_spinner_dropdown_item = 2131427398;
        public static int layout_datecontrol = 2131427399;
        public static int layout_dkcsoption = 2131427400;
        public static int layout_dragdrop = 2131427401;
        public static int layout_dragdrop2 = 2131427402;
        public static int layout_fifsinfo = 2131427403;
        public static int layout_gps = 2131427404;
        public static int layout_imageview = 2131427405;
        public static int layout_maxdiff = 2131427406;
        public static int layout_maxdiff_tablehead = 2131427407;
        public static int layout_mr_grid_table_control = 2131427408;
        public static int layout_mr_grid_table_control_brand = 2131427409;
        public static int layout_mr_grid_table_header = 2131427410;
        public static int layout_mr_grid_table_header_brand = 2131427411;
        public static int layout_mroptions = 2131427412;
        public static int layout_mroptionswithborder = 2131427413;
        public static int layout_my_spinner_dropdown_item = 2131427414;
        public static int layout_num_grid_table_control = 2131427415;
        public static int layout_num_grid_table_header = 2131427416;
        public static int layout_openended = 2131427417;
        public static int layout_prompt_backcheck = 2131427418;
        public static int layout_prompt_download_data = 2131427419;
        public static int layout_prompt_download_data_id = 2131427420;
        public static int layout_question_with_scroll = 2131427421;
        public static int layout_question_without_scroll = 2131427422;
        public static int layout_radiogroup = 2131427423;
        public static int layout_rankquestion = 2131427424;
        public static int layout_recording = 2131427425;
        public static int layout_scale10tableview = 2131427426;
        public static int layout_scale5tableview = 2131427427;
        public static int layout_scale7tableview_control = 2131427428;
        public static int layout_scale7tableview_header = 2131427429;
        public static int layout_spinner = 2131427430;
        public static int layout_sr_grid_table_control = 2131427431;
        public static int layout_sr_grid_table_header = 2131427432;
        public static int layout_sroptions = 2131427433;
        public static int layout_sroptionswithborder = 2131427434;
        public static int layout_textoptions = 2131427435;
        public static int layout_textoptionsnumlist = 2131427436;
        public static int layout_timecontrol = 2131427437;
        public static int layout_uploaddata = 2131427438;
        public static int layout_videoview = 2131427439;
        public static int list_answers = 2131427440;
        public static int list_items_download = 2131427441;
        public static int list_items_interview = 2131427442;
        public static int list_items_project_info = 2131427443;
        public static int list_items_set_interview = 2131427444;
        public static int list_items_sync_data = 2131427445;
        public static int list_options = 2131427446;
        public static int my_dialog = 2131427449;
        public static int nav_header_main = 2131427450;
        public static int nav_header_project = 2131427451;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131492864;
        public static int activity_project_drawer = 2131492865;
        public static int bottom_nav_menu = 2131492866;
        public static int right_menu_login = 2131492867;
        public static int right_menu_project = 2131492868;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_arrowhead = 2131558400;
        public static int ic_dbilogo = 2131558401;
        public static int ic_fnflogo = 2131558402;
        public static int ic_launcher = 2131558403;
        public static int ic_launcher_round = 2131558404;
        public static int ic_logo = 2131558405;
        public static int ic_surveybd1 = 2131558406;
        public static int ic_surveybd1_org = 2131558407;
        public static int ic_surveybd2 = 2131558408;
        public static int ic_surveybd2_ex = 2131558409;
        public static int ic_surveybd2blue = 2131558410;
        public static int ic_surveybd2x = 2131558411;
        public static int ic_surveybd_ex = 2131558412;
        public static int ic_surveybdex = 2131558413;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;
        public static int nav_graph2 = 2131623937;
        public static int nav_graph3 = 2131623938;

        private navigation() {
        }
    }

    public static final class string {
        public static int action_settings = 2131689511;
        public static int action_sign_in = 2131689512;
        public static int action_sign_in_short = 2131689513;
        public static int app_name = 2131689514;
        public static int app_version = 2131689515;
        public static int dummy_button = 2131689537;
        public static int dummy_content = 2131689538;
        public static int first_fragment_label = 2131689541;
        public static int hello_first_fragment = 2131689542;
        public static int hello_second_fragment = 2131689543;
        public static int invalid_password = 2131689545;
        public static int invalid_username = 2131689546;
        public static int login_failed = 2131689547;
        public static int menu_gallery = 2131689548;
        public static int menu_home = 2131689549;
        public static int menu_send = 2131689550;
        public static int menu_share = 2131689551;
        public static int menu_slideshow = 2131689552;
        public static int menu_tools = 2131689553;
        public static int nav_header_desc = 2131689557;
        public static int nav_header_subtitle = 2131689558;
        public static int nav_header_title = 2131689559;
        public static int navigation_drawer_close = 2131689560;
        public static int navigation_drawer_open = 2131689561;
        public static int next = 2131689562;
        public static int previous = 2131689568;
        public static int project_list = 2131689569;
        public static int prompt_email = 2131689570;
        public static int prompt_password = 2131689571;
        public static int prompt_user_id = 2131689572;
        public static int report = 2131689573;
        public static int second_fragment_label = 2131689575;
        public static int settings = 2131689576;
        public static int title_activity_download_list = 2131689578;
        public static int title_activity_fifsinfo = 2131689579;
        public static int title_activity_fs_feedback = 2131689580;
        public static int title_activity_fslogin = 2131689581;
        public static int title_activity_login = 2131689582;
        public static int title_activity_main = 2131689583;
        public static int title_activity_project = 2131689584;
        public static int title_activity_question1 = 2131689585;
        public static int title_activity_question2 = 2131689586;
        public static int title_activity_server_setting = 2131689587;
        public static int title_activity_smart_survey_login = 2131689588;
        public static int title_activity_update_app = 2131689589;
        public static int title_activity_update_script = 2131689590;
        public static int title_activity_web_view = 2131689591;
        public static int title_dashboard = 2131689592;
        public static int title_home = 2131689593;
        public static int title_notifications = 2131689594;
        public static int welcome = 2131689595;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755014;
        public static int AppTheme_AppBarOverlay = 2131755015;
        public static int AppTheme_NoActionBar = 2131755016;
        public static int AppTheme_NoActionBar_AppBarOverlay = 2131755017;
        public static int AppTheme_NoActionBar_NoActionBar = 2131755018;
        public static int AppTheme_NoActionBar_PopupOverlay = 2131755019;
        public static int AppTheme_PopupOverlay = 2131755020;
        public static int FullscreenActionBarStyle = 2131755212;
        public static int FullscreenTheme = 2131755213;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ButtonBarContainerTheme = {2130903423, 2130903424};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131886080;
        public static int network_security_config = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
