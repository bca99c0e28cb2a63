package com.zalrira.android.model;

/**
 * One entry of the budget live blog: its text and time.
 */
public class BudgetBlogs {

    private String blog;
    private String time;

    public String getBlog() {
        return blog;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
