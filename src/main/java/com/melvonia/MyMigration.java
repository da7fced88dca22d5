/*
 * Upgrades the stored Realm schema one version at a time, adding the String columns that
 * PrintHistoryData gained in later versions.
 */
package com.melvonia;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Each step runs in turn starting from oldVersion, and the step from version 1 changes no
        // schema.
        if (oldVersion == 1) {
            oldVersion++;


        }
        if (oldVersion == 2) {
            // The column names must match the PrintHistoryData field names exactly, because Realm
            // maps fields to columns by name.
            schema.get("PrintHistoryData").addField("xkw_content", String.class).addField("xkw_answer", String.class).addField("xkw_analysis", String.class).addField("xkw_knowledgePoints", String.class).addField("xkw_wrongCause", String.class);
            oldVersion++;
        }
        if (oldVersion == 3) {
            schema.get("PrintHistoryData").addField("mp3Url", String.class);
            oldVersion++;
        }
        // A file at version 3, for example, gains mp3Url in the step above and then jyfsCode here.
        if (oldVersion == 4) {
            schema.get("PrintHistoryData").addField("jyfsCode", String.class);
        }
    }
}
