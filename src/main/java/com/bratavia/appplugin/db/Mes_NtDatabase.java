/*
 * Declares the operations of a message store (lookup by id, insert, delete, clear, list, two
 * substring searches and a state update) and keeps one static reference to the implementation
 * constructed most recently.
 */
package com.bratavia.appplugin.db;

import java.util.ArrayList;

public abstract class Mes_NtDatabase {
    private static Mes_NtDatabase ourInstance;

    public static Mes_NtDatabase Instance() {
        return ourInstance;
    }

    /**
     * Each subclass constructor runs this first. Instance() returns null until a store is built,
     * and after that it returns the latest one, so building a second store replaces the first.
     */
    protected Mes_NtDatabase() {
        ourInstance = this;
    }

    public abstract Mes_NameTx getMess(String guid);
    public abstract void insertMess(Mes_NameTx ma);
    public abstract void deleteSecret(String guid);
    public abstract void chearMess();
    public abstract ArrayList<Mes_NameTx> getAll();
    public abstract ArrayList<Mes_NameTx> getSearchMess(String type);
    public abstract ArrayList<Mes_NameTx> SearchMess(String read);
    public abstract void upDataMess(String guid, String type);

    protected Mes_NameTx createNameTxBean(String message_id, String userid, String message_title,
                                          String message_time, String message_detail, String message_state) {
        return new Mes_NameTx(message_id, userid, message_title, message_time, message_detail,message_state);
    }
}
