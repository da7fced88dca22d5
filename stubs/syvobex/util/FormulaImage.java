// Stand-in for the formula renderer's image of a laid-out formula: jlatexmath paints it black on white.
package syvobex.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.scilab.forge.jlatexmath.TeXIcon;

import syvobex.layout.nodes.FormulaLayoutNode;

public class FormulaImage {
    private final FormulaLayoutNode node;

    public FormulaImage(FormulaLayoutNode node) {
        this.node = node;
    }

    public BufferedImage getImage() {
        TeXIcon icon = node.getIcon();
        BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        icon.setForeground(Color.BLACK);
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return image;
    }
}
