// Stand-in for XUpdate (com.xuexiang.xupdate): not served by any registry here.
// Shows a plain dialog with the new version's name and content; downloading is not done here.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateManager {
    private final Context context;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public void update(UpdateEntity updateEntity) {
        if (updateEntity.isHasUpdate()) {
            new AlertDialog.Builder(context)
                    .setTitle(updateEntity.getVersionName())
                    .setMessage(updateEntity.getUpdateContent())
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public UpdateManager build() {
            return new UpdateManager(context);
        }
    }
}
