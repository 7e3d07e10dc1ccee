/*
 * Wraps SQLiteOpenHelper with helpers that insert and update rows inside transactions and run raw
 * SQL, while subclasses still supply onCreate and onUpgrade. update builds an equality WHERE
 * clause from column names through buildWhereClause, and its placeholders are bound in order to
 * whereValues.
 */
package com.bralevex.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bralevex.sdk.log.Logger2;

@Deprecated
public abstract class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, int version) {
        // Passing null as the cursor factory gives default cursors.
        super(context, name, null, version) ;
    }

    /**
     * 插入记录
     * 
     */
    public void insert(String tableName,ContentValues values){
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {  
            db.insert(tableName, null, values);  
            db.setTransactionSuccessful();  
        } catch (Exception e) {  
            // A failed insert is only printed; the transaction is never marked successful, so
            // endTransaction rolls it back and the caller sees no error.
            e.printStackTrace();  
        } finally {  
            db.endTransaction();  
        }
    }

    /**
     * 更新符合指定字段值的记录
     * 
     */
    public void update(String table, ContentValues values, String[] whereStr, String[] whereValues){
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {  
            db.update(table, values, this.buildWhereClause(whereStr), whereValues);  
            db.setTransactionSuccessful();  
        } catch (Exception e) {  
            e.printStackTrace();  
            // Unlike insert, a failed update is rethrown unchecked after finally rolls the
            // transaction back.
            throw new RuntimeException(e);
        } finally {  
            db.endTransaction();  
        }
    }

    /**
     * 查询数据库
     * 
     */
    public Cursor query(String sql){
        SQLiteDatabase db = this.getReadableDatabase();
        // The returned Cursor stays open, and the caller must close it.
        return db.rawQuery(sql,  null);  
    }

    /**
     * 执行SQL语句
     * 
     */
    public void execute(String sql){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(sql);
    }

    /**
     * 生成where条件语句
     * 
     */
    private String buildWhereClause(String[] args) {  
        // With null or empty names the clause is null, and SQLiteDatabase.update then changes
        // every row in the table.
        if ((args == null) || args.length <= 0) {  
            Logger2.logError(this, "createSQL() : parms are invalid!");  
            return null;  
        }  
        StringBuffer whereClause = new StringBuffer("");  
        int argsCount = args.length;  
        for (int i = 0; i < argsCount; i++) {  
            if (i > 0) {  
                whereClause.append(" AND ");  
            }  
            // Example: ["name","age"] becomes "name=? AND age=?", so whereValues needs two values
            // in that same order.
            whereClause.append(args[i]).append("=?");
        }

        Logger2.logDebug(this, "createSQL() sqlStr : " + whereClause.toString());  
        return whereClause.toString();  
    }  
}
