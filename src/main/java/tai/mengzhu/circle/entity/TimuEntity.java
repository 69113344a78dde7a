/*
 * One card; flipped starts false, so the card binds face-down.
 */
package tai.mengzhu.circle.entity;

public class TimuEntity {
    public boolean flipped;
}
