package com.qmuiteam.qmui.widget.dialog;

/** Stand-in for QMUI's dialog action; only its listener is called. */
public class c {
    public interface b {
        void a(com.qmuiteam.qmui.widget.dialog.b dialog, int index);
    }
}
