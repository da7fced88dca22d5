/*
 * Passes 10 to MathMLSettings, so setDefaultValues gives a style font size 10.
 */
package syvobex.common.mathml.settings;

import syvobex.common.MathMLSettings;

/**
 * LatexSettingsはLaTeXの既定の本文サイズ（10pt）を持つMathMLSettingsです。
 */
public class LatexSettings extends MathMLSettings {

    public LatexSettings() {
        super(10f);
    }
}
