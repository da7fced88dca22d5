// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor = 0xFF007AFF;
}
