/*
 * Holds an Activity in a private field and nothing else.
 */
package com.fentavo.activity.holder;

import android.app.Activity;

public class RedEnvelopesHolder {

    private Activity activity;
}
