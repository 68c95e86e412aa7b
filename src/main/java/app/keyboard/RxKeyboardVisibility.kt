/*
 * Wraps the detector's callback in a BehaviorSubject, so listen() starts detection and hands back
 * a stream where each subscriber first gets the latest open state.
 */
package app.keyboard

import android.app.Activity

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxKeyboardVisibility(activity: Activity) : KeyboardVisibilityDetector(activity) {
    private val keyboardSubject = BehaviorSubject.create<Boolean>()

    override fun stopListening() {
        super.stopListening()
        // Completion is sent only when someone is subscribed.
        if (keyboardSubject.hasObservers()) {
            keyboardSubject.onComplete()
        }
    }

    fun listen(): Observable<Boolean> {

        startListening(object : KeyboardChangeListener {
            override fun onKeyboardChange(isOpen: Boolean) {
                keyboardSubject.onNext(isOpen)
            }
        })

        return keyboardSubject
    }


}
