/*
 * Declares an empty generic class with type parameter T and no fields or methods.
 */
package com.branorex.zalrira.android.activity.data.model;

public class BaseApiRoot<T> {
}
