/*
 * Keeps message records in one SQLite table inside an app-private database file. The constructor
 * opens the file and runs migrate, which creates the table only when the schema version is still
 * 0. Writes go through SQLiteStatement objects that are compiled on first use and cached in
 * fields. Reads use rawQuery with bound arguments and turn each row into a bean through
 * createNameTxBean. All methods share the single database handle, so the table must exist before
 * any of them is called, and the constructor ensures that.
 */
package com.bratavia.appplugin.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public class Mes_ZSQLiteNtDatabase extends Mes_NtDatabase{
    private static final String TAG = "ZSQLiteStarDatabase";

    private final String myInstanceId;
    private final SQLiteDatabase myDatabase;

    /**
     * Each statement stays null until its method first runs. After that it is reused, and every
     * call rebinds all placeholders before execute, so values from the previous call never carry
     * over.
     */
    private SQLiteStatement myInsertMess, myDeleteSecret, myUpdateSecret, myClearMess;

    public Mes_ZSQLiteNtDatabase(Context context, String instanceId) {
        myInstanceId = instanceId;
        myDatabase = context.openOrCreateDatabase("jundie_bratavia_message.db", Context.MODE_PRIVATE, null);
        migrate(context);
    }

    /**
     * A version below 1 means a new or empty file. The table is created inside a transaction, and
     * the version is set to 1 afterwards so later opens skip the whole block.
     */
    private void migrate(Context context) {
        final int version = myDatabase.getVersion();
        if (version < 1) {
            myDatabase.beginTransaction();
            switch (version) {
                case 0:
                    createTables();
                    break;
            }
            myDatabase.setTransactionSuccessful();
            myDatabase.endTransaction();
            // SQLite refuses VACUUM inside an open transaction, so it runs only after
            // endTransaction.
            myDatabase.execSQL("VACUUM");
            myDatabase.setVersion(1);
        }
    }

    private void createTables() {
        final StringBuilder table = new StringBuilder();
        table.append("CREATE TABLE");
        table.append(" message");
        table.append("(");
        // message_id is the primary key, so each id can hold one row only. Together with INSERT OR
        // IGNORE, inserting a duplicate id keeps the stored row.
        table.append("message_id TEXT PRIMARY KEY,");
        table.append("userid TEXT DEFAULT '',");
        table.append("message_title TEXT DEFAULT '',");
        table.append("message_time TEXT DEFAULT '',");
        table.append("message_detail TEXT DEFAULT '',");
        table.append("message_state TEXT DEFAULT ''");
        table.append(")");
        myDatabase.execSQL(table.toString());
        table.delete(0, table.length());
    }

    @Override
    public Mes_NameTx getMess(String _num_iid) {
        // Stays null and is returned as null when no row has this id.
        Mes_NameTx stamp = null;
        final Cursor cursor = myDatabase.rawQuery("SELECT message_id, userid,  message_title,  message_time,message_detail,message_state FROM message WHERE message_id = ?", new String[]{String.valueOf(_num_iid)});

        if (cursor.moveToNext()) {
            // The id comes from the argument. Indices 1 to 5 follow the SELECT column order:
            // userid, title, time, detail, state.
            stamp = createNameTxBean(_num_iid, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
        }
        if(cursor != null) {
            cursor.close();
        }
        return stamp;
    }

    @Override
    public void insertMess(Mes_NameTx secretMa) {
        if (myInsertMess == null) {
            // OR IGNORE makes a duplicate message_id a silent no-op instead of a constraint error.
            // A record re-sent with changed fields keeps its old contents.
            myInsertMess = myDatabase.compileStatement("INSERT OR IGNORE INTO message(message_id, userid, message_title,  message_time,message_detail,message_state) VALUES (?,?,?,?,?,?)");
        }
        // Android's bindString throws IllegalArgumentException on a null value, so every getter
        // must return a non-null string.
        myInsertMess.bindString(1, secretMa.getMessage_id());
        myInsertMess.bindString(2, secretMa.getUserid());
        myInsertMess.bindString(3, secretMa.getMessage_title());
        myInsertMess.bindString(4, secretMa.getMessage_time());
        myInsertMess.bindString(5, secretMa.getMessage_detail());
        myInsertMess.bindString(6, secretMa.getMessage_state());
        myInsertMess.execute();
    }

    @Override
    public void deleteSecret(String tokenissureID) {
        if(myDeleteSecret == null) {
            myDeleteSecret = myDatabase.compileStatement("DELETE FROM message WHERE message_id = ?");
        }
        myDeleteSecret.bindString(1,tokenissureID);
        myDeleteSecret.execute();
    }
    @Override
    public void chearMess() {
        if(myClearMess == null) {
            // Removes every row but keeps the table and the schema version.
            myClearMess = myDatabase.compileStatement("delete from message");
        }
        myClearMess.execute();
    }
    @Override
    public ArrayList<Mes_NameTx> getAll() {
        final ArrayList<Mes_NameTx> stars = new ArrayList<Mes_NameTx>();
        // There is no ORDER BY, so callers must not depend on the order of rows in the list.
        final Cursor cursor = myDatabase.rawQuery("SELECT  message_id, userid, message_title,  message_time,message_detail,message_state  FROM message", null);
        Mes_NameTx ma = null;
        while (cursor.moveToNext()) {
            ma = new Mes_NameTx();
            ma = createNameTxBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
            stars.add(ma);
        }
        if(cursor != null) {
            cursor.close();
        }
        return stars;

    }
    @Override
    public ArrayList<Mes_NameTx> SearchMess(String read) {
        final ArrayList<Mes_NameTx> stars = new ArrayList<Mes_NameTx>();
        String sql = "select * from "+
                "message" +" where "+
                "message_state"+" like ?";
        // A substring match on message_state. For example, read "1" matches the states "1" and
        // "10". LIKE ignores ASCII case, and % or _ inside read act as wildcards.
        final Cursor cursor = myDatabase.rawQuery(sql, new String[]{"%" + read + "%"});
        Mes_NameTx ma = null;
        if(cursor!=null){
            while(cursor.moveToNext()){
                // select * depends on the column order from createTables: 0 id, 1 userid, 2 title,
                // 3 time, 4 detail, 5 state.
                ma = createNameTxBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                stars.add(ma);
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return stars;
    }
    @Override
    public ArrayList<Mes_NameTx> getSearchMess(String key) {
        final ArrayList<Mes_NameTx> stars = new ArrayList<Mes_NameTx>();
        String sql = "select * from "+
                "message" +" where "+
                "message_title"+" like ?";
        // Same pattern as SearchMess, but it matches any title that contains key.
        final Cursor cursor = myDatabase.rawQuery(sql, new String[]{"%" + key + "%"});
        Mes_NameTx ma = null;
        if(cursor!=null){
            while(cursor.moveToNext()){
                ma = createNameTxBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));

                stars.add(ma);
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return stars;
    }
    @Override
    public void upDataMess(String message_id, String message_state) {
        if (myUpdateSecret == null) {
            // Changes only message_state. An id with no row affects nothing and raises no error.
            myUpdateSecret = myDatabase.compileStatement("update message set message_state = ? where message_id = ? ");
        }
        myUpdateSecret.bindString(1, message_state);
        myUpdateSecret.bindString(2, message_id);
        myUpdateSecret.execute();
    }
}
