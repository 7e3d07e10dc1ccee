/*
 * Abstract store for plate records keyed by LicensePlateNum. It offers lookup, insert, delete,
 * clear, listing, update, an existence check and an insert-if-absent, and it keeps a static
 * reference to the implementation constructed most recently.
 */
package com.bratavia.appplugin.db;

import java.util.ArrayList;

public abstract class Wzcx_NtDatabase {
    private static Wzcx_NtDatabase ourInstance;

    public static Wzcx_NtDatabase Instance() {
        return ourInstance;
    }

    /**
     * Runs first in each subclass constructor. Instance() returns null before that, and afterwards
     * it returns the newest store.
     */
    protected Wzcx_NtDatabase() {
        ourInstance = this;
    }

    public abstract Wzcx_NameTx getMess(String LicensePlateNum);
    public abstract void insertMess(Wzcx_NameTx nt);
    public abstract void deleteSecret(String LicensePlateNum);
    public abstract void chearMess();
    public abstract ArrayList<Wzcx_NameTx> getAll();
    public abstract ArrayList<Wzcx_NameTx> getSearchMess(String LicensePlateNum);
    public abstract void UpData(Wzcx_NameTx uOld, String string);
    public abstract boolean checkLicensePlateNumExist(String radio);
    public abstract void insertLicensePlateNum(Wzcx_NameTx nt);
    /**
     * Lets subclasses build beans without calling the ten-argument constructor directly.
     */
    protected Wzcx_NameTx createNameTxBean(String licensePlateNum, String newsearch,
                                           String chexing, String chexingPostion, String sfsx,
                                           String sfsxPostion, String number, String begindate,
                                           String enddate, String fdjh) {
        return new Wzcx_NameTx(licensePlateNum, newsearch, chexing, chexingPostion, sfsx,sfsxPostion,number,begindate,enddate,fdjh);
    }
}
