package com.dalletor.lib.core;

public final class R {

    private R(){}

    public static final class string {

        private string(){}

        public static final int mt_denied_permission = 2131887135;
        public static final int mt_need_permission = 2131887137;
        public static final int mt_permission_tips_for_camera = 2131887139;
        public static final int mt_permission_tips_for_connect_nearby_device = 2131887140;
        public static final int mt_permission_tips_for_read_sport = 2131887145;
        public static final int mt_go_open;
        public static final int mt_cancel;
        public static final int mt_date_format;
        public static final int mt_date_format_day;
        public static final int mt_date_format_month;
        public static final int mt_date_format_month_day;
        public static final int mt_no_permission;
        public static final int mt_permission_tips_for_read_contact;
        public static final int mt_permission_tips_for_read_external_storage;
        public static final int mt_permission_tips_for_read_media_audio;
        public static final int mt_permission_tips_for_read_media_images;
        public static final int mt_permission_tips_for_recording;
        public static final int mt_week_fri;
        public static final int mt_week_mon;
        public static final int mt_week_sat;
        public static final int mt_week_sun;
        public static final int mt_week_thu;
        public static final int mt_week_tue;
        public static final int mt_week_wed;

        static {
            mt_cancel = 2131887130;
            mt_date_format = 2131887131;
            mt_date_format_day = 2131887132;
            mt_date_format_month = 2131887133;
            mt_date_format_month_day = 2131887134;
            mt_go_open = 2131887136;
            mt_no_permission = 2131887138;
            mt_permission_tips_for_read_contact = 2131887141;
            mt_permission_tips_for_read_external_storage = 2131887142;
            mt_permission_tips_for_read_media_audio = 2131887143;
            mt_permission_tips_for_read_media_images = 2131887144;
            mt_permission_tips_for_recording = 2131887146;
            mt_week_fri = 2131887147;
            mt_week_mon = 2131887148;
            mt_week_sat = 2131887149;
            mt_week_sun = 2131887150;
            mt_week_thu = 2131887151;
            mt_week_tue = 2131887152;
            mt_week_wed = 2131887153;
        }

    }

}
