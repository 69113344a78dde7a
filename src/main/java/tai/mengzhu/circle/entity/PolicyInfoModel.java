/*
 * Holds a reply code and a nested object carrying a page URL; both classes have only getters.
 */
package tai.mengzhu.circle.entity;

public class PolicyInfoModel {
    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
