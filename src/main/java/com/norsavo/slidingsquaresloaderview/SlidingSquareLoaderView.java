/*
 * Animates three squares on a 2x2 grid whose cells are numbered 0..3 row by row, with cell 3 free
 * at first. A Runnable on the main-thread Handler runs every 300 ms. It finds the square next to
 * the free cell, colours it as the mover, slides it into the free cell, and makes the vacated cell
 * free. cells[] and free together always cover all four cells, with each cell either free or
 * holding exactly one square. start and stop only add or remove the pending Runnable; neither
 * resets cells or free, so a restart continues from the current layout.
 */
package com.norsavo.slidingsquaresloaderview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Three squares on a 2x2 grid: each step a square next to the free place slides into it.
 */
public class SlidingSquareLoaderView extends FrameLayout {
    private static final int MOVER_COLOR = Color.rgb(233, 30, 99), REST_COLOR = Color.rgb(63, 81, 181);
    private static final long STEP_MS = 300;
    private final Square[] squares = new Square[3];
    private final int[] cells = {0, 1, 2};   // grid cell of each square, 0..3 row by row
    /**
     * pitch is the distance between cell origins, in pixels.
     */
    private int free = 3, steps = 0, pitch;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Alternating the horizontal and the vertical neighbour sends the squares round the grid.
            int from = free ^ (steps++ % 2 == 0 ? 1 : 2);
            // Worked trace: free=3, steps=0 gives from=3^1=2, so the square in cell 2 moves to 3
            // and free becomes 2. Then from=2^2=0, then 0^1=1, then 1^2=3, so the free cell cycles
            // 3,2,0,1 and the squares go round the grid.
            for (int i = 0; i < squares.length; i++) {
                boolean mover = cells[i] == from;
                // Every square is updated on every step, so only the square that moves is flagged
                // and coloured as the mover; the one flagged on the previous step is cleared.
                squares[i].setMover(mover);
                squares[i].setColor(mover ? MOVER_COLOR : REST_COLOR);
                if (mover) {
                    cells[i] = free;
                    // Column is free%2 and row is free/2. For free=3 the target is (pitch, pitch);
                    // for free=2 it is (0, pitch).
                    squares[i].animate().x(free % 2 * pitch).y(free / 2 * pitch).setDuration(STEP_MS);
                }
            }
            free = from;
            // The Runnable reschedules itself, so it repeats until stop removes it. The delay
            // equals the animation duration, so each slide ends as the next one begins.
            handler.postDelayed(this, STEP_MS);
        }
    };

    public SlidingSquareLoaderView(Context context) {
        this(context, null);
    }

    public SlidingSquareLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp converted to pixels; at density 2 that is 32 px.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // A pitch of 1.25 times the size leaves a gap of a quarter square. At size 32 the pitch is
        // 40, leaving an 8 px gap.
        pitch = size * 5 / 4;
        for (int i = 0; i < squares.length; i++) {
            squares[i] = new Square(context);
            squares[i].setColor(REST_COLOR);
            squares[i].setX(i % 2 * pitch);
            squares[i].setY(i / 2 * pitch);
            addView(squares[i], new LayoutParams(size, size));
        }
        // The far edge of the second column is pitch plus size, 72 px in the example above; the
        // same holds for the height.
        setMinimumWidth(pitch + size);
        setMinimumHeight(pitch + size);
    }

    public void start() {
        // Removing any pending step first means that calling start twice still leaves one chain of
        // steps, not two chains running at double speed.
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stop() {
        handler.removeCallbacks(step);
        for (Square square : squares) {
            // Cancelling stops each slide where it is, so a square may rest between cells.
            square.animate().cancel();
        }
    }
}
