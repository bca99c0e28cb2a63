/*
 * Chart data holder built one of two ways: with a dataset of integers, matching colour codes, a
 * min and a majority value, or as a container wrapping a list of further models.
 */
package com.branorex.zalrira.android.activity.election_native;

import java.util.ArrayList;

public class MultipleTallyDataModel {
    ArrayList<Integer> dataset;
    int min, majority;
    int[] colorcode;
    ArrayList<MultipleTallyDataModel> multipleTallyDataModel;

    public MultipleTallyDataModel(int min, int majaority, ArrayList<Integer> dataset, int[] colorcode) {
        this.dataset = new ArrayList<>();
        this.dataset = dataset;
        this.colorcode = colorcode;
        this.min = min;
        this.majority = majaority;
    }

    /**
     * Container form: its own dataset and colour array are empty and min and majority are zero, so
     * only the nested list carries data; the first constructor leaves that list null.
     */
    public MultipleTallyDataModel(ArrayList<MultipleTallyDataModel> arrModel) {
        this.dataset = new ArrayList<>();
        this.colorcode = new int[0];
        this.min = 0;
        this.majority = 0;
        this.multipleTallyDataModel = arrModel;
    }

    public int[] getColorcode() {
        return colorcode;
    }

    public ArrayList<Integer> getDataset() {
        return dataset;
    }

    public int getMajority() {
        return majority;
    }

    public int getMin() {
        return min;
    }

    public ArrayList<MultipleTallyDataModel> getMultipleTallyDataModel() {
        return multipleTallyDataModel;
    }

    /**
     * Dataset and colour codes are replaced together so the two stay paired.
     */
    public void setDataset(ArrayList<Integer> dataset, int[] colorcode) {
        this.dataset = dataset;
        this.colorcode = colorcode;
    }
    public void setMajority(int majority) {
        this.majority = majority;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
