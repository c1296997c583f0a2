/*
 * A ScrollView whose single child can be dragged past its top or bottom edge and springs back on
 * release. onLayout records the child's laid-out bounds. dispatchTouchEvent shifts the child by
 * 30% of the finger's travel when the drag started at an edge, and on up or cancel animates it
 * back, restores those bounds and reports the pull to the OverScrollListener. Overscroll offsets
 * and every scroll change also go to the two listeners, and flings run at half the requested
 * velocity.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ScrollView;

public class CustomBoundScrollView extends ScrollView implements AbsListView.OnScrollListener{
	private View childView;
	/**
	 * Child bounds from the last layout; the pull offset is added to these, and restoreLayout
	 * returns to them.
	 */
	private Rect originalRect = new Rect();
	private float downY;
	/**
	 * Whether the content was at the top or bottom edge when tracking began; a pull can only start
	 * from one of these.
	 */
	private boolean wasAtTop, wasAtBottom;
	private boolean pulled;
	/**
	 * Finger travel in pixels since downY, positive when moving down; it is sent to the listener
	 * on release.
	 */
	private int pullDistance;
	private ScrollChangedListener scrollListener;
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

    @Override
    public void fling(int velocityY) {
        // Halving the velocity shortens every fling compared with a plain ScrollView.
        super.fling(velocityY/2);
    }

    private OverScrollListener listener;

	public interface OverScrollListener{
		public void onPull(int type, float pullDistance);
	}

	public interface ScrollChangedListener{
		public void onScrollY(int y);
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		if(listener != null){
			// Type -1 marks an overscroll report, apart from release reports that pass the
			// MotionEvent action; here the value is the scroll offset, not a pull distance.
			listener.onPull(-1,scrollY);
		}
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	public CustomBoundScrollView(Context context) {
		super(context);
	}

	public CustomBoundScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomBoundScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Bounds are refreshed on every layout, so the pull reference follows size changes of the
		// first child.
		if (getChildCount() > 0) {
			childView = getChildAt(0);
		}
		if (childView != null) {
			originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean rtn;
		if (childView == null) {
			rtn = super.dispatchTouchEvent(event);
		} else {
			final int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					// The edge state at touch-down decides whether this gesture can pull.
					wasAtTop = isAtTop();
					wasAtBottom = isAtBottom();
					downY = event.getY();
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (pulled) {
						// Animates from the shifted top back toward the recorded top, while
						// restoreLayout moves the real bounds back at once.
						TranslateAnimation trans = new TranslateAnimation(0, 0, childView.getTop(), originalRect.top);
						trans.setDuration(300);
						childView.startAnimation(trans);
						wasAtTop = false;
						wasAtBottom = false;
						pulled = false;

						restoreLayout();
						if (listener != null) {
							listener.onPull(action, pullDistance);
						}
					}
					break;
				case MotionEvent.ACTION_MOVE:
					// A gesture that began mid-content keeps checking as it scrolls; once an edge
					// is reached, downY is reset there so the pull is measured from that point.
					if (!wasAtTop && !wasAtBottom) {
						wasAtTop = isAtTop();
						wasAtBottom = isAtBottom();
						downY = event.getY();
					} else {
						pullDistance = (int) (event.getY() - downY);
						// From the top the finger must move down more than 5 px, from the bottom
						// any upward move counts, and with both flags set (content no taller than
						// the view) either direction pulls.
						boolean shouldPull = (wasAtTop && pullDistance > 5) || (wasAtBottom && pullDistance < 0) ||
								(wasAtBottom && wasAtTop);

						if (shouldPull) {
							// The child moves 30% of the finger travel, e.g. a 100 px drag shifts
							// it by 30 px.
							int translate = (int) (pullDistance * 0.3f);
							childView.layout(originalRect.left, originalRect.top + translate, originalRect.right,
									originalRect.bottom + translate);
							pulled = true;
						}
					}
					break;
			}
			// Every event still reaches the normal ScrollView handling, so scrolling goes on
			// alongside the pull.
			rtn = super.dispatchTouchEvent(event);
		}

		return rtn;
	}


	public void restoreLayout() {
		childView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
	}

	public void setListener(OverScrollListener l) {
		listener = l;
	}

	private boolean isAtTop() {
		// True at scroll offset 0, or when the content ends above the viewport's bottom edge.
		return (getScrollY() == 0 || childView.getHeight() < getHeight() + getScrollY());
	}

	private boolean isAtBottom() {
		// True when the viewport's bottom reaches or passes the end of the content.
		return (childView.getHeight() <= getHeight() + getScrollY());
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	public void setOutScrollListener(ScrollChangedListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Reports the new vertical offset after each scroll change.
		if(scrollListener != null)
			scrollListener.onScrollY(t);
	}
}
