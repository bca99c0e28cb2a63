/*
 * Groups a label, a key and a read-more string, set by the constructor but left public and mutable
 * afterwards.
 */
package com.branorex.zalrira.android.activity.data.model;

public class AurPadheSection {

    public String sub_label;
    public String sub_key;
    public String read_more;

    public AurPadheSection(String sub_label, String sub_key, String readmore){
        this.sub_label=sub_label;
        this.sub_key=sub_key;
        this.read_more=readmore;
    }
}
