package com.dalletor.lib.ui;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int mt_barHeight = 2130969727;
        public static final int mt_barRound = 2130969728;
        public static final int mt_chart_autoFill = 2130969729;
        public static final int mt_chart_barChooseEndColor = 2130969730;
        public static final int mt_chart_barChooseStartColor = 2130969731;
        public static final int mt_chart_barEndColor = 2130969732;
        public static final int mt_chart_barHeight = 2130969733;
        public static final int mt_chart_barMaxWidth = 2130969734;
        public static final int mt_chart_barStartColor = 2130969735;
        public static final int mt_chart_barWidth = 2130969736;
        public static final int mt_chart_bodyColor = 2130969737;
        public static final int mt_chart_chooseLineColor = 2130969738;
        public static final int mt_chart_chooseLineWidth = 2130969739;
        public static final int mt_chart_choosePointColor = 2130969740;
        public static final int mt_chart_choosePointRadius = 2130969741;
        public static final int mt_chart_chooseTextColor = 2130969742;
        public static final int mt_chart_chooseTextSize = 2130969743;
        public static final int mt_chart_chooseValueTextColor = 2130969744;
        public static final int mt_chart_chooseValueTextSize = 2130969745;
        public static final int mt_chart_deepChooseColor = 2130969746;
        public static final int mt_chart_deepColor = 2130969747;
        public static final int mt_chart_fill = 2130969748;
        public static final int mt_chart_fillColor = 2130969749;
        public static final int mt_chart_guidesDottedLine = 2130969750;
        public static final int mt_chart_guidesLineColor = 2130969751;
        public static final int mt_chart_guidesLineSize = 2130969752;
        public static final int mt_chart_guidesShowDecimals = 2130969753;
        public static final int mt_chart_guidesTextUnit = 2130969754;
        public static final int mt_chart_highFillColor = 2130969755;
        public static final int mt_chart_highLinkLineColor = 2130969756;
        public static final int mt_chart_highPointChooseColor = 2130969757;
        public static final int mt_chart_highPointColor = 2130969758;
        public static final int mt_chart_itemSpacing = 2130969759;
        public static final int mt_chart_lightChooseColor = 2130969760;
        public static final int mt_chart_lightColor = 2130969761;
        public static final int mt_chart_linkLineColor = 2130969762;
        public static final int mt_chart_linkLineSize = 2130969763;
        public static final int mt_chart_lowFillColor = 2130969764;
        public static final int mt_chart_lowLinkLineColor = 2130969765;
        public static final int mt_chart_lowPointChooseColor = 2130969766;
        public static final int mt_chart_lowPointColor = 2130969767;
        public static final int mt_chart_minValue = 2130969768;
        public static final int mt_chart_pointChooseColor = 2130969769;
        public static final int mt_chart_pointColor = 2130969770;
        public static final int mt_chart_showChooseText = 2130969771;
        public static final int mt_chart_showGuidesLine = 2130969772;
        public static final int mt_chart_showXText = 2130969773;
        public static final int mt_chart_wakeChooseColor = 2130969774;
        public static final int mt_chart_wakeColor = 2130969775;
        public static final int mt_chart_xLineColor = 2130969776;
        public static final int mt_chart_xLineSize = 2130969777;
        public static final int mt_chart_xLineSpacing = 2130969778;
        public static final int mt_chart_xTextColor = 2130969779;
        public static final int mt_chart_xTextSize = 2130969780;
        public static final int mt_chart_yLineColor = 2130969781;
        public static final int mt_chart_yLineSize = 2130969782;
        public static final int mt_chart_yTextColor = 2130969783;
        public static final int mt_chart_yTextInterval = 2130969784;
        public static final int mt_chart_yTextSize = 2130969785;
        public static final int mt_scroll = 2130969786;
        public static final int mt_selectHeight = 2130969787;
        public static final int mt_selectSpacing = 2130969788;
        public static final int mt_selectWidth = 2130969789;
        public static final int mt_textColor = 2130969790;
        public static final int mt_textSize = 2130969791;
        public static final int mt_textSpacing = 2130969792;
    }

    public static final class color {
        private color() {}

        public static final int mt_dialog_cancel = 2131100438;
        public static final int mt_dialog_cancel_pressed = 2131100439;
        public static final int mt_dialog_cancel_text = 2131100440;
        public static final int mt_dialog_confirm = 2131100441;
        public static final int mt_dialog_confirm_pressed = 2131100442;
        public static final int mt_dialog_confirm_text = 2131100443;
    }

    public static final class drawable {
        private drawable() {}

        public static final int mt_btn_cancel = 2131231493;
        public static final int mt_btn_confirm = 2131231494;
    }

    public static final class id {
        private id() {}

        public static final int btn_cancel = 2131296457;
        public static final int btn_confirm = 2131296464;
        public static final int tv_content = 2131298785;
        public static final int tv_title = 2131299205;
    }

    public static final class layout {
        private layout() {}

        public static final int mt_dialog = 2131493539;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BarChart = new int[]{
            2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969735,
            2130969736, 2130969738, 2130969739, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969750, 2130969753, 2130969759, 2130969771, 2130969772,
            2130969773, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780,
            2130969781, 2130969782, 2130969784, 2130969785, 2130969786
        };

        public static final int BarChart_mt_barRound = 0;
        public static final int BarChart_mt_chart_autoFill = 1;
        public static final int BarChart_mt_chart_barChooseEndColor = 2;
        public static final int BarChart_mt_chart_barChooseStartColor = 3;
        public static final int BarChart_mt_chart_barEndColor = 4;
        public static final int BarChart_mt_chart_barStartColor = 5;
        public static final int BarChart_mt_chart_barWidth = 6;
        public static final int BarChart_mt_chart_chooseLineColor = 7;
        public static final int BarChart_mt_chart_chooseLineWidth = 8;
        public static final int BarChart_mt_chart_chooseTextColor = 9;
        public static final int BarChart_mt_chart_chooseTextSize = 10;
        public static final int BarChart_mt_chart_chooseValueTextColor = 11;
        public static final int BarChart_mt_chart_chooseValueTextSize = 12;
        public static final int BarChart_mt_chart_guidesDottedLine = 13;
        public static final int BarChart_mt_chart_guidesShowDecimals = 14;
        public static final int BarChart_mt_chart_itemSpacing = 15;
        public static final int BarChart_mt_chart_showChooseText = 16;
        public static final int BarChart_mt_chart_showGuidesLine = 17;
        public static final int BarChart_mt_chart_showXText = 18;
        public static final int BarChart_mt_chart_xLineColor = 19;
        public static final int BarChart_mt_chart_xLineSize = 20;
        public static final int BarChart_mt_chart_xLineSpacing = 21;
        public static final int BarChart_mt_chart_xTextColor = 22;
        public static final int BarChart_mt_chart_xTextSize = 23;
        public static final int BarChart_mt_chart_yLineColor = 24;
        public static final int BarChart_mt_chart_yLineSize = 25;
        public static final int BarChart_mt_chart_yTextInterval = 26;
        public static final int BarChart_mt_chart_yTextSize = 27;
        public static final int BarChart_mt_scroll = 28;

        public static final int[] BarDayChart = new int[]{
            2130969730, 2130969731, 2130969732, 2130969734, 2130969735, 2130969738,
            2130969739, 2130969743, 2130969744, 2130969745, 2130969753, 2130969771,
            2130969776, 2130969777, 2130969779, 2130969780
        };

        public static final int BarDayChart_mt_chart_barChooseEndColor = 0;
        public static final int BarDayChart_mt_chart_barChooseStartColor = 1;
        public static final int BarDayChart_mt_chart_barEndColor = 2;
        public static final int BarDayChart_mt_chart_barMaxWidth = 3;
        public static final int BarDayChart_mt_chart_barStartColor = 4;
        public static final int BarDayChart_mt_chart_chooseLineColor = 5;
        public static final int BarDayChart_mt_chart_chooseLineWidth = 6;
        public static final int BarDayChart_mt_chart_chooseTextSize = 7;
        public static final int BarDayChart_mt_chart_chooseValueTextColor = 8;
        public static final int BarDayChart_mt_chart_chooseValueTextSize = 9;
        public static final int BarDayChart_mt_chart_guidesShowDecimals = 10;
        public static final int BarDayChart_mt_chart_showChooseText = 11;
        public static final int BarDayChart_mt_chart_xLineColor = 12;
        public static final int BarDayChart_mt_chart_xLineSize = 13;
        public static final int BarDayChart_mt_chart_xTextColor = 14;
        public static final int BarDayChart_mt_chart_xTextSize = 15;

        public static final int[] BarRichChart = new int[]{
            2130969729, 2130969730, 2130969731, 2130969732, 2130969735, 2130969736,
            2130969738, 2130969739, 2130969742, 2130969743, 2130969744, 2130969745,
            2130969750, 2130969753, 2130969759, 2130969771, 2130969776, 2130969777,
            2130969779, 2130969780, 2130969781, 2130969782, 2130969784, 2130969785
        };

        public static final int BarRichChart_mt_chart_autoFill = 0;
        public static final int BarRichChart_mt_chart_barChooseEndColor = 1;
        public static final int BarRichChart_mt_chart_barChooseStartColor = 2;
        public static final int BarRichChart_mt_chart_barEndColor = 3;
        public static final int BarRichChart_mt_chart_barStartColor = 4;
        public static final int BarRichChart_mt_chart_barWidth = 5;
        public static final int BarRichChart_mt_chart_chooseLineColor = 6;
        public static final int BarRichChart_mt_chart_chooseLineWidth = 7;
        public static final int BarRichChart_mt_chart_chooseTextColor = 8;
        public static final int BarRichChart_mt_chart_chooseTextSize = 9;
        public static final int BarRichChart_mt_chart_chooseValueTextColor = 10;
        public static final int BarRichChart_mt_chart_chooseValueTextSize = 11;
        public static final int BarRichChart_mt_chart_guidesDottedLine = 12;
        public static final int BarRichChart_mt_chart_guidesShowDecimals = 13;
        public static final int BarRichChart_mt_chart_itemSpacing = 14;
        public static final int BarRichChart_mt_chart_showChooseText = 15;
        public static final int BarRichChart_mt_chart_xLineColor = 16;
        public static final int BarRichChart_mt_chart_xLineSize = 17;
        public static final int BarRichChart_mt_chart_xTextColor = 18;
        public static final int BarRichChart_mt_chart_xTextSize = 19;
        public static final int BarRichChart_mt_chart_yLineColor = 20;
        public static final int BarRichChart_mt_chart_yLineSize = 21;
        public static final int BarRichChart_mt_chart_yTextInterval = 22;
        public static final int BarRichChart_mt_chart_yTextSize = 23;

        public static final int[] HRChart = new int[]{
            2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969744,
            2130969745, 2130969750, 2130969751, 2130969752, 2130969753, 2130969762,
            2130969763, 2130969772, 2130969773, 2130969776, 2130969777, 2130969778,
            2130969779, 2130969780, 2130969783, 2130969784, 2130969785, 2130969786
        };

        public static final int HRChart_mt_chart_bodyColor = 0;
        public static final int HRChart_mt_chart_chooseLineColor = 1;
        public static final int HRChart_mt_chart_chooseLineWidth = 2;
        public static final int HRChart_mt_chart_choosePointColor = 3;
        public static final int HRChart_mt_chart_choosePointRadius = 4;
        public static final int HRChart_mt_chart_chooseValueTextColor = 5;
        public static final int HRChart_mt_chart_chooseValueTextSize = 6;
        public static final int HRChart_mt_chart_guidesDottedLine = 7;
        public static final int HRChart_mt_chart_guidesLineColor = 8;
        public static final int HRChart_mt_chart_guidesLineSize = 9;
        public static final int HRChart_mt_chart_guidesShowDecimals = 10;
        public static final int HRChart_mt_chart_linkLineColor = 11;
        public static final int HRChart_mt_chart_linkLineSize = 12;
        public static final int HRChart_mt_chart_showGuidesLine = 13;
        public static final int HRChart_mt_chart_showXText = 14;
        public static final int HRChart_mt_chart_xLineColor = 15;
        public static final int HRChart_mt_chart_xLineSize = 16;
        public static final int HRChart_mt_chart_xLineSpacing = 17;
        public static final int HRChart_mt_chart_xTextColor = 18;
        public static final int HRChart_mt_chart_xTextSize = 19;
        public static final int HRChart_mt_chart_yTextColor = 20;
        public static final int HRChart_mt_chart_yTextInterval = 21;
        public static final int HRChart_mt_chart_yTextSize = 22;
        public static final int HRChart_mt_scroll = 23;

        public static final int[] LineBarChart = new int[]{
            2130969727, 2130969728, 2130969787, 2130969788, 2130969789, 2130969790,
            2130969791, 2130969792
        };

        public static final int LineBarChart_mt_barHeight = 0;
        public static final int LineBarChart_mt_barRound = 1;
        public static final int LineBarChart_mt_selectHeight = 2;
        public static final int LineBarChart_mt_selectSpacing = 3;
        public static final int LineBarChart_mt_selectWidth = 4;
        public static final int LineBarChart_mt_textColor = 5;
        public static final int LineBarChart_mt_textSize = 6;
        public static final int LineBarChart_mt_textSpacing = 7;

        public static final int[] LineChart = new int[]{
            2130969738, 2130969739, 2130969740, 2130969741, 2130969744, 2130969745,
            2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969762, 2130969763, 2130969768, 2130969778, 2130969779, 2130969780,
            2130969784
        };

        public static final int LineChart_mt_chart_chooseLineColor = 0;
        public static final int LineChart_mt_chart_chooseLineWidth = 1;
        public static final int LineChart_mt_chart_choosePointColor = 2;
        public static final int LineChart_mt_chart_choosePointRadius = 3;
        public static final int LineChart_mt_chart_chooseValueTextColor = 4;
        public static final int LineChart_mt_chart_chooseValueTextSize = 5;
        public static final int LineChart_mt_chart_fill = 6;
        public static final int LineChart_mt_chart_fillColor = 7;
        public static final int LineChart_mt_chart_guidesDottedLine = 8;
        public static final int LineChart_mt_chart_guidesLineColor = 9;
        public static final int LineChart_mt_chart_guidesLineSize = 10;
        public static final int LineChart_mt_chart_guidesShowDecimals = 11;
        public static final int LineChart_mt_chart_linkLineColor = 12;
        public static final int LineChart_mt_chart_linkLineSize = 13;
        public static final int LineChart_mt_chart_minValue = 14;
        public static final int LineChart_mt_chart_xLineSpacing = 15;
        public static final int LineChart_mt_chart_xTextColor = 16;
        public static final int LineChart_mt_chart_xTextSize = 17;
        public static final int LineChart_mt_chart_yTextInterval = 18;

        public static final int[] LineDoubleChart = new int[]{
            2130969738, 2130969739, 2130969741, 2130969744, 2130969745, 2130969748,
            2130969750, 2130969751, 2130969752, 2130969753, 2130969755, 2130969756,
            2130969763, 2130969764, 2130969765, 2130969768, 2130969772, 2130969773,
            2130969778, 2130969779, 2130969780, 2130969784, 2130969786
        };

        public static final int LineDoubleChart_mt_chart_chooseLineColor = 0;
        public static final int LineDoubleChart_mt_chart_chooseLineWidth = 1;
        public static final int LineDoubleChart_mt_chart_choosePointRadius = 2;
        public static final int LineDoubleChart_mt_chart_chooseValueTextColor = 3;
        public static final int LineDoubleChart_mt_chart_chooseValueTextSize = 4;
        public static final int LineDoubleChart_mt_chart_fill = 5;
        public static final int LineDoubleChart_mt_chart_guidesDottedLine = 6;
        public static final int LineDoubleChart_mt_chart_guidesLineColor = 7;
        public static final int LineDoubleChart_mt_chart_guidesLineSize = 8;
        public static final int LineDoubleChart_mt_chart_guidesShowDecimals = 9;
        public static final int LineDoubleChart_mt_chart_highFillColor = 10;
        public static final int LineDoubleChart_mt_chart_highLinkLineColor = 11;
        public static final int LineDoubleChart_mt_chart_linkLineSize = 12;
        public static final int LineDoubleChart_mt_chart_lowFillColor = 13;
        public static final int LineDoubleChart_mt_chart_lowLinkLineColor = 14;
        public static final int LineDoubleChart_mt_chart_minValue = 15;
        public static final int LineDoubleChart_mt_chart_showGuidesLine = 16;
        public static final int LineDoubleChart_mt_chart_showXText = 17;
        public static final int LineDoubleChart_mt_chart_xLineSpacing = 18;
        public static final int LineDoubleChart_mt_chart_xTextColor = 19;
        public static final int LineDoubleChart_mt_chart_xTextSize = 20;
        public static final int LineDoubleChart_mt_chart_yTextInterval = 21;
        public static final int LineDoubleChart_mt_scroll = 22;

        public static final int[] PointChart = new int[]{
            2130969729, 2130969738, 2130969739, 2130969741, 2130969742, 2130969743,
            2130969744, 2130969745, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969759, 2130969768, 2130969769, 2130969770, 2130969771,
            2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969784,
            2130969785
        };

        public static final int PointChart_mt_chart_autoFill = 0;
        public static final int PointChart_mt_chart_chooseLineColor = 1;
        public static final int PointChart_mt_chart_chooseLineWidth = 2;
        public static final int PointChart_mt_chart_choosePointRadius = 3;
        public static final int PointChart_mt_chart_chooseTextColor = 4;
        public static final int PointChart_mt_chart_chooseTextSize = 5;
        public static final int PointChart_mt_chart_chooseValueTextColor = 6;
        public static final int PointChart_mt_chart_chooseValueTextSize = 7;
        public static final int PointChart_mt_chart_guidesDottedLine = 8;
        public static final int PointChart_mt_chart_guidesLineColor = 9;
        public static final int PointChart_mt_chart_guidesLineSize = 10;
        public static final int PointChart_mt_chart_guidesShowDecimals = 11;
        public static final int PointChart_mt_chart_guidesTextUnit = 12;
        public static final int PointChart_mt_chart_itemSpacing = 13;
        public static final int PointChart_mt_chart_minValue = 14;
        public static final int PointChart_mt_chart_pointChooseColor = 15;
        public static final int PointChart_mt_chart_pointColor = 16;
        public static final int PointChart_mt_chart_showChooseText = 17;
        public static final int PointChart_mt_chart_xLineColor = 18;
        public static final int PointChart_mt_chart_xLineSize = 19;
        public static final int PointChart_mt_chart_xLineSpacing = 20;
        public static final int PointChart_mt_chart_xTextColor = 21;
        public static final int PointChart_mt_chart_xTextSize = 22;
        public static final int PointChart_mt_chart_yTextInterval = 23;
        public static final int PointChart_mt_chart_yTextSize = 24;

        public static final int[] PointDoubleChart = new int[]{
            2130969729, 2130969738, 2130969739, 2130969741, 2130969742, 2130969743,
            2130969744, 2130969745, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969757, 2130969758, 2130969759, 2130969766, 2130969767,
            2130969768, 2130969771, 2130969776, 2130969777, 2130969778, 2130969779,
            2130969780, 2130969784, 2130969785
        };

        public static final int PointDoubleChart_mt_chart_autoFill = 0;
        public static final int PointDoubleChart_mt_chart_chooseLineColor = 1;
        public static final int PointDoubleChart_mt_chart_chooseLineWidth = 2;
        public static final int PointDoubleChart_mt_chart_choosePointRadius = 3;
        public static final int PointDoubleChart_mt_chart_chooseTextColor = 4;
        public static final int PointDoubleChart_mt_chart_chooseTextSize = 5;
        public static final int PointDoubleChart_mt_chart_chooseValueTextColor = 6;
        public static final int PointDoubleChart_mt_chart_chooseValueTextSize = 7;
        public static final int PointDoubleChart_mt_chart_guidesDottedLine = 8;
        public static final int PointDoubleChart_mt_chart_guidesLineColor = 9;
        public static final int PointDoubleChart_mt_chart_guidesLineSize = 10;
        public static final int PointDoubleChart_mt_chart_guidesShowDecimals = 11;
        public static final int PointDoubleChart_mt_chart_guidesTextUnit = 12;
        public static final int PointDoubleChart_mt_chart_highPointChooseColor = 13;
        public static final int PointDoubleChart_mt_chart_highPointColor = 14;
        public static final int PointDoubleChart_mt_chart_itemSpacing = 15;
        public static final int PointDoubleChart_mt_chart_lowPointChooseColor = 16;
        public static final int PointDoubleChart_mt_chart_lowPointColor = 17;
        public static final int PointDoubleChart_mt_chart_minValue = 18;
        public static final int PointDoubleChart_mt_chart_showChooseText = 19;
        public static final int PointDoubleChart_mt_chart_xLineColor = 20;
        public static final int PointDoubleChart_mt_chart_xLineSize = 21;
        public static final int PointDoubleChart_mt_chart_xLineSpacing = 22;
        public static final int PointDoubleChart_mt_chart_xTextColor = 23;
        public static final int PointDoubleChart_mt_chart_xTextSize = 24;
        public static final int PointDoubleChart_mt_chart_yTextInterval = 25;
        public static final int PointDoubleChart_mt_chart_yTextSize = 26;

        public static final int[] SectionChart = new int[]{
            2130969729, 2130969730, 2130969731, 2130969732, 2130969735, 2130969736,
            2130969738, 2130969739, 2130969742, 2130969743, 2130969744, 2130969745,
            2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969759,
            2130969768, 2130969771, 2130969776, 2130969777, 2130969778, 2130969779,
            2130969780, 2130969784, 2130969785
        };

        public static final int SectionChart_mt_chart_autoFill = 0;
        public static final int SectionChart_mt_chart_barChooseEndColor = 1;
        public static final int SectionChart_mt_chart_barChooseStartColor = 2;
        public static final int SectionChart_mt_chart_barEndColor = 3;
        public static final int SectionChart_mt_chart_barStartColor = 4;
        public static final int SectionChart_mt_chart_barWidth = 5;
        public static final int SectionChart_mt_chart_chooseLineColor = 6;
        public static final int SectionChart_mt_chart_chooseLineWidth = 7;
        public static final int SectionChart_mt_chart_chooseTextColor = 8;
        public static final int SectionChart_mt_chart_chooseTextSize = 9;
        public static final int SectionChart_mt_chart_chooseValueTextColor = 10;
        public static final int SectionChart_mt_chart_chooseValueTextSize = 11;
        public static final int SectionChart_mt_chart_guidesDottedLine = 12;
        public static final int SectionChart_mt_chart_guidesLineColor = 13;
        public static final int SectionChart_mt_chart_guidesLineSize = 14;
        public static final int SectionChart_mt_chart_guidesShowDecimals = 15;
        public static final int SectionChart_mt_chart_guidesTextUnit = 16;
        public static final int SectionChart_mt_chart_itemSpacing = 17;
        public static final int SectionChart_mt_chart_minValue = 18;
        public static final int SectionChart_mt_chart_showChooseText = 19;
        public static final int SectionChart_mt_chart_xLineColor = 20;
        public static final int SectionChart_mt_chart_xLineSize = 21;
        public static final int SectionChart_mt_chart_xLineSpacing = 22;
        public static final int SectionChart_mt_chart_xTextColor = 23;
        public static final int SectionChart_mt_chart_xTextSize = 24;
        public static final int SectionChart_mt_chart_yTextInterval = 25;
        public static final int SectionChart_mt_chart_yTextSize = 26;

        public static final int[] SleepChart = new int[]{
            2130969733, 2130969738, 2130969739, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969750, 2130969753, 2130969760,
            2130969761, 2130969771, 2130969772, 2130969774, 2130969775, 2130969776,
            2130969777, 2130969779, 2130969780, 2130969781, 2130969782, 2130969784,
            2130969785
        };

        public static final int SleepChart_mt_chart_barHeight = 0;
        public static final int SleepChart_mt_chart_chooseLineColor = 1;
        public static final int SleepChart_mt_chart_chooseLineWidth = 2;
        public static final int SleepChart_mt_chart_chooseTextColor = 3;
        public static final int SleepChart_mt_chart_chooseTextSize = 4;
        public static final int SleepChart_mt_chart_chooseValueTextColor = 5;
        public static final int SleepChart_mt_chart_chooseValueTextSize = 6;
        public static final int SleepChart_mt_chart_deepChooseColor = 7;
        public static final int SleepChart_mt_chart_deepColor = 8;
        public static final int SleepChart_mt_chart_guidesDottedLine = 9;
        public static final int SleepChart_mt_chart_guidesShowDecimals = 10;
        public static final int SleepChart_mt_chart_lightChooseColor = 11;
        public static final int SleepChart_mt_chart_lightColor = 12;
        public static final int SleepChart_mt_chart_showChooseText = 13;
        public static final int SleepChart_mt_chart_showGuidesLine = 14;
        public static final int SleepChart_mt_chart_wakeChooseColor = 15;
        public static final int SleepChart_mt_chart_wakeColor = 16;
        public static final int SleepChart_mt_chart_xLineColor = 17;
        public static final int SleepChart_mt_chart_xLineSize = 18;
        public static final int SleepChart_mt_chart_xTextColor = 19;
        public static final int SleepChart_mt_chart_xTextSize = 20;
        public static final int SleepChart_mt_chart_yLineColor = 21;
        public static final int SleepChart_mt_chart_yLineSize = 22;
        public static final int SleepChart_mt_chart_yTextInterval = 23;
        public static final int SleepChart_mt_chart_yTextSize = 24;
    }
}
