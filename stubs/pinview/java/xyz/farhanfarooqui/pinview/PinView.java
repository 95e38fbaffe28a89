/*
 * Stand-in for the PinView library, which no registry reached here serves. It is not the
 * library's code: a plain numeric text field whose text is the entered pin.
 */
package xyz.farhanfarooqui.pinview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinView extends EditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The pin as entered so far. */
    public String getPin() {
        return getText().toString();
    }
}
