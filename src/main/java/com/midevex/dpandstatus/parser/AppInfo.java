/*
 * Holds one app entry's name, link and image address as plain mutable fields; each setter stores
 * its argument unchanged, with no checks.
 */
package com.midevex.dpandstatus.parser;

public class AppInfo {

	private String appName;
	private String appUrl;
	private String imgUrl;
	
	public String getAppName() {
		return appName;
	}
	public String getAppUrl() {
		return appUrl;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
