package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.QuizItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The running quiz, shared by the quiz screens: the questions, and per question index whether it
 * was answered (isClicked), the option chosen (mapChoice) and whether that was right (hashMap).
 */
public class QuizUtil {

    private static final ArrayList<QuizItemModel> quizList = new ArrayList<>();
    public static HashMap<Integer, Boolean> isClicked = new HashMap<>();
    public static LinkedHashMap<Integer, String> mapChoice = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Boolean> hashMap = new LinkedHashMap<>();

    public static ArrayList<QuizItemModel> getQuizList() {
        return quizList;
    }
}
