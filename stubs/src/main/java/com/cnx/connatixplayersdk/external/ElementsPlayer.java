// Stand-in for the Connatix video player SDK (not served here; the video ad/player service is not
// rebuilt): a view that plays nothing and sends no events; the config, listener and size it is
// given go unused.
package com.cnx.connatixplayersdk.external;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.cnx.connatixplayersdk.external.interfaces.ConnatixPlayerListener;
import com.cnx.connatixplayersdk.external.models.ElementsConfig;

public class ElementsPlayer extends FrameLayout {
    /** Where the player's web content would show; it stays empty. */
    private final View playerWebView;

    public ElementsPlayer(Activity activity, ElementsConfig config, ConnatixPlayerListener listener) {
        super(activity);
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
    }

    public void start() {
    }

    public void stop() {
    }

    public void prepareForOnResume() {
    }

    public void prepareForOnPause() {
    }

    public void setSize(int width, int height) {
    }
}
