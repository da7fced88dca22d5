/*
 * Passes 12 to MathMLSettings, so setDefaultValues gives a style font size 12.
 */
package syvobex.common.mathml.settings;

import syvobex.common.MathMLSettings;

/**
 * AdobeSettingsはAdobeの組版に合わせた既定値（12pt）を持つMathMLSettingsです。
 */
public class AdobeSettings extends MathMLSettings {

    public AdobeSettings() {
        super(12f);
    }
}
