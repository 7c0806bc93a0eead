/*
 * Watches an editable text field and toggles a separate error label. The label is hidden as soon
 * as any text is present and shown with the stored message when the field becomes empty. Only
 * afterTextChanged acts; the other two callbacks do nothing.
 */
package com.bradevex.app.event;

import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class TextChangeListener implements TextWatcher {

    AppCompatTextView appCompatTextView;
    String errorMessage;

    public TextChangeListener(AppCompatTextView appCompatTextView, String errorMessage) {
        this.appCompatTextView = appCompatTextView;
        this.errorMessage = errorMessage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Whitespace counts as text here, so a field holding only spaces hides the error label.
        if (s.toString().length() > 0) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setText(errorMessage);
            appCompatTextView.setVisibility(View.VISIBLE);
        }

    }


}
