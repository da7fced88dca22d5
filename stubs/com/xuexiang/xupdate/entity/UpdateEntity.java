// Stand-in for XUpdate (com.xuexiang.xupdate): not served by any registry here.
package com.xuexiang.xupdate.entity;

/**
 * Holds only four of the library's entity fields.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String versionName;
    private String updateContent;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }
}
