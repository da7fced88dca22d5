package com.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.AppTestBase;
import com.fenretia.smartprint.R;

import org.junit.Test;

public class MainFragmentActivityTest extends AppTestBase {

    @Test
    public void printAndMineTabsSwitch() {
        MainFragmentActivity main = startLoggedIn("alice");
        Fragment print = main.findFragment(PrintFragment.class), mine = main.findFragment(MineFragment.class);
        assertTrue(print.isVisible());
        assertFalse(mine.isVisible());
        assertTrue(main.findViewById(R.id.tv_print).isSelected());

        main.findViewById(R.id.linear_mine).performClick();
        waitUntil("the Mine tab", mine::isVisible);
        assertFalse(print.isVisible());
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());

        main.findViewById(R.id.linear_print).performClick();
        waitUntil("the Print tab", print::isVisible);
        assertFalse(mine.isVisible());
    }
}
