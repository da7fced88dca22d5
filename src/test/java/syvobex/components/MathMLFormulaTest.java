/*
 * Draws one LaTeX formula with MathMLFormula's default settings and then with each preset. Every
 * image must contain some non-white pixels. Each preset's image must be no wider than the one
 * before it and narrower than the default.
 */
package syvobex.components;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class MathMLFormulaTest {

    private static int inked(BufferedImage image) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Alpha is masked off, so any pixel whose RGB is not pure white counts.
                if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) n++;
            }
        }
        return n;
    }

    @Test
    public void drawsTheFormulaAtEachSettingsSize() {
        MathMLFormula formula = new MathMLFormula();
        String source = "\\left( \\frac{a}{b} \\right) + \\alpha";
        BufferedImage mathml = formula.drawImage(source);
        assertTrue(inked(mathml) > 50);

        Runnable[] kinds = {formula::setAdobeSettings, formula::setOpenOfficeSettings, formula::setWordSettings,
                formula::setLatexSettings};
        // width holds the previous image's width, so the presets must come out non-increasing in
        // array order.
        int width = mathml.getWidth();
        for (Runnable kind : kinds) {
            kind.run();
            BufferedImage image = formula.drawImage(source);
            assertTrue(inked(image) > 20);
            // the kinds come from 12pt down to LaTeX's 10pt, each below MathML's 16
            assertTrue(image.getWidth() <= width && image.getWidth() < mathml.getWidth());
            width = image.getWidth();
        }
    }
}
