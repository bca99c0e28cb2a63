/*
 * Holds one cricket team's display label, name, image reference, group name and id as public
 * strings, set through a single constructor and plain accessors.
 */
package com.branorex.zalrira.android.activity.data.model;

public class CricketTeam {
    public String  team_name, label_en, team_image, Group_Name, team_id;

    /**
     * Takes label_en before team_name, the reverse of the field declaration order, so callers must
     * pass the label first. The group_name argument is stored in the Group_Name field.
     */
    public CricketTeam(String label_en, String team_name, String team_image, String group_name, String team_id) {
        this.label_en = label_en;
        this.team_name = team_name;
        this.team_image = team_image;
        this.Group_Name = group_name;
        this.team_id = team_id;
    }

    public String getGroup_Name() {
        return Group_Name;
    }

    public String getLabel_en() {
        return label_en;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_image() {
        return team_image;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setGroup_Name(String Group_Name) {
        this.Group_Name = Group_Name;
    }

    public void setLabel_en(String label_en) {
        this.label_en = label_en;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_image(String team_image) {
        this.team_image = team_image;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
