/*
 * Holds one player's label, name, image, positions, special tag and id as public strings,
 * reachable both directly and through getter and setter pairs.
 */
package com.branorex.zalrira.android.activity.data.model;

public class CricketPlayerModel {
    public String label_en;
    public String player_name;
    public String player_image;
    public String player_positions;
    public String special_tag;
    public String player_id;

    /**
     * The only constructor, taking all six values; since every parameter is a String in field
     * order, two arguments passed in swapped order still compile, so callers must follow this
     * sequence. There is no no-arg constructor.
     */
    public CricketPlayerModel(String label_en, String player_name, String player_image, String player_positions, String special_tag, String player_id) {
        this.label_en = label_en;
        this.player_name = player_name;
        this.player_image = player_image;
        this.player_positions = player_positions;
        this.special_tag = special_tag;
        this.player_id = player_id;
    }

    /**
     * Accessors return and store values as given, with no null or format checks.
     */
    public String getLabel_en() {
        return label_en;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_positions() {
        return player_positions;
    }

    public String getSpecial_tag() {
        return special_tag;
    }

    public void setLabel_en(String label_en) {
        this.label_en = label_en;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlayer_positions(String player_positions) {
        this.player_positions = player_positions;
    }

    public void setSpecial_tag(String special_tag) {
        this.special_tag = special_tag;
    }
}
