/*
 * Passes 11 to MathMLSettings, so a style gets font size 11.
 */
package syvobex.common.mathml.settings;

import syvobex.common.MathMLSettings;

/**
 * WordSettingsはWordの数式の既定値（11pt）を持つMathMLSettingsです。
 */
public class WordSettings extends MathMLSettings {

    public WordSettings() {
        super(11f);
    }
}
