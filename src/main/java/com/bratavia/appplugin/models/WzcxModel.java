package com.bratavia.appplugin.models;

/**
 * 违章查询结果中的一行：序号、监控编号、违法时间、地点、编码、行为、罚款金额、处理状态
 */
public class WzcxModel {
	private String xh, jkbh, wfsj, wfdd, wfbm, wfxw, fkje, clzt;

	public String getXh() {
		return xh;
	}

	public void setXh(String xh) {
		this.xh = xh;
	}

	public String getJkbh() {
		return jkbh;
	}

	public void setJkbh(String jkbh) {
		this.jkbh = jkbh;
	}

	public String getWfsj() {
		return wfsj;
	}

	public void setWfsj(String wfsj) {
		this.wfsj = wfsj;
	}

	public String getWfdd() {
		return wfdd;
	}

	public void setWfdd(String wfdd) {
		this.wfdd = wfdd;
	}

	public String getWfbm() {
		return wfbm;
	}

	public void setWfbm(String wfbm) {
		this.wfbm = wfbm;
	}

	public String getWfxw() {
		return wfxw;
	}

	public void setWfxw(String wfxw) {
		this.wfxw = wfxw;
	}

	public String getFkje() {
		return fkje;
	}

	public void setFkje(String fkje) {
		this.fkje = fkje;
	}

	public String getClzt() {
		return clzt;
	}

	public void setClzt(String clzt) {
		this.clzt = clzt;
	}
}
