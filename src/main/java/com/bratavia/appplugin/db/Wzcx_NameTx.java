/*
 * A serializable bean that holds ten string fields and stores one row of the plate table kept by
 * the Wzcx database classes. The full constructor sets every field, and the getters and setters
 * read and replace them one at a time.
 */
package com.bratavia.appplugin.db;

import java.io.Serializable;

public class Wzcx_NameTx implements Serializable{

	
	/**
	 * Every field starts non-null (empty, or a fixed date for the two date fields), which the
	 * store's bindString calls rely on unless a setter or constructor passes null.
	 */
	private String LicensePlateNum="";
	private String Newsearch="";
	private String Chexing="";
	private String ChexingPostion="";
	private String Sfsx="";
	private String SfsxPostion = "";
	private String Number = "";
	private String begindate="2011-6-27";
	private String enddate="2014-6-27";
	private String Fdjh="";
	
	
	public Wzcx_NameTx(String licensePlateNum, String newsearch,
			String chexing, String chexingPostion, String sfsx,
			String sfsxPostion, String number, String begindate,
			String enddate, String fdjh) {
		super();
		LicensePlateNum = licensePlateNum;
		Newsearch = newsearch;
		Chexing = chexing;
		ChexingPostion = chexingPostion;
		Sfsx = sfsx;
		SfsxPostion = sfsxPostion;
		Number = number;
		this.begindate = begindate;
		this.enddate = enddate;
		Fdjh = fdjh;
	}

	
	/**
	 * Leaves every field at its initializer, so a bean built this way can be inserted without
	 * setting anything first.
	 */
	public Wzcx_NameTx() {
		super();
	}


	/**
	 * A fixed serialization id, so instances written earlier stay readable while the field layout
	 * is compatible.
	 */
	private static final long serialVersionUID = 1L;


	public String getLicensePlateNum() {
		return LicensePlateNum;
	}


	public void setLicensePlateNum(String licensePlateNum) {
		LicensePlateNum = licensePlateNum;
	}


	public String getNewsearch() {
		return Newsearch;
	}


	public void setNewsearch(String newsearch) {
		Newsearch = newsearch;
	}


	public String getChexing() {
		return Chexing;
	}


	public void setChexing(String chexing) {
		Chexing = chexing;
	}


	public String getChexingPostion() {
		return ChexingPostion;
	}


	public void setChexingPostion(String chexingPostion) {
		ChexingPostion = chexingPostion;
	}


	public String getSfsx() {
		return Sfsx;
	}


	public void setSfsx(String sfsx) {
		Sfsx = sfsx;
	}


	public String getSfsxPostion() {
		return SfsxPostion;
	}


	public void setSfsxPostion(String sfsxPostion) {
		SfsxPostion = sfsxPostion;
	}


	public String getNumber() {
		return Number;
	}


	public void setNumber(String number) {
		Number = number;
	}


	public String getBegindate() {
		return begindate;
	}


	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}


	public String getEnddate() {
		return enddate;
	}


	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}


	public String getFdjh() {
		return Fdjh;
	}


	public void setFdjh(String fdjh) {
		Fdjh = fdjh;
	}
	
}
