/*
 * Passes 12 to MathMLSettings, the size setDefaultValues then copies into a style.
 */
package syvobex.common.mathml.settings;

import syvobex.common.MathMLSettings;

/**
 * OpenOfficeSettingsはOpenOfficeの数式の既定値（12pt）を持つMathMLSettingsです。
 */
public class OpenOfficeSettings extends MathMLSettings {

    public OpenOfficeSettings() {
        super(12f);
    }
}
