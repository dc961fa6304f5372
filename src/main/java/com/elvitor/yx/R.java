package com.elvitor.yx;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bkgnd=0x7f020000;
        public static final int btn=0x7f020001;
        /**  App icon 
         */
        public static final int ic_launcher=0x7f020002;
        public static final int icon=0x7f020003;
    }
    public static final class id {
        public static final int downloaderDashboard=0x7f060001;
        public static final int progressAsFraction=0x7f060002;
        public static final int progressAsPercentage=0x7f060003;
        public static final int progressBar=0x7f060004;
        public static final int progressAverageSpeed=0x7f060005;
        public static final int progressTimeRemaining=0x7f060006;
        public static final int statusText=0x7f060000;
        public static final int downloaderDashboard1=0x7f060007;
        public static final int pauseButton=0x7f060008;
        public static final int cancelButton=0x7f060009;
        public static final int approveCellular=0x7f06000a;
        public static final int textPausedParagraph1=0x7f06000b;
        public static final int textPausedParagraph2=0x7f06000c;
        public static final int buttonRow=0x7f06000d;
        public static final int resumeOverCellular=0x7f06000e;
        public static final int wifiSettingsButton=0x7f06000f;
        public static final int crashHandlerLayout=0x7f060010;
        public static final int crashText=0x7f060011;
        public static final int report=0x7f060012;
        public static final int close=0x7f060013;
        public static final int PlayerLayout=0x7f060014;
        public static final int NowPlaying=0x7f060015;
        public static final int VideoView=0x7f060016;
        public static final int webviewlinear=0x7f060017;
        public static final int webviewbackbutton=0x7f060018;
        public static final int webviewobject=0x7f060019;
    }
    public static final class layout {
        public static final int apkxdownloader=0x7f030000;
        public static final int crashhandler=0x7f030001;
        public static final int videoplayer=0x7f030002;
        public static final int webview=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int author_email=0x7f040001;
        public static final int close=0x7f040009;
        public static final int crash_preamble=0x7f04000b;
        public static final int crash_subject=0x7f040006;
        public static final int crash_title=0x7f04000a;
        public static final int crashed=0x7f040007;
        public static final int get_log_failed=0x7f040003;
        public static final int getting_log=0x7f040002;
        public static final int kilobytes_per_second=0x7f040017;
        public static final int report=0x7f040008;
        public static final int starting_email=0x7f040005;
        public static final int text_button_cancel=0x7f040015;
        public static final int text_button_cancel_verify=0x7f040016;
        public static final int text_button_pause=0x7f040013;
        public static final int text_button_resume=0x7f040014;
        public static final int text_button_resume_cellular=0x7f04000e;
        public static final int text_button_wifi_settings=0x7f04000f;
        public static final int text_paused_cellular=0x7f04000c;
        public static final int text_paused_cellular_2=0x7f04000d;
        public static final int text_validation_complete=0x7f040011;
        public static final int text_validation_failed=0x7f040012;
        public static final int text_verifying_download=0x7f040010;
        public static final int time_remaining=0x7f040018;
        public static final int unknown_version=0x7f040004;
    }
    public static final class style {
        public static final int VideoFullScreen=0x7f050000;
        public static final int AppBaseTheme=0x7f050001;
        public static final int AppTheme=0x7f050002;
    }
}
