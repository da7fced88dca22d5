/*
 * Turns formula source text into an image. drawFormula parses the text with the current settings
 * and style, post-processes the tree, lays it out and wraps the laid-out node in a FormulaImage;
 * drawImage then takes the BufferedImage out of that. The settings object is replaced whole by
 * each set...Settings method, and each one reapplies its defaults to the single MathMLStyle this
 * object keeps for its whole life. The last parsed tree stays in a field until the next draw call
 * replaces it.
 */
package syvobex.components;

import syvobex.util.FormulaImage;
import syvobex.util.FormulaPostProcessor;
import syvobex.layout.MathMLLayout;
import syvobex.layout.nodes.FormulaLayoutNode;
import syvobex.layout.nodes.MathPanel;
import syvobex.common.FormulaParser;
import syvobex.common.MathMLSettings;
import syvobex.common.MathMLStyle;
import syvobex.common.mathml.tree.FormulaNode;
import syvobex.common.mathml.settings.AdobeSettings;
import syvobex.common.mathml.settings.LatexSettings;
import syvobex.common.mathml.settings.OpenOfficeSettings;
import syvobex.common.mathml.settings.WordSettings;

import java.awt.image.BufferedImage;
import java.util.List;

/**
 * MathMLFormulaは標準API向けの計算式簡易処理クラスです。
 * 計算式を構文解析・レイアウトして画像化します。
 *
 * 設定はsetMathMLSettings()、setLatexSettings()等の
 * メソッドで切り替えることができ、切り替え時には
 * MathMLStyleに新しい設定の既定値が適用されます。
 */
public class MathMLFormula {

    /** 構文解析済の計算式ノードです。 */
    private FormulaNode parsedFormula;
    /** スタイル設定を行うMathMLStyleです。 */
    private MathMLStyle style;
    /** 各種設定を保持したMathMLSettingsです。 */
    private MathMLSettings settings;

    /**
     * コンストラクタ
     */
    public MathMLFormula () {
        // スタイルに設定の既定値を適用
        this.style = new MathMLStyle();
        // The settings must exist before setDefaultValues runs, because the style takes its
        // defaults from this object.
        this.settings = new MathMLSettings();
        this.style.setDefaultValues(this.settings);
    }

    /**
     * 現在のMathMLSettingsを使って計算式を画像化します。
     * @param source 計算式ソースコード
     * @return 画像を格納したFormulaImageオブジェクト
     */
    public FormulaImage drawFormula (String source) {
        // Parsing reads the current settings and style, so a settings switch made before this call
        // changes the result; the new tree replaces the one from the previous call.
        this.parsedFormula = FormulaParser.parse(source, this.settings, this.style, false);
        // The result is not reassigned, so post-processing works on the stored tree itself before
        // layout sees it.
        FormulaPostProcessor.process(this.parsedFormula);

        // The result is cast to FormulaLayoutNode, so layout must return that type for a parsed
        // formula, and doLayout has to run before the node goes into FormulaImage.
        FormulaLayoutNode node = (FormulaLayoutNode)MathMLLayout.layout(this.parsedFormula, null);
        node.doLayout();

        FormulaImage image = new FormulaImage(node);
        return image;
    }

    /**
     * 計算式を入力して、計算式を表す画像を生成します。
     * 内部ではdrawFormulaメソッドを呼び出してFormulaImageを取得し、
     * FormulaImageのgetImage()メソッドで生成した画像を直接取得しています。
     * @param source 計算式ソースコード
     * @return 計算式を表す画像。
     */
    public BufferedImage drawImage (String source) {
        // Every call parses and lays out the source again, and no image is cached between calls.
        FormulaImage formulaImage = this.drawFormula(source);
        return formulaImage.getImage();
    }

    /**
     * 表示倍率を指定します（現在は何も行いません）。
     * @param scale 表示倍率
     */
    public void scaleFormula (double scale) {
    }

    /**
     * 現在設定されているMathMLSettingsを取得します。
     * @return 現在設定されているMathMLSettingsです。
     */
    public MathMLSettings getMathML_settings() {
        // Returns the same object as getSettings.
        return this.settings;
    }

    /**
     * 現在設定されているMathMLStyleを取得します。
     * @return 現在設定されているMathMLStyleです。
     */
    public MathMLStyle getMathML_style() {
        // Returns the same object as getStyle.
        return this.style;
    }

    /**
     * MathPanelを取得します。
     * @return 常にnull
     */
    public MathPanel getMathPanel() {
        return null;
    }

    /**
     * 表示倍率を取得します。
     * @return 常に0.0
     */
    public double getScale() {
        return 0.0;
    }

    /**
     * 選択されているパネルのリストを返します。
     * @return 常にnull
     */
    public List getSelectedPanel() {
        return null;

    }

    /**
     * 現在設定されているMathMLSettingsを取得します。
     * @return 現在設定されているMathMLSettingsです。
     */
    public MathMLSettings getSettings() {
        return this.settings;
    }

    /**
     * 現在設定されているMathMLStyleを取得します。
     * @return 現在設定されているMathMLStyleです。
     */
    public MathMLStyle getStyle() {
        return this.style;
    }

    /**
     * AdobeSettingsに切り替えます。
     * @see AdobeSettings
     */
    public void setAdobeSettings() {
        // A new settings instance replaces the old one and writes its defaults into the existing
        // style, so a settings object fetched earlier through getSettings no longer affects
        // drawing.
        this.settings = new AdobeSettings();
        this.style.setDefaultValues(this.settings);
    }

    /**
     * LatexSettingsに切り替えます。
     * @see LatexSettings
     */
    public void setLatexSettings() {
        this.settings = new LatexSettings();
        this.style.setDefaultValues(this.settings);
    }

    /**
     * 標準のMathMLSettingsに切り替えます。
     * @see MathMLSettings
     */
    public void setMathMLSettings () {
        this.settings = new MathMLSettings();
        this.style.setDefaultValues(this.settings);
    }

    /**
     * OpenOfficeSettingsに切り替えます。
     * @see OpenOfficeSettings
     */
    public void setOpenOfficeSettings() {
        this.settings = new OpenOfficeSettings();
        this.style.setDefaultValues(this.settings);
    }

    /**
     * 表示倍率を設定します（現在は何も行いません）。
     * @param scale 表示倍率
     */
    public void setScale (double scale) {
    }

    /**
     * WordSettingsに切り替えます。
     * @see WordSettings
     */
    public void setWordSettings () {
        this.settings = new WordSettings();
        this.style.setDefaultValues(this.settings);
    }

}
