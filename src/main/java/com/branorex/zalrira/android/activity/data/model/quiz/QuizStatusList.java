/*
 * Declares a class with no fields or methods, so an instance carries nothing but its type.
 */
package com.branorex.zalrira.android.activity.data.model.quiz;

public class QuizStatusList {
}
