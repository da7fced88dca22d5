// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
package com.mylhyl.circledialog.params;

import com.mylhyl.circledialog.res.values.CircleColor;

public class DialogParams {
    public int backgroundColor = CircleColor.DIALOG_BACKGROUND;
}
