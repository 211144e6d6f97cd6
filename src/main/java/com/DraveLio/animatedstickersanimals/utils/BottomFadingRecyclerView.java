package com.DraveLio.animatedstickersanimals.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose fading edge is shown only at the bottom.
 **/

public class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero strength turns off the top fading edge, while the bottom keeps the default.
     */
    @Override
    public float getTopFadingEdgeStrength() {
        return 0;
    }
}
