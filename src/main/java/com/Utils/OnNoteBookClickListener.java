/*
 * Callback that receives the text a user selected.
 */
package com.Utils;

public interface OnNoteBookClickListener {
    void onTextSelect(CharSequence selectText);
}
