package com.ct.rantu.business.rx.text;

/**
 * Stand-in for the app's text change event: the text at the time of the change.
 */
public class TextChangeEvent {
    private final CharSequence text;

    public TextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
