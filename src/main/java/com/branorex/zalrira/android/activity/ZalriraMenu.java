/*
 * Lists the menu category labels and, on a tap, opens ZalriraHome with the tapped row's index as
 * the "position" extra.
 */
package com.branorex.zalrira.android.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.landevia.zalrira.db.DBAdapterMenu;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.XMLParser;

import java.util.ArrayList;

/**
 * The older menu: the menu categories by label (the menu database, or the bundled menu XML when it
 * is empty); a tap opens ZalriraHome on that category's page.
 */
public class ZalriraMenu extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapterMenu dbase = ZalriraApplication.db_menu;
        ArrayList<ItemModelMenu> list = new ArrayList<ItemModelMenu>();
        try {
            // An empty menu table falls back to the bundled XML. Any exception leaves the list
            // empty, so the screen shows no rows instead of failing.
            list = dbase.getCount() > 0 ? dbase.retriveAll() : XMLParser.parseMenuDataLocal(this, dbase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> labels = new ArrayList<String>();
        for (ItemModelMenu item : list) {
            labels.add(item.getlabel());
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, ZalriraHome.class);
        // ZalriraHome builds its list the same way and uses this index only when no "tabName"
        // extra matches, so row 3 here opens its page 3.
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
