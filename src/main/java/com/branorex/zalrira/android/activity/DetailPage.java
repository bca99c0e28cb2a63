package com.branorex.zalrira.android.activity;

/** The article detail the Garma Garam and Naya lists open; the same as NewDetail. */
public class DetailPage extends NewDetail {
}
