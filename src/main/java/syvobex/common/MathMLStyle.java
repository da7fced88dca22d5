/*
 * The font size stays 0 until setDefaultValues copies defaultFontSize from a settings object; a
 * null settings argument throws NullPointerException.
 */
package syvobex.common;

/**
 * MathMLStyleは計算式を描画するときのスタイル（文字サイズ）を保持します。
 */
public class MathMLStyle {

    private float fontSize;

    /**
     * 設定の既定値をスタイルに適用します。それまでの値は上書きされます。
     * @param settings 既定値を持つMathMLSettings
     */
    public void setDefaultValues(MathMLSettings settings) {
        this.fontSize = settings.defaultFontSize;
    }

    /** 文字サイズ（ポイント）を返します。 */
    public float getFontSize() {
        return this.fontSize;
    }
}
