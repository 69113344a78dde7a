/*
 * Callback that FlipCardAdapter gives the position of each card it flips.
 */
package tai.mengzhu.circle.adapter;

public interface PositionListener {
    void onSelected(int position);
}
