package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for QMUI's dialog, with its edit-text dialog builder. */
public class b extends Dialog {
    public b(Context context) {
        super(context);
    }

    /** Builds a dialog with a title, one text field and a row of actions. */
    public static class a {
        private final Context context;
        private final EditText editText;
        private final List<String> names = new ArrayList<>();
        private final List<c.b> listeners = new ArrayList<>();
        private String title;

        public a(Context context) {
            this.context = context;
            editText = new EditText(context);
            editText.setId(android.R.id.edit);
        }

        public a u(String title) {
            this.title = title;
            return this;
        }

        public a F(String hint) {
            editText.setHint(hint);
            return this;
        }

        public a E(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public a c(String name, c.b listener) {
            names.add(name);
            listeners.add(listener);
            return this;
        }

        public EditText D() {
            return editText;
        }

        /** Creates the dialog and shows it. */
        public b v() {
            b dialog = new b(context);
            dialog.setTitle(title);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(editText);
            LinearLayout actions = new LinearLayout(context);
            for (int i = 0; i < names.size(); i++) {
                final int index = i;
                Button button = new Button(context);
                button.setText(names.get(i));
                button.setOnClickListener(view -> listeners.get(index).a(dialog, index));
                actions.addView(button);
            }
            content.addView(actions);
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }
    }
}
