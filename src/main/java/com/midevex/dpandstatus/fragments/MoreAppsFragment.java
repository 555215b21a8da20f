/*
 * Lists the feed apps held in DpRegistry in a two-column grid and opens a tapped app's url with an
 * ACTION_VIEW intent. The list is built once per view creation from recentItems followed by
 * downloadedItems. Items added to the registry later appear only when the view is created again.
 */
package com.midevex.dpandstatus.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.adapters.MoreAppsAdapter;
import com.midevex.dpandstatus.apps.DpRegistry;
import com.midevex.dpandstatus.listeners.ClickListener;
import com.midevex.dpandstatus.listeners.RecyclerTouchListener;
import com.midevex.dpandstatus.parser.AppInfo;

import java.util.ArrayList;

/**
 * The "More Apps[AD]" tab: the feed apps that MainActivity gathered into DpRegistry. A tap opens the
 * app's url. With no feed the list is empty.
 */
public class MoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new list copied from the registry, recent items first; with one recent and one
        // downloaded item, the downloaded one sits at position 1.
        final ArrayList<AppInfo> apps = new ArrayList<>(DpRegistry.recentItems);
        apps.addAll(DpRegistry.downloadedItems);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new MoreAppsAdapter(getActivity(), apps, 0, 0));
        // The listener indexes the same apps list the adapter shows, so a row's position maps
        // directly to its AppInfo.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(apps.get(position).getAppUrl()));
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return recyclerView;
    }
}
