package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Stand-in for LitePal's query: a where clause with its arguments. */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> type) {
        StringBuilder table = new StringBuilder();
        SQLiteDatabase db = LitePal.table(type, table);
        try (Cursor cursor = db.query(table.toString(), null, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), null, null, null, "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T row = type.getDeclaredConstructor().newInstance();
            for (Field field : LitePal.fields(type)) {
                int column = cursor.getColumnIndexOrThrow(field.getName());
                // Only int and String fields are read in this stub; LitePal also maps other field
                // types such as long, boolean and Date.
                field.set(row, field.getType() == int.class ? (Object) cursor.getInt(column) : cursor.getString(column));
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
