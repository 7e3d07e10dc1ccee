package com.bralevex.sdk;

public final class ResourceIds {
    /**
     * Fields with literal values are compile-time constants, so Java copies them into calling
     * code; changing one means recompiling every class that uses it.
     */
    public static final class Id{
        public static final int year;
        public static final int yes_btn;
        public static final int yj_llout = 0x7f07020c;
        public static final int yjx_FeedbackTV = 0x7f070570;
        public static final int yjx_Feedback_Et = 0x7f070571;
        public static final int yjx_NameTV = 0x7f07056a;
        public static final int yjx_Name_Et = 0x7f07056b;
        public static final int yjx_PhoneTV = 0x7f07056c;
        public static final int yjx_Phone_Et = 0x7f07056d;
        public static final int yjx_Submit_Btn = 0x7f070572;
        public static final int yjx_TitleTV = 0x7f07056e;
        public static final int yjx_Title_Et = 0x7f07056f;
        public static final int yzmLayout = 0x7f070553;
        public static final int zf;
    }
}
