/*
 * Builds android.resource URIs in the app's mipmap folder; pictures joins RES, a name and 1 to 3,
 * so "sc" gives three URIs ending sc1, sc2 and sc3.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/** The doodle pictures: watercolour, ink and sketch. */
public class ImageModel {
    public static final String RES = "android.resource://com.ayeu.nluy.na/mipmap/";

    public static List<String> getDataShuiCai() {
        return pictures("sc");
    }

    public static List<String> getDataShuiMo() {
        return pictures("sm");
    }

    public static List<String> getDataDong() {
        return pictures("sk");
    }

    private static List<String> pictures(String name) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add(RES + name + i);
        }
        return list;
    }
}
