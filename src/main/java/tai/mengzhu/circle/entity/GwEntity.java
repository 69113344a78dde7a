/*
 * A LitePal row looked up by title; num holds a game's player count, seeded to 6 at start.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class GwEntity extends LitePalSupport {
    private String title;
    private int num;

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
