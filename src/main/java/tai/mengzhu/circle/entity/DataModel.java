/*
 * Serializable so a whole model can travel as an Intent extra, as ArticleDetailActivity.start
 * does; fields are public and getImg returns img unchanged.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

/** A wallpaper or a guide: title, picture URI, text and type. */
public class DataModel implements Serializable {
    public String title;
    public String img;
    public String content;
    public int type;

    public DataModel(String title, String img, String content, int type) {
        this.title = title;
        this.img = img;
        this.content = content;
        this.type = type;
    }

    public String getImg() {
        return img;
    }
}
