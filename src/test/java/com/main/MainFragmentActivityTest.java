/*
 * Tests that the main screen switches between its print and mine tabs, keeping exactly one visible
 * with its label selected. It also checks that categories answered while Mine is shown are kept by
 * the print tab and appear when Print is shown again.
 */
package com.main;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.AppTestBase;
import com.fenretia.smartprint.R;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

public class MainFragmentActivityTest extends AppTestBase {

    @Test
    public void printAndMineTabsSwitch() {
        // Print is the tab shown at start, and its label is selected.
        MainFragmentActivity main = startLoggedIn("alice");
        Fragment print = main.findFragment(PrintFragment.class), mine = main.findFragment(MineFragment.class);
        assertTrue(print.isVisible());
        assertFalse(mine.isVisible());
        assertTrue(main.findViewById(R.id.tv_print).isSelected());

        main.findViewById(R.id.linear_mine).performClick();
        // The tab switch is not checked at once. The test waits until Mine becomes visible, and
        // only then checks that Print is hidden.
        waitUntil("the Mine tab", mine::isVisible);
        assertFalse(print.isVisible());
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());

        main.findViewById(R.id.linear_print).performClick();
        waitUntil("the Print tab", print::isVisible);
        assertFalse(mine.isVisible());
    }

    @Test
    public void categoriesAnsweredWhileMineIsShownAreShownBackOnPrint() throws Exception {
        // The getCatType reply is held until Mine has been opened, so it arrives while Print is
        // hidden.
        CountDownLatch mineShown = hold("getCatType");
        MainFragmentActivity main = startLoggedIn("alice");
        PrintFragment print = main.findFragment(PrintFragment.class);
        openMine(main);
        mineShown.countDown();
        // The hidden print fragment still stores the three categories in its data list.
        waitUntil("the categories kept", () -> print.getMDataList().size() == 3);
        main.findViewById(R.id.linear_print).performClick();
        waitUntil("the Print tab", print::isVisible);
        // After switching back, the category indicator shows the kept categories in their order.
        assertEquals(asList("简笔画", "边框", "学习"), texts(print.requireView().findViewById(R.id.magic_cat)));
    }
}
