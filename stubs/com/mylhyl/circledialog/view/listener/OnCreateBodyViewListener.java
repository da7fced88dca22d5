// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
