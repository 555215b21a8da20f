/*
 * Holds process-wide static lists of AppInfo that any class can read and modify; nothing here
 * guards against concurrent access.
 */
package com.midevex.dpandstatus.apps;

import com.midevex.dpandstatus.parser.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class DpRegistry {

    public static List<AppInfo> allItems = new ArrayList<>();
    public static List<AppInfo> selectedItems = new ArrayList<>();

    public static ArrayList<AppInfo> recentItems = new ArrayList<>();
    public static ArrayList<AppInfo> downloadedItems = new ArrayList<>();

}
