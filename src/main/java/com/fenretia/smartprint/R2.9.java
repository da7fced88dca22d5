package com.fenretia.smartprint;

import androidx.annotation.DimenRes;

/**
 * Every field is a static final int set from a literal, so each one is a constant expression. That
 * lets these ids appear where Java demands constants, such as annotation arguments and switch case
 * labels. Two fields with equal values cannot both label cases of one switch; that would not
 * compile.
 */
public final class R2 {

    /**
     * Callers reach these ids as R2.dimen.<name>. The lowercase nested class name is part of that
     * path, so renaming it breaks every reference to it.
     */
    public static final class dimen {
        /**
         * Because these are constants, javac copies each number into every class that reads it.
         * Changing a value here does not reach classes already compiled against the old one. They
         * must be rebuilt to see the new number.
         */
        @DimenRes
        public static final int dp_2 = 1624;

        @DimenRes
        public static final int dp_m_12 = 1888;

        @DimenRes
        public static final int dp_3_5 = 1810;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 1971;

        /**
         * fastscroll_default_thickness (1898), fastscroll_margin (1899) and
         * fastscroll_minimum_range (1900) are consecutive in name order. This holds even though
         * they sit apart in the file.
         */
        @DimenRes
        public static final int fastscroll_default_thickness=1898;

        @DimenRes
        public static final int notification_large_icon_width=1965;

        @DimenRes
        public static final int mtrl_chip_text_size=1942;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=1915;

        @DimenRes
        public static final int mtrl_btn_disabled_elevation=1919;

        @DimenRes
        public static final int dp_310=1749;

        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width=1918;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding=1958;

        @DimenRes
        public static final int notification_small_icon_background_padding=1970;

        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding=1934;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right=1936;

        @DimenRes
        public static final int notification_action_text_size=1961;

        @DimenRes
        public static final int mtrl_navigation_elevation=1946;

        @DimenRes
        public static final int notification_subtext_size=1972;

        @DimenRes
        public static final int mtrl_textinput_box_padding_end=1955;

        @DimenRes
        public static final int hint_pressed_alpha_material_light=1907;

        @DimenRes
        public static final int mtrl_btn_icon_padding=1925;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused=1957;

        @DimenRes
        public static final int mtrl_card_spacing=1940;

        @DimenRes
        public static final int highlight_alpha_material_light=1903;

        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode=1912;

        @DimenRes
        public static final int mtrl_toolbar_default_height=1959;

        @DimenRes
        public static final int mtrl_btn_corner_radius=1917;

        @DimenRes
        public static final int hint_alpha_material_dark=1904;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding=1947;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium=1952;

        @DimenRes
        public static final int notification_action_icon_size=1960;

        @DimenRes
        public static final int dp_3=1736;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin=1913;

        @DimenRes
        public static final int mtrl_btn_inset=1926;

        @DimenRes
        public static final int mtrl_btn_hovered_z=1923;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius=1949;

        @DimenRes
        public static final int mtrl_snackbar_margin=1950;

        @DimenRes
        public static final int mtrl_btn_text_size=1937;

        @DimenRes
        public static final int mtrl_card_elevation=1939;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding=1954;

        @DimenRes
        public static final int mtrl_btn_elevation=1921;

        @DimenRes
        public static final int mtrl_chip_pressed_translation_z=1941;

        @DimenRes
        public static final int mtrl_btn_pressed_z=1932;

        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset=1951;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding=1948;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left=1935;

        @DimenRes
        public static final int notification_big_circle_margin=1962;

        @DimenRes
        public static final int notification_main_column_padding_top=1966;

        @DimenRes
        public static final int mtrl_btn_disabled_z=1920;

        @DimenRes
        public static final int mtrl_btn_focused_z=1922;

        @DimenRes
        public static final int dp_m_2 = 1889;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small=1953;

        @DimenRes
        public static final int dp_m_10 = 1887 ;
        @DimenRes
        public static final int mtrl_btn_stroke_size=1933;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default=1956;

        @DimenRes
        public static final int mtrl_btn_letter_spacing=1927;

        @DimenRes
        public static final int notification_large_icon_height=1964;

        @DimenRes
        public static final int mtrl_btn_z=1938;

        @DimenRes
        public static final int highlight_alpha_material_colored=1901;

        @DimenRes
        public static final int highlight_alpha_material_dark=1902;

        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left=1924;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark=1906;

        @DimenRes
        public static final int mtrl_btn_padding_top=1931;

        @DimenRes
        public static final int mtrl_fab_translation_z_pressed=1945;

        @DimenRes
        public static final int notification_right_icon_size=1968;

        @DimenRes
        public static final int mtrl_btn_padding_left=1929;

        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused=1944;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=1914;

        @DimenRes
        public static final int fastscroll_minimum_range=1900;

        @DimenRes
        public static final int mtrl_btn_padding_right=1930;

        @DimenRes
        public static final int notification_right_side_padding_top=1969;

        @DimenRes
        public static final int fastscroll_margin=1899;

        @DimenRes
        public static final int mtrl_fab_elevation=1943;

        @DimenRes
        public static final int mtrl_btn_padding_bottom=1928;

        @DimenRes
        public static final int notification_media_narrow_margin=1967;

        @DimenRes
        public static final int dp_5 = 1827;

        @DimenRes
        public static final int notification_content_margin_start=1963;

        @DimenRes
        public static final int notification_top_pad_large_text=1974;

        @DimenRes
        public static final int dp_2_5 = 1735;

        @DimenRes
        public static final int notification_top_pad=1973;

        @DimenRes
        public static final int dp_20 = 1625;

        @DimenRes
        public static final int fab_size_normal=1897;

        /**
         * one_and_a_half_grid_unit is 1975, between notification_top_pad_large_text (1974) and
         * pickerview_textsize (1976). That matches the character order of the three names.
         */
        @DimenRes
        public static final int one_and_a_half_grid_unit=1975;

        @DimenRes
        public static final int dp_21 = 1636;

        @DimenRes
        public static final int dp_66 = 1848;

        @DimenRes
        public static final int dp_500 = 1829;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=1910;

        @DimenRes
        public static final int dp_4_5 = 1826;

        @DimenRes
        public static final int dp_218 = 1645;

        @DimenRes
        public static final int dp_219 = 1646;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=1909;

        @DimenRes
        public static final int dp_210 = 1637;

        @DimenRes
        public static final int dp_211 = 1638;

        @DimenRes
        public static final int dp_212 = 1639;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=1908;

        /**
         * The same ordering runs on past the dp_ group. dp_m_8 is 1894, then fab_margin is 1895,
         * fab_size_mini is 1896 and fab_size_normal is 1897.
         */
        @DimenRes
        public static final int fab_margin=1895;

        @DimenRes
        public static final int dp_m_60 = 1893;

        @DimenRes
        public static final int dp_54 = 1833;

        @DimenRes
        public static final int pickerview_textsize=1976;

        @DimenRes
        public static final int dp_1_5 = 1623;

        @DimenRes
        public static final int dp_m_8 = 1894;

        @DimenRes
        public static final int dp_370 = 1807;

        /**
         * The dp_m_ names sort after every dp_<digits> name, since "m" follows the digits. dp_99
         * is 1885, then dp_m_1 is 1886, dp_m_10 is 1887 and dp_m_12 is 1888. dp_m_2 (1889) comes
         * only after dp_m_12.
         */
        @DimenRes
        public static final int dp_m_1 = 1886;

        @DimenRes
        public static final int dp_52 = 1831;

        @DimenRes
        public static final int fab_size_mini=1896;

        @DimenRes
        public static final int dp_56 = 1835;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize=1977;

        @DimenRes
        public static final int hint_alpha_material_light=1905;

        @DimenRes
        public static final int dp_58 = 1837;

        @DimenRes
        public static final int dp_m_5 = 1892;

        @DimenRes
        public static final int labels_text_size=1911;

        @DimenRes
        public static final int dp_m_20 = 1890;

        @DimenRes
        public static final int dp_297 = 1732;

        @DimenRes
        public static final int dp_m_30 = 1891;

        @DimenRes
        public static final int dp_365 = 1805;

        @DimenRes
        public static final int dp_50 = 1828;

        @DimenRes
        public static final int dp_472 = 1823;

        @DimenRes
        public static final int dp_400 = 1813;
        @DimenRes
        public static final int dp_410 = 1815;

        @DimenRes
        public static final int dp_51 = 1830;

        @DimenRes
        public static final int dp_422 = 1817;

        @DimenRes
        public static final int dp_720 = 1856;

        @DimenRes
        public static final int dp_37 = 1806;

        @DimenRes
        public static final int dp_57 = 1836;

        @DimenRes
        public static final int dp_7 = 1852;

        @DimenRes
        public static final int dp_6 = 1839;

        @DimenRes
        public static final int dp_35 = 1792;

        @DimenRes
        public static final int dp_209 = 1635;

        @DimenRes
        public static final int dp_33 = 1770;

        @DimenRes
        public static final int dp_8 = 1864;

        @DimenRes
        public static final int dp_4 = 1811;

        @DimenRes
        public static final int dp_31 = 1748;

        @DimenRes
        public static final int dp_600 = 1841;

        @DimenRes
        public static final int dp_53 = 1832;

        @DimenRes
        public static final int dp_32 = 1759;

        @DimenRes
        public static final int dp_59 = 1838;

        @DimenRes
        public static final int dp_47 = 1822;

        @DimenRes
        public static final int dp_46 = 1821;

        @DimenRes
        public static final int dp_55 = 1834;

        @DimenRes
        public static final int dp_45 = 1820;

        @DimenRes
        public static final int dp_298 = 1733;

        @DimenRes
        public static final int dp_9 = 1875;

        @DimenRes
        public static final int dp_60 = 1840;

        @DimenRes
        public static final int dp_640 = 1846;

        @DimenRes
        public static final int dp_98 = 1884;

        @DimenRes
        public static final int dp_208 = 1634;

        @DimenRes
        public static final int dp_99 = 1885;

        @DimenRes
        public static final int dp_203 = 1629;

        @DimenRes
        public static final int dp_73 = 1857;

        @DimenRes
        public static final int dp_49 = 1825;

        @DimenRes
        public static final int dp_207 = 1633;

        @DimenRes
        public static final int dp_220 = 1648;

        @DimenRes
        public static final int dp_63 = 1844;

        @DimenRes
        public static final int dp_204 = 1630;

        @DimenRes
        public static final int dp_39 = 1809;

        @DimenRes
        public static final int dp_97 = 1883;

        @DimenRes
        public static final int dp_337 = 1778;

        @DimenRes
        public static final int dp_76 = 1860;

        @DimenRes
        public static final int dp_78 = 1862;

        @DimenRes
        public static final int dp_68 = 1850;

        @DimenRes
        public static final int dp_42 = 1816;

        @DimenRes
        public static final int dp_74 = 1858;

        @DimenRes
        public static final int dp_199 = 1622;

        @DimenRes
        public static final int dp_197 = 1620;

        @DimenRes
        public static final int dp_360 = 1804;

        @DimenRes
        public static final int dp_346 = 1788;

        @DimenRes
        public static final int dp_41 = 1814;

        @DimenRes
        public static final int dp_36 = 1803;

        @DimenRes
        public static final int dp_43 = 1818;

        @DimenRes
        public static final int dp_198 = 1621;

        @DimenRes
        public static final int dp_224 =1652 ;

        @DimenRes
        public static final int dp_240 = 1670;

        @DimenRes
        public static final int dp_349 = 1791;

        @DimenRes
        public static final int dp_69 = 1851;

        @DimenRes
        public static final int dp_213 = 1640;

        @DimenRes
        public static final int dp_226 = 1654 ;

        @DimenRes
        public static final int dp_79 = 1863;

        @DimenRes
        public static final int dp_64 = 1845;

        @DimenRes
        public static final int dp_300 = 1738;

        @DimenRes
        public static final int dp_40 = 1812;

        @DimenRes
        public static final int dp_288 = 1722;

        @DimenRes
        public static final int dp_339 = 1780;

        @DimenRes
        public static final int dp_353 = 1796;

        @DimenRes
        public static final int dp_62 = 1843;

        @DimenRes
        public static final int dp_77 =1861 ;

        @DimenRes
        public static final int dp_358 = 1801;

        @DimenRes
        public static final int dp_254 = 1685;

        @DimenRes
        public static final int dp_34 = 1781;

        @DimenRes
        public static final int dp_75 = 1859;

        @DimenRes
        public static final int dp_296 =1731 ;

        @DimenRes
        public static final int dp_260 = 1692;

        @DimenRes
        public static final int dp_301 = 1739;

        @DimenRes
        public static final int dp_255 = 1686;

        @DimenRes
        public static final int dp_326 = 1766;

        @DimenRes
        public static final int dp_81 = 1866;

        @DimenRes
        public static final int dp_319 = 1758;

        @DimenRes
        public static final int dp_72 = 1855;

        @DimenRes
        public static final int dp_85 = 1870;

        @DimenRes
        public static final int dp_350 = 1793;

        @DimenRes
        public static final int dp_96 = 1882;

        @DimenRes
        public static final int dp_280 =1714 ;

        @DimenRes
        public static final int dp_345 = 1787;

        @DimenRes
        public static final int dp_88 = 1873;

        @DimenRes
        public static final int dp_90 = 1876;

        @DimenRes
        public static final int dp_309 = 1747;

        @DimenRes
        public static final int dp_347 = 1789;


        @DimenRes
        public static final int dp_70 = 1853;

        @DimenRes
        public static final int dp_302 = 1740;

        @DimenRes
        public static final int dp_281 = 1715;

        @DimenRes
        public static final int dp_312 = 1751;

        @DimenRes
        public static final int dp_270 = 1703;

        @DimenRes
        public static final int dp_262 = 1694;

        @DimenRes
        public static final int dp_82 = 1867;

        @DimenRes
        public static final int dp_308 = 1746;

        @DimenRes
        public static final int dp_86 = 1871;

        @DimenRes
        public static final int dp_333 = 1774;

        @DimenRes
        public static final int dp_328 = 1768;

        @DimenRes
        public static final int dp_234 =1663;


        @DimenRes
        public static final int dp_227 = 1655;

        @DimenRes
        public static final int dp_334 = 1775;

        @DimenRes
        public static final int dp_238 = 1667;

        @DimenRes
        public static final int dp_217 = 1644;

        @DimenRes
        public static final int dp_332 = 1773;

        @DimenRes
        public static final int dp_223 = 1651;

        @DimenRes
        public static final int dp_236 = 1665 ;

        @DimenRes
        public static final int dp_242 = 1672;

        @DimenRes
        public static final int dp_245 = 1675;

        @DimenRes
        public static final int dp_233 = 1662;

        @DimenRes
        public static final int dp_359 = 1802;

        @DimenRes
        public static final int dp_267 = 1699;

        @DimenRes
        public static final int dp_237 = 1666 ;

        @DimenRes
        public static final int dp_216 = 1643;

        @DimenRes
        public static final int dp_282 = 1716;

        @DimenRes
        public static final int dp_340 = 1782;

        @DimenRes
        public static final int dp_246 = 1676;

        @DimenRes
        public static final int dp_341 = 1783;
        @DimenRes
        public static final int dp_269 = 1701;

        @DimenRes
        public static final int dp_248 = 1678;

        @DimenRes
        public static final int dp_289 = 1723;

        @DimenRes
        public static final int dp_230 = 1659;

        @DimenRes
        public static final int dp_342 = 1784;

        @DimenRes
        public static final int dp_330 = 1771;

        @DimenRes
        public static final int dp_268 = 1700;

        @DimenRes
        public static final int dp_324 = 1764;

        @DimenRes
        public static final int dp_291 = 1726;

        @DimenRes
        public static final int dp_336 = 1777;

        @DimenRes
        public static final int dp_323 = 1763;

        @DimenRes
        public static final int dp_305 = 1743;

        @DimenRes
        public static final int dp_264 = 1696;

        @DimenRes
        public static final int dp_316 = 1755;

        @DimenRes
        public static final int dp_200 = 1626;

        @DimenRes
        public static final int dp_318 = 1757;

        @DimenRes
        public static final int dp_311 = 1750;

        @DimenRes
        public static final int dp_252 = 1683;

        @DimenRes
        public static final int dp_87 = 1872;

        @DimenRes
        public static final int dp_313 = 1752;

        @DimenRes
        public static final int dp_329 = 1769;

        @DimenRes
        public static final int dp_244 = 1674;

        @DimenRes
        public static final int dp_306 = 1744;

        @DimenRes
        public static final int dp_271 = 1704;

        @DimenRes
        public static final int dp_83 = 1868;

        @DimenRes
        public static final int dp_205 = 1631;

        @DimenRes
        public static final int dp_232 = 1661;

        @DimenRes
        public static final int dp_315 = 1754;

        @DimenRes
        public static final int dp_241 = 1671;

        /**
         * The numbers rise with the names in character order, not numeric order. dp_195 is 1618,
         * dp_199 is 1622, dp_1_5 is 1623, dp_2 is 1624, dp_20 is 1625 and dp_200 is 1626. The
         * underscore sorts after the digits, so dp_1_5 falls between dp_199 and dp_2.
         */
        @DimenRes
        public static final int dp_195 = 1618;

        @DimenRes
        public static final int dp_202 = 1628;

        @DimenRes
        public static final int dp_214 = 1641;

        @DimenRes
        public static final int dp_261 = 1693;

        @DimenRes
        public static final int dp_253 = 1684;

        @DimenRes
        public static final int dp_196 = 1619;

        @DimenRes
        public static final int dp_225 = 1653;

        @DimenRes
        public static final int dp_228 = 1656;

        @DimenRes
        public static final int dp_331 = 1772;

        @DimenRes
        public static final int dp_249 = 1679;

        @DimenRes
        public static final int dp_93 = 1879;

        @DimenRes
        public static final int dp_338 = 1779;

        @DimenRes
        public static final int dp_293 = 1728;

        @DimenRes
        public static final int dp_356 = 1799;

        @DimenRes
        public static final int dp_201 = 1627;

        @DimenRes
        public static final int dp_206 = 1632;

        @DimenRes
        public static final int dp_215 = 1642;

        @DimenRes
        public static final int dp_22 = 1647;

        @DimenRes
        public static final int dp_221 = 1649;

        @DimenRes
        public static final int dp_222 = 1650;

        @DimenRes
        public static final int dp_229 = 1657;

        @DimenRes
        public static final int dp_23 = 1658;

        @DimenRes
        public static final int dp_231 = 1660;

        @DimenRes
        public static final int dp_235 = 1664;

        @DimenRes
        public static final int dp_239 = 1668;

        @DimenRes
        public static final int dp_24 = 1669;

        @DimenRes
        public static final int dp_243 = 1673;

        @DimenRes
        public static final int dp_247 = 1677;

        @DimenRes
        public static final int dp_25 = 1680;

        @DimenRes
        public static final int dp_250 = 1681;

        @DimenRes
        public static final int dp_251 = 1682;

        @DimenRes
        public static final int dp_256 = 1687;

        @DimenRes
        public static final int dp_257 = 1688;

        @DimenRes
        public static final int dp_258 = 1689;

        @DimenRes
        public static final int dp_259 = 1690;

        @DimenRes
        public static final int dp_26 = 1691;

        @DimenRes
        public static final int dp_263 = 1695;

        @DimenRes
        public static final int dp_265 = 1697;

        @DimenRes
        public static final int dp_266 = 1698;

        @DimenRes
        public static final int dp_27 = 1702;

        @DimenRes
        public static final int dp_272 = 1705;

        @DimenRes
        public static final int dp_273 = 1706;

        @DimenRes
        public static final int dp_274 = 1707;

        @DimenRes
        public static final int dp_275 = 1708;

        @DimenRes
        public static final int dp_276 = 1709;

        @DimenRes
        public static final int dp_277 = 1710;

        @DimenRes
        public static final int dp_278 = 1711;

        @DimenRes
        public static final int dp_279 = 1712;

        @DimenRes
        public static final int dp_28 = 1713;

        @DimenRes
        public static final int dp_283 = 1717;

        @DimenRes
        public static final int dp_284 = 1718;

        @DimenRes
        public static final int dp_285 = 1719;

        @DimenRes
        public static final int dp_286 = 1720;

        @DimenRes
        public static final int dp_287 = 1721;

        @DimenRes
        public static final int dp_29 = 1724;

        @DimenRes
        public static final int dp_290 = 1725;

        @DimenRes
        public static final int dp_292 = 1727;

        @DimenRes
        public static final int dp_294 = 1729;

        @DimenRes
        public static final int dp_295 = 1730;

        @DimenRes
        public static final int dp_299 = 1734;

        @DimenRes
        public static final int dp_30 = 1737;

        @DimenRes
        public static final int dp_303 = 1741;

        @DimenRes
        public static final int dp_304 = 1742;

        @DimenRes
        public static final int dp_307 = 1745;

        @DimenRes
        public static final int dp_314 = 1753;

        @DimenRes
        public static final int dp_317 = 1756;

        @DimenRes
        public static final int dp_320 = 1760;

        @DimenRes
        public static final int dp_321 = 1761;

        @DimenRes
        public static final int dp_322 = 1762;

        @DimenRes
        public static final int dp_325 = 1765;

        @DimenRes
        public static final int dp_327 = 1767;

        @DimenRes
        public static final int dp_335 = 1776;

        @DimenRes
        public static final int dp_343 = 1785;

        @DimenRes
        public static final int dp_344 = 1786;

        @DimenRes
        public static final int dp_348 = 1790;

        @DimenRes
        public static final int dp_351 = 1794;

        @DimenRes
        public static final int dp_352 = 1795;

        @DimenRes
        public static final int dp_354 = 1797;

        @DimenRes
        public static final int dp_355 = 1798;

        @DimenRes
        public static final int dp_357 = 1800;

        @DimenRes
        public static final int dp_38 = 1808;

        @DimenRes
        public static final int dp_44 = 1819;

        @DimenRes
        public static final int dp_48 = 1824;

        @DimenRes
        public static final int dp_61 = 1842;

        @DimenRes
        public static final int dp_65 = 1847;

        @DimenRes
        public static final int dp_67 = 1849;

        @DimenRes
        public static final int dp_71 = 1854;

        @DimenRes
        public static final int dp_80 = 1865;

        @DimenRes
        public static final int dp_84 = 1869;

        @DimenRes
        public static final int dp_89 = 1874;

        @DimenRes
        public static final int dp_91 = 1877;

        @DimenRes
        public static final int dp_92 = 1878;

        @DimenRes
        public static final int dp_94 = 1880;

        @DimenRes
        public static final int dp_95 = 1881;

        /**
         * Field position in this file does not set any number. Each value is written out in full,
         * so moving a declaration changes nothing. Editing a literal changes only the classes
         * compiled after the edit.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_height=1916;

     }
}
