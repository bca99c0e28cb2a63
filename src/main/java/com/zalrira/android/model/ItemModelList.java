package com.zalrira.android.model;

import java.util.ArrayList;

/** A list of articles (the bookmarks screen's list). */
public class ItemModelList extends ArrayList<ItemModel> {
}
