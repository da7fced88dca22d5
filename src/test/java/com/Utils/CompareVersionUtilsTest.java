/*
 * Checks CompareVersionUtils on plain strings: compareVersion returns 1, -1 or 0, comparing parts
 * as numbers, and chackDevVersion accepts versions from 1.1 up.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompareVersionUtilsTest {

    @Test
    public void comparesPartsAsNumbersAndIgnoresTrailingZeros() {
        assertEquals(1, CompareVersionUtils.compareVersion("1.10", "1.9"));
        assertEquals(-1, CompareVersionUtils.compareVersion("1.2", "1.2.1"));
        // 1.2.0 equals 1_2, so an underscore also splits parts and a trailing zero part counts as
        // missing.
        assertEquals(0, CompareVersionUtils.compareVersion("1.2.0", "1_2"));
        assertEquals(1, CompareVersionUtils.compareVersion("2", "1.9"));
    }

    @Test
    public void devVersionMustBeAtLeastOnePointOne() {
        assertTrue(CompareVersionUtils.chackDevVersion("1.1.3"));
        assertTrue(CompareVersionUtils.chackDevVersion("2.0"));
        assertFalse(CompareVersionUtils.chackDevVersion("1.0.9"));
    }
}
