/*
 * Registers itself as a draw listener on the view, at once when the view is attached and its tree
 * observer alive, or else on the view's next attach. The first onDraw calls onDrawingStart on the
 * spot and posts two FirstDrawRunnable instances to the main thread. The one tagged 0 goes to the
 * front of the queue and the one tagged 1 to the back. The companion's notifyFirstDraw and
 * detachFromView are static entry points that take the listener. They pass on onDrawingFinish and
 * unregister the listener.
 */
package com.application.pmfby.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the callback when the view's first frame is drawn, then stops listening. The draw
 * listener can't be removed inside onDraw, so both steps are posted to the main thread.
 */
class FirstDrawListener private constructor(
    private val view: View,
    private val callback: OnFirstDrawCallback
) : ViewTreeObserver.OnDrawListener {

    /**
     * onDrawingStart runs inside the first onDraw itself. onDrawingFinish runs only through
     * notifyFirstDraw.
     */
    interface OnFirstDrawCallback {
        fun onDrawingStart()

        fun onDrawingFinish()
    }

    /**
     * Bound to the main looper whatever thread builds the listener, so posted work runs on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * onDraw keeps firing every frame until the listener is removed, so this one-way flag limits
     * the work to the first frame.
     */
    private var onDrawInvoked = false

    init {
        // Outside this case, registration waits for attach, so the listener lands on the observer
        // of the attached view.
        if (view.viewTreeObserver.isAlive && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnDrawListener(this)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The attach listener removes itself, so it registers at most once.
                    view.viewTreeObserver.addOnDrawListener(this@FirstDrawListener)
                    view.removeOnAttachStateChangeListener(this)
                }

                // A detach before any attach drops the wait, and then the callback never fires.
                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }

    override fun onDraw() {
        if (onDrawInvoked) return
        onDrawInvoked = true
        callback.onDrawingStart()
        // Front of the queue, so it runs before messages already waiting. The next post goes
        // behind them.
        mainHandler.postAtFrontOfQueue(FirstDrawRunnable(this, 0))
        mainHandler.post(FirstDrawRunnable(this, 1))
    }

    companion object {
        /**
         * The instance isn't returned. Only the view's listener lists keep it.
         */
        fun registerFirstDrawListener(view: View, callback: OnFirstDrawCallback) {
            FirstDrawListener(view, callback)
        }

        @JvmStatic
        fun notifyFirstDraw(listener: FirstDrawListener) {
            listener.callback.onDrawingFinish()
        }

        @JvmStatic
        fun detachFromView(listener: FirstDrawListener) {
            // Calls on an observer that is no longer alive throw IllegalStateException, so a dead
            // observer is skipped.
            if (listener.view.viewTreeObserver.isAlive) {
                listener.view.viewTreeObserver.removeOnDrawListener(listener)
            }
        }
    }
}
