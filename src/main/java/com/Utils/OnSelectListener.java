/*
 * Callback that receives selected text as a String.
 */
package com.Utils;

public interface OnSelectListener {
    public void onTextSelected(String content);
}
