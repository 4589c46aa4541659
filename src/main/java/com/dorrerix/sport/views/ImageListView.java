/*
 * A ListView with only the two-argument constructor that layout inflation uses, adding no behavior
 * of its own.
 */
package com.dorrerix.sport.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The news list of NewDisplayActivity, inflated from its layout.
 */
public class ImageListView extends ListView {
    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
