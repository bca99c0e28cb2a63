package com.branorex.zalrira.android.activity;

import android.os.Bundle;

/**
 * The article detail the lists open: RelatedDetail's pager over UtilList's list, opened on the
 * article of the "position" extra (RelatedDetail reads it as "position1").
 */
public class NewDetail extends RelatedDetail {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("position1", getIntent().getIntExtra("position", 0));
        super.onCreate(savedInstanceState);
    }
}
