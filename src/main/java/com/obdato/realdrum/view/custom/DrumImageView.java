package com.obdato.realdrum.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A drum pad of the drum kit screen.
 */
public class DrumImageView extends AppCompatImageView {

    public DrumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
