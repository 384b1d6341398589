package com.e1c.MobileConnectedEquipmentExamplePackage;

/** Automatically generated file. DO NOT MODIFY */
public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
    }

    public static final class string {
        public static final int hello_world = 2130968576;
    }
}
