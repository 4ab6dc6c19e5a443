/*
 * A button that upper-cases the first character of any non-empty text it is given before that text
 * is shown, with only the constructor used when inflating from XML.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public class CapitalizeButton extends AppCompatButton {

    public CapitalizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text passes through unchanged; "salvar" becomes "Salvar", and every
        // character after the first is left as it was.
        if(text != null && text.length() > 0) {
            Character firstChar = text.charAt(0);
            text = String.valueOf(firstChar).toUpperCase() + text.subSequence(1, text.length());
        }
        super.setText(text, type);
    }
}
