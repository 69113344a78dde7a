/*
 * Shared PositionListener whose onSelected ignores the index, for callers that must supply a
 * listener.
 */
package tai.mengzhu.circle.activity;

import tai.mengzhu.circle.adapter.PositionListener;

final class NoOpIndexListener implements PositionListener {
    public static final NoOpIndexListener NO_OP_LISTENER = new NoOpIndexListener();

    @Override
    public final void onSelected(int i) {
    }
}
