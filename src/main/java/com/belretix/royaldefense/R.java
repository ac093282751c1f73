package com.belretix.royaldefense;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int loading=0x7f020002;
        public static final int mm_logo=0x7f020003;
    }
    public static final class id {
        public static final int dummy_button=0x7f070002;
        public static final int fullscreen_content=0x7f070000;
        public static final int fullscreen_content_controls=0x7f070001;
        public static final int imageView1=0x7f070004;
        public static final int iv_mm=0x7f070003;
    }
    public static final class layout {
        public static final int activity_game=0x7f030000;
        public static final int activity_launch=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f05002c;
        public static final int dummy_button=0x7f05002d;
        public static final int dummy_content=0x7f05002e;
        public static final int linkpay_back=0x7f050003;
        public static final int linkpay_callss=0x7f050021;
        public static final int linkpay_cancel=0x7f050004;
        public static final int linkpay_chinaltele_payment_alert=0x7f050009;
        public static final int linkpay_chinamobile_copyright=0x7f05000b;
        public static final int linkpay_chinamobile_payment_alert=0x7f050008;
        public static final int linkpay_chinatele_copyright=0x7f05000c;
        public static final int linkpay_chinaunicom_payment_alert=0x7f050007;
        public static final int linkpay_chinaunicon_copyright=0x7f05000a;
        public static final int linkpay_company_title=0x7f050011;
        public static final int linkpay_confirm=0x7f05000e;
        public static final int linkpay_confirm_char=0x7f050024;
        public static final int linkpay_confirm_purchase=0x7f050006;
        public static final int linkpay_deduction_from_your_phonenum=0x7f050020;
        public static final int linkpay_gamename_title=0x7f050010;
        public static final int linkpay_mobile_calls_pay=0x7f050005;
        public static final int linkpay_morethen_300_thismonth=0x7f05001a;
        public static final int linkpay_no_payment_return=0x7f050027;
        public static final int linkpay_out_of_money=0x7f050025;
        public static final int linkpay_paidamount_title=0x7f050013;
        public static final int linkpay_pay_faild=0x7f05001c;
        public static final int linkpay_pay_faild_prompt=0x7f05001f;
        public static final int linkpay_pay_success=0x7f05001b;
        public static final int linkpay_payagain=0x7f05000f;
        public static final int linkpay_please_enter_verificationcode=0x7f050017;
        public static final int linkpay_please_enter_verificationcode_toast=0x7f050018;
        public static final int linkpay_product_expired=0x7f050001;
        public static final int linkpay_product_title=0x7f050012;
        public static final int linkpay_prompt=0x7f05000d;
        public static final int linkpay_service_phonenum=0x7f050015;
        public static final int linkpay_sms_timeout_dialog_message=0x7f05001e;
        public static final int linkpay_sms_timeout_prompt=0x7f05001d;
        public static final int linkpay_verification_product=0x7f050000;
        public static final int linkpay_verificationcode=0x7f050016;
        public static final int linkpay_verificationcode_wrong=0x7f050019;
        public static final int linkpay_waiting_SMS_pay=0x7f050022;
        public static final int linkpay_waiting_title=0x7f050023;
        public static final int linkpay_wrong_channelid=0x7f050002;
        public static final int linkpay_wrong_getsim=0x7f05002a;
        public static final int linkpay_wrong_money=0x7f050026;
        public static final int linkpay_wrong_ordernum=0x7f05002b;
        public static final int linkpay_wrong_payment_number=0x7f050029;
        public static final int linkpay_wrong_payment_return=0x7f050028;
        public static final int linkpay_yuan=0x7f050014;
        public static final int title_activity_game=0x7f05002f;
        public static final int title_activity_launch=0x7f050030;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060004;
        public static final int FullscreenActionBarStyle=0x7f060006;
        public static final int FullscreenTheme=0x7f060002;
        public static final int dialog=0x7f060005;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    }
}
