package com.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ComputeUtils {

    /**
     * a / b rounded half up to scale decimal places.
     */
    public static float div(float a, float b, int scale) {
        return new BigDecimal(Float.toString(a)).divide(new BigDecimal(Float.toString(b)), scale, RoundingMode.HALF_UP).floatValue();
    }
}
