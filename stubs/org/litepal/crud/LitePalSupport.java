package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.litepal.LitePal;

/** Stand-in for LitePal's row base class: saves a row, or updates rows with the fields that are set. */
public class LitePalSupport {
    public boolean save() {
        StringBuilder table = new StringBuilder();
        SQLiteDatabase db = LitePal.table(getClass(), table);
        return db.insert(table.toString(), null, values()) != -1;
    }

    /** Writes the fields that hold other than their default value to every row that matches. */
    public int updateAll(String... conditions) {
        StringBuilder table = new StringBuilder();
        SQLiteDatabase db = LitePal.table(getClass(), table);
        // Called with no conditions, this stub throws on conditions[0], while LitePal's updateAll
        // then updates every row.
        return db.update(table.toString(), values(), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (value != null && !value.equals(0)) {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
