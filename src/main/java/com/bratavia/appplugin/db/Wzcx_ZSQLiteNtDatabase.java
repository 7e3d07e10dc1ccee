/*
 * Keeps plate records in one SQLite table, also named message, within its own private database
 * file. The constructor opens the file and runs migrate, which creates the ten-column table at
 * version 0. Write statements are compiled on first use and cached. Reads use select * and map
 * columns 0 to 9 into beans in creation order. insertLicensePlateNum combines the existence check
 * with insertMess.
 */
package com.bratavia.appplugin.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public class Wzcx_ZSQLiteNtDatabase extends Wzcx_NtDatabase{
    private static final String TAG = "ZSQLiteStarDatabase";

    private final String myInstanceId;
    private final SQLiteDatabase myDatabase;

    private SQLiteStatement myInsertMess, myDeleteSecret, myUpdateSecret, myClearMess;

    public Wzcx_ZSQLiteNtDatabase(Context context, String instanceId) {
        myInstanceId = instanceId;
        myDatabase = context.openOrCreateDatabase("jundie_bratavia.db", Context.MODE_PRIVATE, null);
        migrate(context);
    }

    /**
     * Creates the table in a transaction when the version is below 1, then marks the file as
     * version 1 so the table is not created again.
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
            // VACUUM cannot run inside a transaction, so it waits until endTransaction.
            myDatabase.execSQL("VACUUM");
            myDatabase.setVersion(1);
        }
    }

    private void createTables() {
        final StringBuilder table = new StringBuilder();
        table.append("CREATE TABLE");
        table.append(" message");
        table.append("(");
        // LicensePlateNum is the primary key, so one row per plate. OR IGNORE inserts and the
        // update below both depend on that.
        table.append("LicensePlateNum TEXT PRIMARY KEY,");
        table.append("Newsearch TEXT DEFAULT '',");
        table.append("Chexing TEXT DEFAULT '',");
        table.append("ChexingPostion TEXT DEFAULT '',");
        table.append("Sfsx TEXT DEFAULT '',");
        table.append("SfsxPostion TEXT DEFAULT '',");
        table.append("Number TEXT DEFAULT '',");
        table.append("begindate TEXT DEFAULT '',");
        table.append("enddate TEXT DEFAULT '',");
        table.append("Fdjh TEXT DEFAULT ''");
        table.append(")");
        myDatabase.execSQL(table.toString());
        table.delete(0, table.length());
    }

    @Override
    public Wzcx_NameTx getMess(String _num_iid) {
        Wzcx_NameTx stamp = null;
        // select * returns the columns in createTables order: index 0 is the plate, and 1 to 9 are
        // Newsearch through Fdjh.
        final Cursor cursor = myDatabase.rawQuery("SELECT * FROM message WHERE LicensePlateNum = ?", new String[]{String.valueOf(_num_iid)});

        if (cursor.moveToNext()) {
            // Reuses the argument as the plate, so the bean's key matches the lookup exactly.
            stamp = createNameTxBean(_num_iid, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9));
        }
        if(cursor != null) {
            cursor.close();
        }
        return stamp;
    }

    @Override
    public void insertMess(Wzcx_NameTx secretMa) {
        if (myInsertMess == null) {
            // OR IGNORE turns a duplicate plate into a no-op, which keeps the existing row.
            myInsertMess = myDatabase.compileStatement("INSERT OR IGNORE INTO message( LicensePlateNum,  Newsearch,  Chexing, ChexingPostion , Sfsx, SfsxPostion, Number, begindate, enddate, Fdjh) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        // bindString rejects null, so every field of the bean must be non-null.
        myInsertMess.bindString(1, secretMa.getLicensePlateNum());
        myInsertMess.bindString(2, secretMa.getNewsearch());
        myInsertMess.bindString(3, secretMa.getChexing());
        myInsertMess.bindString(4, secretMa.getChexingPostion());
        myInsertMess.bindString(5, secretMa.getSfsx());
        myInsertMess.bindString(6, secretMa.getSfsxPostion());
        myInsertMess.bindString(7, secretMa.getNumber());
        myInsertMess.bindString(8, secretMa.getBegindate());
        myInsertMess.bindString(9, secretMa.getEnddate());
        myInsertMess.bindString(10, secretMa.getFdjh());
        myInsertMess.execute();
    }

    @Override
    public void deleteSecret(String LicensePlateNum) {
        if(myDeleteSecret == null) {
            myDeleteSecret = myDatabase.compileStatement("DELETE FROM message WHERE LicensePlateNum = ?");
        }
        myDeleteSecret.bindString(1,LicensePlateNum);
        myDeleteSecret.execute();
    }
    @Override
    public void chearMess() {
        if(myClearMess == null) {
            // Clears every row but leaves the table and version unchanged.
            myClearMess = myDatabase.compileStatement("delete from message");
        }
        myClearMess.execute();
    }
    @Override
    public ArrayList<Wzcx_NameTx> getAll() {
        final ArrayList<Wzcx_NameTx> stars = new ArrayList<Wzcx_NameTx>();
        // There is no ORDER BY, so the list order is whatever SQLite returns.
        final Cursor cursor = myDatabase.rawQuery("SELECT * FROM message", null);
        Wzcx_NameTx ma = null;
        while (cursor.moveToNext()) {
            //    创建车辆bean模板
            ma = createNameTxBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9));
            stars.add(ma);
        }
        if(cursor != null) {
            cursor.close();
        }
        return stars;

    }
    @Override
    public ArrayList<Wzcx_NameTx> getSearchMess(String type) {
        return null;
    }
    @Override
    public void UpData(Wzcx_NameTx uNew,String Plate){
         if (myUpdateSecret == null) {
            // Sets all ten columns, the key included, on the row whose plate equals Plate. A plate
            // can therefore be renamed. If uNew's plate already belongs to a different row, the
            // primary key rejects the update with an exception.
            myUpdateSecret = myDatabase.compileStatement("update message set LicensePlateNum = ?,  Newsearch = ?,  Chexing = ?,ChexingPostion = ?, Sfsx = ?, SfsxPostion = ?, Number = ?, begindate = ?, enddate = ?, Fdjh = ? where LicensePlateNum = ? ");
        }
        myUpdateSecret.bindString(1, uNew.getLicensePlateNum());
        myUpdateSecret.bindString(2, uNew.getNewsearch());
        myUpdateSecret.bindString(3, uNew.getChexing());
        myUpdateSecret.bindString(4, uNew.getChexingPostion());
        myUpdateSecret.bindString(5, uNew.getSfsx());
        myUpdateSecret.bindString(6, uNew.getSfsxPostion());
        myUpdateSecret.bindString(7, uNew.getNumber());
        myUpdateSecret.bindString(8, uNew.getBegindate());
        myUpdateSecret.bindString(9, uNew.getEnddate());
        myUpdateSecret.bindString(10, uNew.getFdjh());
        // Placeholder 11 is the old key in the WHERE clause. Placeholders 1 to 10 are the new
        // values.
        myUpdateSecret.bindString(11, Plate);
        myUpdateSecret.execute();
    }

    @Override
	public boolean checkLicensePlateNumExist(String radio) {

        boolean boo = false;
        String sql = "select * from "+
                "message" +" where "+
                "LicensePlateNum"+" = ?";
        // Exact match on the key, so at most one row can come back.
        final Cursor cursor = myDatabase.rawQuery(sql, new String[]{String.valueOf(radio)});
        if(cursor!=null){
          // True only if the query returned a row. moveToNext on an empty result gives false.
          boo = cursor.moveToNext();
        }
        if (cursor != null) {
            cursor.close();
        }
		return boo ;
	}

	@Override
	public void insertLicensePlateNum(Wzcx_NameTx secretMa) {
        // An existing plate leaves the stored row as it is. Only a new plate reaches insertMess.
        if(checkLicensePlateNumExist(secretMa.getLicensePlateNum()))
        {}else{
            insertMess(secretMa);
        }
	}
}
