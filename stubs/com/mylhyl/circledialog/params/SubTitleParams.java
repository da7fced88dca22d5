// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
package com.mylhyl.circledialog.params;

public class SubTitleParams {
    public int textSize = 14;
    public int textColor = 0xFF999999;
}
