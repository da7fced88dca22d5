// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
