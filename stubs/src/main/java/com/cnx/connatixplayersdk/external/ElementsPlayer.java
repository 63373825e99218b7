// Stand-in for the Connatix video player SDK (not served here; the video ad/player service is not
// rebuilt): a view that takes the player config and size, plays nothing and sends no events.
package com.cnx.connatixplayersdk.external;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.cnx.connatixplayersdk.external.interfaces.ConnatixPlayerListener;
import com.cnx.connatixplayersdk.external.models.ElementsConfig;

public class ElementsPlayer extends FrameLayout {
    private final ElementsConfig config;
    private final ConnatixPlayerListener listener;
    /** Where the player's web content would show; it stays empty. */
    private final View playerWebView;
    private boolean listeningForAllEvents;
    private boolean started;
    /** In dp, as given by setSize. */
    private int playerWidth;
    private int playerHeight;

    public ElementsPlayer(Activity activity, ElementsConfig config, ConnatixPlayerListener listener) {
        super(activity);
        this.config = config;
        this.listener = listener;
        playerWebView = new View(activity);
        addView(playerWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getView() {
        return this;
    }

    public View getPlayerWebView() {
        return playerWebView;
    }

    public void listenForAllEvents() {
        listeningForAllEvents = true;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void prepareForOnResume() {
    }

    public void prepareForOnPause() {
    }

    public void setSize(int width, int height) {
        playerWidth = width;
        playerHeight = height;
    }
}
