// Stand-in for the Connatix player SDK's event listener (see external.ElementsPlayer).
package com.cnx.connatixplayersdk.external.interfaces;

import com.cnx.connatixplayersdk.external.models.PlayerEvent;

public interface ConnatixPlayerListener {
    void receivedConnatixEvent(PlayerEvent event);
}
