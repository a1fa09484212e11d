/*
 * Maps list positions to class ids, and class ids to the class number shown. Positions 0 to 3 map
 * to ids 11 to 8, and other positions to position minus 3. The reverse gives "1" to "4" for those
 * ids and id plus 4 otherwise; for example, position 0 → 11 → "1" and position 5 → 2 → "6".
 */
package com.zennevex.android.vshkole2.utils;

public class ClassesCorrectData {


    public static String getRealClassName(int classId) {
        switch (classId) {
            case 11:
                return "1";
            case 10:
                return "2";
            case 9:
                return "3";
            case 8:
                return "4";
            default:
                return String.valueOf(classId+4);
        }
    }

    public static int getClassId(int position) {
        switch (position) {
            case 0:
                return 11;
            case 1:
                return 10;
            case 2:
                return 9;
            case 3:
                return 8;
            default:
                return position - 3;
        }
    }

}
