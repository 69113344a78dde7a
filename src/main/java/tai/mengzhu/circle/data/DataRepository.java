/*
 * Builds lists of DataModel in memory on each call: wallpapers by category and three fixed guides,
 * with pictures as ImageModel.RES resource URIs.
 */
package tai.mengzhu.circle.data;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.ImageModel;

public class DataRepository {
    /** The wallpapers of a category; only 动漫 has any, 420 of them over four pictures. */
    public static List<DataModel> getDataByCategory(String category) {
        List<DataModel> list = new ArrayList<>();
        if ("动漫".equals(category)) {
            for (int i = 0; i < 420; i++) {
                // Example: i 0 gives title 动漫1 with wp1, and i 5 gives 动漫6 with wp2, as i % 4 + 1
                // cycles through 1 to 4.
                list.add(new DataModel(category + (i + 1), ImageModel.RES + "wp" + (i % 4 + 1), "", 0));
            }
        }
        // Any other category, or null, gives an empty list.
        return list;
    }

    public static List<DataModel> getGuideList() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("新手入门", ImageModel.RES + "img1", "先看规则，再从简单的关卡开始，熟悉每个按钮的作用。", 0));
        list.add(new DataModel("进阶技巧", ImageModel.RES + "img2", "留意每一关的提示，合理安排步骤，能更快过关。", 0));
        list.add(new DataModel("常见问题", ImageModel.RES + "img3", "遇到卡关时可以返回重试，或者先玩别的关卡。", 0));
        return list;
    }
}
