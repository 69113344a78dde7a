/*
 * Holds an ad config reply as a code, a close flag, a number and a string map; it has only
 * getters, so nothing here sets its fields.
 */
package tai.mengzhu.circle.entity;

import java.util.Map;

public class AdConfigModel {
    private int code;
    private int closeAd;
    private int vacation;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
