/*
 * Holds three upgrade settings, upgrade, forceUpgrade and upgradeWarnning, as Strings rather than
 * booleans, so any text is accepted and no conversion or check happens here; each is null until
 * set.
 */
package com.Beans;

public class GetUpgradeBean {

    private String upgrade;
    private String forceUpgrade;
    private String upgradeWarnning;

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(String forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getUpgradeWarnning() {
        return upgradeWarnning;
    }

    public void setUpgradeWarnning(String upgradeWarnning) {
        this.upgradeWarnning = upgradeWarnning;
    }
}
