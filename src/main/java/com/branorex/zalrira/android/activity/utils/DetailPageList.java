/*
 * Process-wide holder for a DocExam list, so one screen can store documents with setDocs and
 * another can read them back through getInstance().
 */
package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.DocExam;

import java.util.ArrayList;

/**
 * Holds the detail page documents.
 */

public class DetailPageList {
    /**
     * Null until setDocs is called. The list is kept by reference.
     */
    public ArrayList<DocExam> docs;
    public static DetailPageList instance;


    private DetailPageList() {

    }


    public static DetailPageList getInstance() {

        if (instance == null) {
            instance = new DetailPageList();
        }
        return instance;

    }

    public ArrayList<DocExam> getDocs() {
        return docs;
    }

    public void setDocs(ArrayList<DocExam> docs) {
        this.docs = docs;
    }
}
