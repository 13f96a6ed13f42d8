/*
 * Lets a screen observe key events passing through a RelativeLayout without changing how they are
 * handled.
 */
package net.londatiga.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports every dispatched key event to an optional listener.
 */
public class CustomRelativeLayout extends RelativeLayout {

    private KeyListener keyListener;

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The listener hears each event before normal dispatch, and it cannot consume the event,
        // because the super call's result is returned regardless.
        if (keyListener != null) {
            keyListener.onKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public interface KeyListener {
        public void onKeyEvent(KeyEvent event);
    }
}
