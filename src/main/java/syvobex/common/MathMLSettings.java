/*
 * Stores one font size fixed at construction: 16 by default, or the value a subclass passes to the
 * protected constructor.
 */
package syvobex.common;

/**
 * MathMLSettingsは計算式の描画に使う既定値を保持します。
 * 既定値はMathMLStyle.setDefaultValues()でスタイルに適用されます。
 * 各アプリケーション風の設定はこのクラスを継承して既定値を変えます。
 */
public class MathMLSettings {

    /** 既定の文字サイズ（ポイント）。 */
    final float defaultFontSize;

    public MathMLSettings() {
        this(16f);
    }

    protected MathMLSettings(float defaultFontSize) {
        this.defaultFontSize = defaultFontSize;
    }
}
