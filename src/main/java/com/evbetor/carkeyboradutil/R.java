package com.evbetor.carkeyboradutil;

public final class R {

    
    public static final class string {
        public static final int app_name = 0x7f0e0024;
        private string() {}
        
    }

    public static final class xml {
        public static final int number_or_letters = 0x7f110002;
        public static final int province_abbreviation = 0x7f110004;
        private xml() {}
        
    }

    private R() {}

}
