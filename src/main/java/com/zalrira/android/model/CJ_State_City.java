package com.zalrira.android.model;

import java.io.Serializable;

/**
 * A city of the citizen-journalist location lists: its id, its state's id (pid), its name and
 * its state's name. Serializable, so it travels as an Intent extra.
 */
public class CJ_State_City implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String pid;
    private String name;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
