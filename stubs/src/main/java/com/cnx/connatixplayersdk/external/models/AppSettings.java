// Stand-in for the Connatix player SDK's app settings (see external.ElementsPlayer). The callers pass
// the values by position; the names are this stand-in's reading of them.
package com.cnx.connatixplayersdk.external.models;

import java.util.List;

public class AppSettings {
    public final String domain;
    public final String storeUrl;
    public final List<String> keywords;
    public final boolean flag1;
    public final boolean flag2;
    public final String pageUrl;
    public final boolean flag3;

    public AppSettings(String domain, String storeUrl, List<String> keywords, boolean flag1,
            boolean flag2, String pageUrl, boolean flag3) {
        this.domain = domain;
        this.storeUrl = storeUrl;
        this.keywords = keywords;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.pageUrl = pageUrl;
        this.flag3 = flag3;
    }
}
