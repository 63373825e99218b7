/*
 * Abstract binding for the fragment_live_player layout. It holds nineteen views of that layout as
 * final fields and a LivePlayerViewModel variable that subclasses set through setViewModel. The
 * static inflate and bind methods all route to ViewDataBinding.inflateInternal or bind with this
 * layout's id and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.player.LivePlayerViewModel;

public abstract class FragmentLivePlayerBinding extends ViewDataBinding {

    /**
     * Read back by getViewModel; it stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected LivePlayerViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backgroundPlayerCard;
    @NonNull
    public final android.widget.ImageView buttonPlayerCardClose;
    @NonNull
    public final android.widget.ImageView buttonPlayerCardFavorite;
    @NonNull
    public final android.widget.ImageView buttonPlayerCardInfo;
    @NonNull
    public final android.widget.ImageView buttonPlayerCardPlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerPlayerCardTop;
    @NonNull
    public final android.widget.ImageView imagePlayerCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPlayerCardRecentlyPlayed;
    @NonNull
    public final android.widget.ProgressBar progressPlayerCardBuffering;
    @NonNull
    public final android.widget.Space spacePlayerCardProgressBottomEnd;
    @NonNull
    public final android.widget.Space spacePlayerCardProgressTopStart;
    @NonNull
    public final android.widget.Space spacePlayerCardShadow;
    @NonNull
    public final android.widget.Space spacePlayerCardTop;
    @NonNull
    public final android.widget.TextView textPlayerCardDate;
    @NonNull
    public final android.widget.TextView textPlayerCardEpisode;
    @NonNull
    public final android.widget.TextView textPlayerCardFavoriteCount;
    @NonNull
    public final android.widget.TextView textPlayerCardOnAir;
    @NonNull
    public final android.widget.TextView textPlayerCardRecentlyPlayed;
    @NonNull
    public final android.widget.TextView textPlayerCardTitle;
    /**
     * _localFieldCount goes to the superclass to size its observed-field slots; the view arguments
     * are stored exactly as given, with no null checks here.
     */
    protected FragmentLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundPlayerCard
        , android.widget.ImageView buttonPlayerCardClose
        , android.widget.ImageView buttonPlayerCardFavorite
        , android.widget.ImageView buttonPlayerCardInfo
        , android.widget.ImageView buttonPlayerCardPlay
        , androidx.constraintlayout.widget.ConstraintLayout containerPlayerCardTop
        , android.widget.ImageView imagePlayerCard
        , androidx.recyclerview.widget.RecyclerView listPlayerCardRecentlyPlayed
        , android.widget.ProgressBar progressPlayerCardBuffering
        , android.widget.Space spacePlayerCardProgressBottomEnd
        , android.widget.Space spacePlayerCardProgressTopStart
        , android.widget.Space spacePlayerCardShadow
        , android.widget.Space spacePlayerCardTop
        , android.widget.TextView textPlayerCardDate
        , android.widget.TextView textPlayerCardEpisode
        , android.widget.TextView textPlayerCardFavoriteCount
        , android.widget.TextView textPlayerCardOnAir
        , android.widget.TextView textPlayerCardRecentlyPlayed
        , android.widget.TextView textPlayerCardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPlayerCard = backgroundPlayerCard;
        this.buttonPlayerCardClose = buttonPlayerCardClose;
        this.buttonPlayerCardFavorite = buttonPlayerCardFavorite;
        this.buttonPlayerCardInfo = buttonPlayerCardInfo;
        this.buttonPlayerCardPlay = buttonPlayerCardPlay;
        this.containerPlayerCardTop = containerPlayerCardTop;
        this.imagePlayerCard = imagePlayerCard;
        this.listPlayerCardRecentlyPlayed = listPlayerCardRecentlyPlayed;
        this.progressPlayerCardBuffering = progressPlayerCardBuffering;
        this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
        this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
        this.spacePlayerCardShadow = spacePlayerCardShadow;
        this.spacePlayerCardTop = spacePlayerCardTop;
        this.textPlayerCardDate = textPlayerCardDate;
        this.textPlayerCardEpisode = textPlayerCardEpisode;
        this.textPlayerCardFavoriteCount = textPlayerCardFavoriteCount;
        this.textPlayerCardOnAir = textPlayerCardOnAir;
        this.textPlayerCardRecentlyPlayed = textPlayerCardRecentlyPlayed;
        this.textPlayerCardTitle = textPlayerCardTitle;
    }



    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LivePlayerViewModel viewModel);


    @Nullable
    public LivePlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id explicitly, so the returned binding always describes
        // fragment_live_player whatever the inflater's context holds.
        return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, R.layout.fragment_live_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which is equivalent to the four-argument form with root null
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null, LayoutInflater has no parent to build the root view's layout params
        // from.
        return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, R.layout.fragment_live_player, null, false, component);
    }
    public static FragmentLivePlayerBinding bind(@NonNull View view) {
        // Binds to a view tree that has already been inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_live_player, the layout id given to
        // bind.
        return (FragmentLivePlayerBinding)bind(component, view, R.layout.fragment_live_player);
    }
}
