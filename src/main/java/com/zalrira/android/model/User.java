package com.zalrira.android.model;

/** A state or city of the location spinners: its key (_id) and the name shown. */
public class User {

    private String _id;
    private String name;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
