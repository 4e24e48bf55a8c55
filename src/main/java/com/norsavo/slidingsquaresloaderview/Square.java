/*
 * A plain View used as one square of the sliding loader. It carries a mover flag that the view
 * itself never reads, and it can be tinted through its background.
 */
package com.norsavo.slidingsquaresloaderview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

public class Square extends View {
    boolean isMover = false;

    public Square(Context context) {
        super(context);
        // Only this code-built constructor sets the square drawable. The XML constructors rely on
        // attributes for the background.
        setBackgroundResource(R.drawable.square);
    }

    public Square(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Square(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Square(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isMover() {
        return isMover;
    }

    public void setMover(boolean mover) {
        isMover = mover;
    }

    public void setColor(int color) {
        // SRC_IN replaces the drawable's colour with the given one and keeps its shape. The view
        // needs a background, or getBackground returns null.
        getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
