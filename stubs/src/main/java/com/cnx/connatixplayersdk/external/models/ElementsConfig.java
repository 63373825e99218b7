// Stand-in for the Connatix player SDK's player config (see external.ElementsPlayer). The callers
// pass the values by position and leave the Object ones null; the names are this stand-in's.
package com.cnx.connatixplayersdk.external.models;

import java.util.List;

public class ElementsConfig {
    public final String playerId;
    public final String customerId;
    public final AppSettings appSettings;
    public final List<String> videoIds;
    public final boolean flag;

    public ElementsConfig(String playerId, String customerId, AppSettings appSettings, Object option4,
            List<String> videoIds, boolean flag, Object option7, Object option8, Object option9,
            Object option10, Object option11, Object option12, Object option13) {
        this.playerId = playerId;
        this.customerId = customerId;
        this.appSettings = appSettings;
        this.videoIds = videoIds;
        this.flag = flag;
    }
}
