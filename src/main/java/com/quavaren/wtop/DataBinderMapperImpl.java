/*
 * Turns an Android layout resource id, plus the tagged root view inflated from it, into the
 * matching ViewDataBinding implementation, and answers the reverse and name lookups the data
 * binding library asks of a mapper. getDataBinder passes the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a private constant from 1 to 129, switches on it, checks the
 * root tag against one exact string and constructs the binding. getLayoutId maps such a tag string
 * back to its R.layout id through InnerLayoutIdLookup. convertBrIdToString maps a property index
 * to its name through InnerBrLookup. The static tables are filled once and afterwards only read.
 */
package com.quavaren.wtop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.databinding.ActivityGeolocationListBindingImpl;
import com.quavaren.wtop.databinding.ActivityMainBindingImpl;
import com.quavaren.wtop.databinding.ActivityRadarBindingImpl;
import com.quavaren.wtop.databinding.FragmentAptivadaBindingImpl;
import com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl;
import com.quavaren.wtop.databinding.FragmentEpisodesBindingImpl;
import com.quavaren.wtop.databinding.FragmentFeedbackFormBindingImpl;
import com.quavaren.wtop.databinding.FragmentGalleryImageBindingImpl;
import com.quavaren.wtop.databinding.FragmentHelpBindingImpl;
import com.quavaren.wtop.databinding.FragmentHomeBindingImpl;
import com.quavaren.wtop.databinding.FragmentLivePlayerBindingImpl;
import com.quavaren.wtop.databinding.FragmentLivePollBindingImpl;
import com.quavaren.wtop.databinding.FragmentLogInBindingImpl;
import com.quavaren.wtop.databinding.FragmentMenuBindingImpl;
import com.quavaren.wtop.databinding.FragmentNewsPostBindingImpl;
import com.quavaren.wtop.databinding.FragmentNotificationsBindingImpl;
import com.quavaren.wtop.databinding.FragmentPodcastCardBindingImpl;
import com.quavaren.wtop.databinding.FragmentPodcastsBindingImpl;
import com.quavaren.wtop.databinding.FragmentPollResultBindingImpl;
import com.quavaren.wtop.databinding.FragmentPollsBindingImpl;
import com.quavaren.wtop.databinding.FragmentProfileBindingImpl;
import com.quavaren.wtop.databinding.FragmentRecoverPasswordBindingImpl;
import com.quavaren.wtop.databinding.FragmentRegisterBindingImpl;
import com.quavaren.wtop.databinding.FragmentResetPasswordBindingImpl;
import com.quavaren.wtop.databinding.FragmentRewardBindingImpl;
import com.quavaren.wtop.databinding.FragmentRewardsBindingImpl;
import com.quavaren.wtop.databinding.FragmentSmallPlayerBindingImpl;
import com.quavaren.wtop.databinding.FragmentTrafficBindingImpl;
import com.quavaren.wtop.databinding.FragmentWeatherBindingImpl;
import com.quavaren.wtop.databinding.IncludeWeatherHeaderBindingImpl;
import com.quavaren.wtop.databinding.IncludeWeatherRadarBindingImpl;
import com.quavaren.wtop.databinding.IncludeWeatherReportBindingImpl;
import com.quavaren.wtop.databinding.ItemAlarmBindingImpl;
import com.quavaren.wtop.databinding.ItemAlarmFooterBindingImpl;
import com.quavaren.wtop.databinding.ItemAlarmHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemArticleHistoryBindingImpl;
import com.quavaren.wtop.databinding.ItemCategoryLoadMoreBindingImpl;
import com.quavaren.wtop.databinding.ItemCategoryMediumBindingImpl;
import com.quavaren.wtop.databinding.ItemCategoryPostLargeBindingImpl;
import com.quavaren.wtop.databinding.ItemCategoryPostSmallBindingImpl;
import com.quavaren.wtop.databinding.ItemCategoryTwoAcrossBindingImpl;
import com.quavaren.wtop.databinding.ItemConnatixVideoBindingImpl;
import com.quavaren.wtop.databinding.ItemDownloadsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerHorizontalContainerBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerPodcastBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerSliderContainerBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerTrafficContainerBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerTrafficIncidentBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerVerticalContainerBindingImpl;
import com.quavaren.wtop.databinding.ItemEligibleSongBindingImpl;
import com.quavaren.wtop.databinding.ItemEmailSignupBindingImpl;
import com.quavaren.wtop.databinding.ItemEpisodeBindingImpl;
import com.quavaren.wtop.databinding.ItemEpisodesHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemFeedbackBindingImpl;
import com.quavaren.wtop.databinding.ItemFeedbackHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemFeedbackLivePollsBindingImpl;
import com.quavaren.wtop.databinding.ItemFeedbackSocialLinksBindingImpl;
import com.quavaren.wtop.databinding.ItemGalleryBindingImpl;
import com.quavaren.wtop.databinding.ItemGalleryPickerBindingImpl;
import com.quavaren.wtop.databinding.ItemGeolocationBindingImpl;
import com.quavaren.wtop.databinding.ItemHelpInAppBindingImpl;
import com.quavaren.wtop.databinding.ItemHelpUrlBindingImpl;
import com.quavaren.wtop.databinding.ItemHomeAdBindingImpl;
import com.quavaren.wtop.databinding.ItemHomeDividerBindingImpl;
import com.quavaren.wtop.databinding.ItemLivePollCheckboxBindingImpl;
import com.quavaren.wtop.databinding.ItemLivePollRadioButtonBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuDividerBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuHeadingBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuInAppBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuSocialLinksBindingImpl;
import com.quavaren.wtop.databinding.ItemMenuUnknownBindingImpl;
import com.quavaren.wtop.databinding.ItemNewsRelatedStoryBindingImpl;
import com.quavaren.wtop.databinding.ItemNotificationBindingImpl;
import com.quavaren.wtop.databinding.ItemNotificationsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemNotificationsLoadMoreBindingImpl;
import com.quavaren.wtop.databinding.ItemPodcastEpisodeFeaturedBindingImpl;
import com.quavaren.wtop.databinding.ItemPodcastEpisodeMultipleBindingImpl;
import com.quavaren.wtop.databinding.ItemPodcastEpisodeSingleBindingImpl;
import com.quavaren.wtop.databinding.ItemPodcastsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemPodcastsPodcastBindingImpl;
import com.quavaren.wtop.databinding.ItemPollBindingImpl;
import com.quavaren.wtop.databinding.ItemPollEmptyBindingImpl;
import com.quavaren.wtop.databinding.ItemPollResultBindingImpl;
import com.quavaren.wtop.databinding.ItemPollsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemPollsPreviousResultsBindingImpl;
import com.quavaren.wtop.databinding.ItemPostGoBigBindingImpl;
import com.quavaren.wtop.databinding.ItemPostLargeBindingImpl;
import com.quavaren.wtop.databinding.ItemPostMediumBindingImpl;
import com.quavaren.wtop.databinding.ItemPostSingleLargeBindingImpl;
import com.quavaren.wtop.databinding.ItemPostSingleParentBindingImpl;
import com.quavaren.wtop.databinding.ItemPostTwoAcrossBindingImpl;
import com.quavaren.wtop.databinding.ItemPostVerticalBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardDmrDayBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardDmrTimesBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardExtraFieldBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardPromoTimeBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardableBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardableListBindingImpl;
import com.quavaren.wtop.databinding.ItemRewardsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemSavedStoryBindingImpl;
import com.quavaren.wtop.databinding.ItemSavedStoryHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemSavedStorySmallBindingImpl;
import com.quavaren.wtop.databinding.ItemSearchHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemSearchLoadMoreBindingImpl;
import com.quavaren.wtop.databinding.ItemSearchRecentBindingImpl;
import com.quavaren.wtop.databinding.ItemSearchResultBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingNotificationCategoryBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingsEmailHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingsFooterBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingsHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingsOptInBindingImpl;
import com.quavaren.wtop.databinding.ItemSettingsTrafficHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemTimelineDayBindingImpl;
import com.quavaren.wtop.databinding.ItemTimelineShowBindingImpl;
import com.quavaren.wtop.databinding.ItemTimelineShowLoadMoreBindingImpl;
import com.quavaren.wtop.databinding.ItemTrafficAreaBindingImpl;
import com.quavaren.wtop.databinding.ItemTrafficHeaderBindingImpl;
import com.quavaren.wtop.databinding.ItemTrafficIncidentBindingImpl;
import com.quavaren.wtop.databinding.ItemTrafficMetroBindingImpl;
import com.quavaren.wtop.databinding.ItemTrafficSignUpBindingImpl;
import com.quavaren.wtop.databinding.ItemVideoMultipleBindingImpl;
import com.quavaren.wtop.databinding.ItemVideoSingleBindingImpl;
import com.quavaren.wtop.databinding.ItemVideoVerticalBindingImpl;
import com.quavaren.wtop.databinding.ItemWeatherForecastBindingImpl;
import com.quavaren.wtop.databinding.ItemWeatherLocationBindingImpl;
import com.quavaren.wtop.databinding.ItemWeatherLocationsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers identically and all state lives in the
 * static tables below, which the methods only read once class initialization has filled them. Each
 * layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads that 0 as a layout this class does not handle. The
   * values run from 1 to 129 with no gaps. A new layout needs a positive value that no other
   * constant uses, because two equal values would give duplicate case labels and the class would
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYGEOLOCATIONLIST = 1;

  /**
   * Values 1 to 3 go to the activity_ layouts. The constants follow the ASCII order of their
   * resource names, but only for ease of reading: lookup and dispatch go by value and never by
   * position.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRADAR = 3;

  /**
   * Values 4 through 29 cover the fragment_ layouts. Nothing relies on these ranges. Inserting a
   * layout alphabetically would shift every later value, and that still works because the static
   * block and the switch refer to the constants by name rather than by literal number.
   */
  private static final int LAYOUT_FRAGMENTAPTIVADA = 4;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 5;

  private static final int LAYOUT_FRAGMENTEPISODES = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACKFORM = 7;

  private static final int LAYOUT_FRAGMENTGALLERYIMAGE = 8;

  private static final int LAYOUT_FRAGMENTHELP = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 11;

  private static final int LAYOUT_FRAGMENTLIVEPOLL = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMENU = 14;

  private static final int LAYOUT_FRAGMENTNEWSPOST = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 16;

  private static final int LAYOUT_FRAGMENTPODCASTCARD = 17;

  private static final int LAYOUT_FRAGMENTPODCASTS = 18;

  private static final int LAYOUT_FRAGMENTPOLLRESULT = 19;

  private static final int LAYOUT_FRAGMENTPOLLS = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTREGISTER = 23;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTREWARD = 25;

  private static final int LAYOUT_FRAGMENTREWARDS = 26;

  private static final int LAYOUT_FRAGMENTSMALLPLAYER = 27;

  private static final int LAYOUT_FRAGMENTTRAFFIC = 28;

  private static final int LAYOUT_FRAGMENTWEATHER = 29;

  /**
   * Values 30 to 32 belong to the include_ layouts, which get their bindings through the same
   * single-view path as every other layout in this class.
   */
  private static final int LAYOUT_INCLUDEWEATHERHEADER = 30;

  private static final int LAYOUT_INCLUDEWEATHERRADAR = 31;

  private static final int LAYOUT_INCLUDEWEATHERREPORT = 32;

  /**
   * From 33 up to 129, every constant is an item_ layout. The highest value, 129, equals the
   * number of constants, and that count is why the SparseIntArray and the HashMap below are both
   * created with capacity 129.
   */
  private static final int LAYOUT_ITEMALARM = 33;

  private static final int LAYOUT_ITEMALARMFOOTER = 34;

  private static final int LAYOUT_ITEMALARMHEADER = 35;

  private static final int LAYOUT_ITEMARTICLEHISTORY = 36;

  private static final int LAYOUT_ITEMCATEGORYLOADMORE = 37;

  private static final int LAYOUT_ITEMCATEGORYMEDIUM = 38;

  private static final int LAYOUT_ITEMCATEGORYPOSTLARGE = 39;

  private static final int LAYOUT_ITEMCATEGORYPOSTSMALL = 40;

  private static final int LAYOUT_ITEMCATEGORYTWOACROSS = 41;

  private static final int LAYOUT_ITEMCONNATIXVIDEO = 42;

  private static final int LAYOUT_ITEMDOWNLOADSHEADER = 43;

  private static final int LAYOUT_ITEMDRAWERHEADER = 44;

  private static final int LAYOUT_ITEMDRAWERHORIZONTALCONTAINER = 45;

  private static final int LAYOUT_ITEMDRAWERPODCAST = 46;

  private static final int LAYOUT_ITEMDRAWERSLIDERCONTAINER = 47;

  private static final int LAYOUT_ITEMDRAWERTRAFFICCONTAINER = 48;

  private static final int LAYOUT_ITEMDRAWERTRAFFICINCIDENT = 49;

  private static final int LAYOUT_ITEMDRAWERVERTICALCONTAINER = 50;

  private static final int LAYOUT_ITEMELIGIBLESONG = 51;

  private static final int LAYOUT_ITEMEMAILSIGNUP = 52;

  /**
   * item_episode (53) and item_episodes_header (54) are distinct layouts with distinct values,
   * even though one name is a prefix of the other; nothing in this class matches by prefix.
   */
  private static final int LAYOUT_ITEMEPISODE = 53;

  private static final int LAYOUT_ITEMEPISODESHEADER = 54;

  private static final int LAYOUT_ITEMFEEDBACK = 55;

  private static final int LAYOUT_ITEMFEEDBACKHEADER = 56;

  private static final int LAYOUT_ITEMFEEDBACKLIVEPOLLS = 57;

  private static final int LAYOUT_ITEMFEEDBACKSOCIALLINKS = 58;

  private static final int LAYOUT_ITEMGALLERY = 59;

  private static final int LAYOUT_ITEMGALLERYPICKER = 60;

  private static final int LAYOUT_ITEMGEOLOCATION = 61;

  private static final int LAYOUT_ITEMHELPINAPP = 62;

  private static final int LAYOUT_ITEMHELPURL = 63;

  private static final int LAYOUT_ITEMHOMEAD = 64;

  private static final int LAYOUT_ITEMHOMEDIVIDER = 65;

  private static final int LAYOUT_ITEMLIVEPOLLCHECKBOX = 66;

  private static final int LAYOUT_ITEMLIVEPOLLRADIOBUTTON = 67;

  private static final int LAYOUT_ITEMMENUDIVIDER = 68;

  private static final int LAYOUT_ITEMMENUHEADER = 69;

  private static final int LAYOUT_ITEMMENUHEADING = 70;

  private static final int LAYOUT_ITEMMENUINAPP = 71;

  private static final int LAYOUT_ITEMMENUSOCIALLINKS = 72;

  private static final int LAYOUT_ITEMMENUUNKNOWN = 73;

  private static final int LAYOUT_ITEMNEWSRELATEDSTORY = 74;

  private static final int LAYOUT_ITEMNOTIFICATION = 75;

  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 76;

  private static final int LAYOUT_ITEMNOTIFICATIONSLOADMORE = 77;

  private static final int LAYOUT_ITEMPODCASTEPISODEFEATURED = 78;

  private static final int LAYOUT_ITEMPODCASTEPISODEMULTIPLE = 79;

  private static final int LAYOUT_ITEMPODCASTEPISODESINGLE = 80;

  private static final int LAYOUT_ITEMPODCASTSHEADER = 81;

  private static final int LAYOUT_ITEMPODCASTSPODCAST = 82;

  /**
   * item_poll (83), item_poll_empty (84), item_poll_result (85) and item_polls_header (86) sit
   * next to each other only because their names sort that way; each still needs its own value,
   * table entry and case.
   */
  private static final int LAYOUT_ITEMPOLL = 83;

  private static final int LAYOUT_ITEMPOLLEMPTY = 84;

  private static final int LAYOUT_ITEMPOLLRESULT = 85;

  private static final int LAYOUT_ITEMPOLLSHEADER = 86;

  private static final int LAYOUT_ITEMPOLLSPREVIOUSRESULTS = 87;

  private static final int LAYOUT_ITEMPOSTGOBIG = 88;

  private static final int LAYOUT_ITEMPOSTLARGE = 89;

  private static final int LAYOUT_ITEMPOSTMEDIUM = 90;

  private static final int LAYOUT_ITEMPOSTSINGLELARGE = 91;

  private static final int LAYOUT_ITEMPOSTSINGLEPARENT = 92;

  private static final int LAYOUT_ITEMPOSTTWOACROSS = 93;

  private static final int LAYOUT_ITEMPOSTVERTICAL = 94;

  private static final int LAYOUT_ITEMREWARD = 95;

  private static final int LAYOUT_ITEMREWARDDMRDAY = 96;

  private static final int LAYOUT_ITEMREWARDDMRTIMES = 97;

  private static final int LAYOUT_ITEMREWARDEXTRAFIELD = 98;

  private static final int LAYOUT_ITEMREWARDPROMOTIME = 99;

  /**
   * item_rewardable sorts after item_reward_promo_time because the underscore in item_reward_
   * comes before the letter a in ASCII. That is why 100 follows 99 here instead of sitting next to
   * item_reward at 95.
   */
  private static final int LAYOUT_ITEMREWARDABLE = 100;

  private static final int LAYOUT_ITEMREWARDABLELIST = 101;

  private static final int LAYOUT_ITEMREWARDSHEADER = 102;

  private static final int LAYOUT_ITEMSAVEDSTORY = 103;

  private static final int LAYOUT_ITEMSAVEDSTORYHEADER = 104;

  private static final int LAYOUT_ITEMSAVEDSTORYSMALL = 105;

  private static final int LAYOUT_ITEMSEARCHHEADER = 106;

  private static final int LAYOUT_ITEMSEARCHLOADMORE = 107;

  private static final int LAYOUT_ITEMSEARCHRECENT = 108;

  private static final int LAYOUT_ITEMSEARCHRESULT = 109;

  /**
   * item_setting_notification_category is spelled with setting, not settings, so it sorts before
   * the item_settings_ group. That spelling must match the resource name exactly wherever it
   * appears in this class.
   */
  private static final int LAYOUT_ITEMSETTINGNOTIFICATIONCATEGORY = 110;

  private static final int LAYOUT_ITEMSETTINGSEMAILHEADER = 111;

  private static final int LAYOUT_ITEMSETTINGSFOOTER = 112;

  private static final int LAYOUT_ITEMSETTINGSHEADER = 113;

  private static final int LAYOUT_ITEMSETTINGSOPTIN = 114;

  private static final int LAYOUT_ITEMSETTINGSTRAFFICHEADER = 115;

  private static final int LAYOUT_ITEMTIMELINEDAY = 116;

  private static final int LAYOUT_ITEMTIMELINESHOW = 117;

  private static final int LAYOUT_ITEMTIMELINESHOWLOADMORE = 118;

  private static final int LAYOUT_ITEMTRAFFICAREA = 119;

  private static final int LAYOUT_ITEMTRAFFICHEADER = 120;

  private static final int LAYOUT_ITEMTRAFFICINCIDENT = 121;

  private static final int LAYOUT_ITEMTRAFFICMETRO = 122;

  private static final int LAYOUT_ITEMTRAFFICSIGNUP = 123;

  private static final int LAYOUT_ITEMVIDEOMULTIPLE = 124;

  private static final int LAYOUT_ITEMVIDEOSINGLE = 125;

  private static final int LAYOUT_ITEMVIDEOVERTICAL = 126;

  private static final int LAYOUT_ITEMWEATHERFORECAST = 127;

  private static final int LAYOUT_ITEMWEATHERLOCATION = 128;

  /**
   * The last value is 129. Removing a layout means removing its constant, lookup entry, case and
   * tag key together. Later values need not be renumbered, because no code depends on the
   * numbering being contiguous.
   */
  private static final int LAYOUT_ITEMWEATHERLOCATIONSHEADER = 129;

  /**
   * Keyed by R.layout resource id and valued by the constants above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 129 entries a lookup takes at most 8
   * comparisons and boxes no Integer. The initial capacity of 129 equals the number of puts, so
   * its arrays never need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Runs once, when the class is initialized and before any of its methods can run, so
    // getDataBinder always sees the full table. Put order does not affect lookups because
    // SparseIntArray sorts keys on insert. A second put with the same key would replace the first
    // value, so each resource id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geolocation_list, LAYOUT_ACTIVITYGEOLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptivada, LAYOUT_FRAGMENTAPTIVADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_form, LAYOUT_FRAGMENTFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_image, LAYOUT_FRAGMENTGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    // Example: R.layout.fragment_home is stored with value 10. A getDataBinder call with that
    // layout id therefore reaches the LAYOUT_FRAGMENTHOME case, which accepts only the tag
    // layout/fragment_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player, LAYOUT_FRAGMENTLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_poll, LAYOUT_FRAGMENTLIVEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_in, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_post, LAYOUT_FRAGMENTNEWSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_card, LAYOUT_FRAGMENTPODCASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_result, LAYOUT_FRAGMENTPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls, LAYOUT_FRAGMENTPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_player, LAYOUT_FRAGMENTSMALLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic, LAYOUT_FRAGMENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    // The three include_ layouts are registered like top-level ones, so a binding can be requested
    // for them directly by layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_header, LAYOUT_INCLUDEWEATHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_radar, LAYOUT_INCLUDEWEATHERRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_report, LAYOUT_INCLUDEWEATHERREPORT);
    // Example from the item_ range: R.layout.item_alarm maps to 33, and the case for 33 expects
    // layout/item_alarm_0 as the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_history, LAYOUT_ITEMARTICLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_load_more, LAYOUT_ITEMCATEGORYLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_medium, LAYOUT_ITEMCATEGORYMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_post_large, LAYOUT_ITEMCATEGORYPOSTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_post_small, LAYOUT_ITEMCATEGORYPOSTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_two_across, LAYOUT_ITEMCATEGORYTWOACROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connatix_video, LAYOUT_ITEMCONNATIXVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_header, LAYOUT_ITEMDOWNLOADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_header, LAYOUT_ITEMDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_horizontal_container, LAYOUT_ITEMDRAWERHORIZONTALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_podcast, LAYOUT_ITEMDRAWERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_slider_container, LAYOUT_ITEMDRAWERSLIDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_traffic_container, LAYOUT_ITEMDRAWERTRAFFICCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_traffic_incident, LAYOUT_ITEMDRAWERTRAFFICINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_vertical_container, LAYOUT_ITEMDRAWERVERTICALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eligible_song, LAYOUT_ITEMELIGIBLESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_signup, LAYOUT_ITEMEMAILSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes_header, LAYOUT_ITEMEPISODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_live_polls, LAYOUT_ITEMFEEDBACKLIVEPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_social_links, LAYOUT_ITEMFEEDBACKSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_picker, LAYOUT_ITEMGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geolocation, LAYOUT_ITEMGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_in_app, LAYOUT_ITEMHELPINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_url, LAYOUT_ITEMHELPURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_divider, LAYOUT_ITEMHOMEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_checkbox, LAYOUT_ITEMLIVEPOLLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_radio_button, LAYOUT_ITEMLIVEPOLLRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_heading, LAYOUT_ITEMMENUHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_in_app, LAYOUT_ITEMMENUINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_social_links, LAYOUT_ITEMMENUSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_unknown, LAYOUT_ITEMMENUUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_related_story, LAYOUT_ITEMNEWSRELATEDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_header, LAYOUT_ITEMNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_load_more, LAYOUT_ITEMNOTIFICATIONSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_episode_featured, LAYOUT_ITEMPODCASTEPISODEFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_episode_multiple, LAYOUT_ITEMPODCASTEPISODEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_episode_single, LAYOUT_ITEMPODCASTEPISODESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_podcast, LAYOUT_ITEMPODCASTSPODCAST);
    // R.layout.item_poll maps to 83. Without a put like this one, the lookup would yield 0 for
    // that layout. getDataBinder would then return null for it even though its case and tag key
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll, LAYOUT_ITEMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_empty, LAYOUT_ITEMPOLLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_result, LAYOUT_ITEMPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_header, LAYOUT_ITEMPOLLSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_previous_results, LAYOUT_ITEMPOLLSPREVIOUSRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_go_big, LAYOUT_ITEMPOSTGOBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_large, LAYOUT_ITEMPOSTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_medium, LAYOUT_ITEMPOSTMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_single_large, LAYOUT_ITEMPOSTSINGLELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_single_parent, LAYOUT_ITEMPOSTSINGLEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_two_across, LAYOUT_ITEMPOSTTWOACROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_vertical, LAYOUT_ITEMPOSTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_day, LAYOUT_ITEMREWARDDMRDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_times, LAYOUT_ITEMREWARDDMRTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_extra_field, LAYOUT_ITEMREWARDEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_promo_time, LAYOUT_ITEMREWARDPROMOTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable, LAYOUT_ITEMREWARDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable_list, LAYOUT_ITEMREWARDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_header, LAYOUT_ITEMREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_story, LAYOUT_ITEMSAVEDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_story_header, LAYOUT_ITEMSAVEDSTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_story_small, LAYOUT_ITEMSAVEDSTORYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_load_more, LAYOUT_ITEMSEARCHLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recent, LAYOUT_ITEMSEARCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_notification_category, LAYOUT_ITEMSETTINGNOTIFICATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_email_header, LAYOUT_ITEMSETTINGSEMAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_footer, LAYOUT_ITEMSETTINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_header, LAYOUT_ITEMSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_opt_in, LAYOUT_ITEMSETTINGSOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_traffic_header, LAYOUT_ITEMSETTINGSTRAFFICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_day, LAYOUT_ITEMTIMELINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show, LAYOUT_ITEMTIMELINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show_load_more, LAYOUT_ITEMTIMELINESHOWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_area, LAYOUT_ITEMTRAFFICAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_header, LAYOUT_ITEMTRAFFICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_incident, LAYOUT_ITEMTRAFFICINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_metro, LAYOUT_ITEMTRAFFICMETRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign_up, LAYOUT_ITEMTRAFFICSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_multiple, LAYOUT_ITEMVIDEOMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_single, LAYOUT_ITEMVIDEOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_vertical, LAYOUT_ITEMVIDEOVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forecast, LAYOUT_ITEMWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_location, LAYOUT_ITEMWEATHERLOCATION);
    // This is the last of the 129 puts, for item_weather_locations_header with value 129. Puts
    // must match the constants one to one, because a constant with no put can never be reached in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_locations_header, LAYOUT_ITEMWEATHERLOCATIONSHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is either one of the constants 1 to 129, or 0 when layoutId was never put into
    // the table. No constant uses 0, and 0 is what SparseIntArray.get returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside the table skip every check, including the tag check, and end at the final return
    // null. The view is not touched for layouts this class does not handle.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies the layout at runtime. It is read once, as an Object,
      // and compared in the case selected below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a null result.
      // The binding cannot be confirmed without the tag, so a RuntimeException stops the call
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single string expected for that
      // layout, construct the binding on a match, and otherwise throw an IllegalArgumentException
      // that names the layout and quotes the received tag. No case falls through, because each one
      // either returns or throws. The case is chosen by layoutId, never by the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGEOLOCATIONLIST: {
          // Calling equals on the string literal rather than on tag lets a tag of any type be
          // compared. An Integer or other non-String tag simply compares unequal and leads to the
          // throw below.
          if ("layout/activity_geolocation_list_0".equals(tag)) {
            return new ActivityGeolocationListBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever text the
          // tag object produces. The layout name in the message is fixed for each case.
          throw new IllegalArgumentException("The tag for activity_geolocation_list is invalid. Received: " + tag);
        }
        // Suppose layoutId is R.layout.activity_main but the view's tag reads
        // layout/activity_radar_0. This case still runs, and it throws, because the id argument
        // chooses the case and the tag is only checked against it, never used to pick another
        // case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADAR: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPTIVADA: {
          if ("layout/fragment_aptivada_0".equals(tag)) {
            return new FragmentAptivadaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aptivada is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            // The binding constructor receives the same component and view that were passed in.
            // This method keeps no reference to the new binding and builds a fresh one on every
            // call, even when the view is the same.
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKFORM: {
          if ("layout/fragment_feedback_form_0".equals(tag)) {
            return new FragmentFeedbackFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYIMAGE: {
          if ("layout/fragment_gallery_image_0".equals(tag)) {
            return new FragmentGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.fragment_home gives 10 from the table, 10 is positive,
        // the tag layout/fragment_home_0 matches, and a new FragmentHomeBindingImpl wrapping the
        // view is returned. With the tag layout/fragment_home_1 the match fails and the call
        // throws, since the comparison is exact and allows no other suffix.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPLAYER: {
          if ("layout/fragment_live_player_0".equals(tag)) {
            return new FragmentLivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPOLL: {
          if ("layout/fragment_live_poll_0".equals(tag)) {
            return new FragmentLivePollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_poll is invalid. Received: " + tag);
        }
        // The expected tag follows the resource name fragment_log_in, with an underscore between
        // log and in. It is not derived from the constant LAYOUT_FRAGMENTLOGIN or the class name
        // FragmentLogInBindingImpl; in every case here the tag is built from the resource name.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_log_in_0".equals(tag)) {
            return new FragmentLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPOST: {
          if ("layout/fragment_news_post_0".equals(tag)) {
            return new FragmentNewsPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        // fragment_podcast_card (17) and fragment_podcasts (18) are separate layouts with separate
        // tags. A view tagged layout/fragment_podcasts_0, passed with the card's layout id, throws
        // here.
        case  LAYOUT_FRAGMENTPODCASTCARD: {
          if ("layout/fragment_podcast_card_0".equals(tag)) {
            return new FragmentPodcastCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTS: {
          if ("layout/fragment_podcasts_0".equals(tag)) {
            return new FragmentPodcastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLRESULT: {
          if ("layout/fragment_poll_result_0".equals(tag)) {
            return new FragmentPollResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLS: {
          if ("layout/fragment_polls_0".equals(tag)) {
            return new FragmentPollsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
          if ("layout/fragment_recover_password_0".equals(tag)) {
            return new FragmentRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        // fragment_reward and fragment_rewards differ by one letter, but equals compares entire
        // strings. So layout/fragment_reward_0 never satisfies the fragment_rewards case, and the
        // reverse also holds.
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLPLAYER: {
          if ("layout/fragment_small_player_0".equals(tag)) {
            return new FragmentSmallPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAFFIC: {
          if ("layout/fragment_traffic_0".equals(tag)) {
            return new FragmentTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traffic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // Include layouts need nothing beyond their own root view and tag here; this path never
        // looks at a parent view or at the layout that includes them.
        case  LAYOUT_INCLUDEWEATHERHEADER: {
          if ("layout/include_weather_header_0".equals(tag)) {
            return new IncludeWeatherHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERRADAR: {
          if ("layout/include_weather_radar_0".equals(tag)) {
            return new IncludeWeatherRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERREPORT: {
          if ("layout/include_weather_report_0".equals(tag)) {
            return new IncludeWeatherReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_report is invalid. Received: " + tag);
        }
        // Renaming an item_ layout file changes its R.layout field, its expected tag string and
        // its InnerLayoutIdLookup key all at once. The literal and the message in its case here
        // must change with them, or the two lookups will disagree.
        case  LAYOUT_ITEMALARM: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMFOOTER: {
          if ("layout/item_alarm_footer_0".equals(tag)) {
            return new ItemAlarmFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMHEADER: {
          if ("layout/item_alarm_header_0".equals(tag)) {
            return new ItemAlarmHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEHISTORY: {
          if ("layout/item_article_history_0".equals(tag)) {
            return new ItemArticleHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLOADMORE: {
          if ("layout/item_category_load_more_0".equals(tag)) {
            // Each case constructs only its own imported binding class. When the tag check fails,
            // nothing falls back to a generic or neighbouring binding; the call throws instead.
            return new ItemCategoryLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMEDIUM: {
          if ("layout/item_category_medium_0".equals(tag)) {
            return new ItemCategoryMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPOSTLARGE: {
          if ("layout/item_category_post_large_0".equals(tag)) {
            return new ItemCategoryPostLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_post_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPOSTSMALL: {
          if ("layout/item_category_post_small_0".equals(tag)) {
            return new ItemCategoryPostSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_post_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTWOACROSS: {
          if ("layout/item_category_two_across_0".equals(tag)) {
            return new ItemCategoryTwoAcrossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_two_across is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNATIXVIDEO: {
          if ("layout/item_connatix_video_0".equals(tag)) {
            return new ItemConnatixVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connatix_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADSHEADER: {
          if ("layout/item_downloads_header_0".equals(tag)) {
            return new ItemDownloadsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERHEADER: {
          if ("layout/item_drawer_header_0".equals(tag)) {
            return new ItemDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERHORIZONTALCONTAINER: {
          if ("layout/item_drawer_horizontal_container_0".equals(tag)) {
            return new ItemDrawerHorizontalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_horizontal_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERPODCAST: {
          if ("layout/item_drawer_podcast_0".equals(tag)) {
            return new ItemDrawerPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERSLIDERCONTAINER: {
          if ("layout/item_drawer_slider_container_0".equals(tag)) {
            return new ItemDrawerSliderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_slider_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERTRAFFICCONTAINER: {
          if ("layout/item_drawer_traffic_container_0".equals(tag)) {
            return new ItemDrawerTrafficContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_traffic_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERTRAFFICINCIDENT: {
          if ("layout/item_drawer_traffic_incident_0".equals(tag)) {
            return new ItemDrawerTrafficIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_traffic_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERVERTICALCONTAINER: {
          if ("layout/item_drawer_vertical_container_0".equals(tag)) {
            return new ItemDrawerVerticalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_vertical_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELIGIBLESONG: {
          if ("layout/item_eligible_song_0".equals(tag)) {
            return new ItemEligibleSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eligible_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMAILSIGNUP: {
          if ("layout/item_email_signup_0".equals(tag)) {
            return new ItemEmailSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_email_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODESHEADER: {
          if ("layout/item_episodes_header_0".equals(tag)) {
            return new ItemEpisodesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episodes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKHEADER: {
          if ("layout/item_feedback_header_0".equals(tag)) {
            return new ItemFeedbackHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKLIVEPOLLS: {
          if ("layout/item_feedback_live_polls_0".equals(tag)) {
            return new ItemFeedbackLivePollsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_live_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKSOCIALLINKS: {
          if ("layout/item_feedback_social_links_0".equals(tag)) {
            return new ItemFeedbackSocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_social_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYPICKER: {
          if ("layout/item_gallery_picker_0".equals(tag)) {
            return new ItemGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEOLOCATION: {
          if ("layout/item_geolocation_0".equals(tag)) {
            return new ItemGeolocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geolocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPINAPP: {
          if ("layout/item_help_in_app_0".equals(tag)) {
            return new ItemHelpInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPURL: {
          if ("layout/item_help_url_0".equals(tag)) {
            return new ItemHelpUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAD: {
          if ("layout/item_home_ad_0".equals(tag)) {
            return new ItemHomeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDIVIDER: {
          if ("layout/item_home_divider_0".equals(tag)) {
            return new ItemHomeDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPOLLCHECKBOX: {
          if ("layout/item_live_poll_checkbox_0".equals(tag)) {
            return new ItemLivePollCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_poll_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPOLLRADIOBUTTON: {
          if ("layout/item_live_poll_radio_button_0".equals(tag)) {
            return new ItemLivePollRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_poll_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUDIVIDER: {
          if ("layout/item_menu_divider_0".equals(tag)) {
            return new ItemMenuDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUHEADER: {
          if ("layout/item_menu_header_0".equals(tag)) {
            return new ItemMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUHEADING: {
          if ("layout/item_menu_heading_0".equals(tag)) {
            return new ItemMenuHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUINAPP: {
          if ("layout/item_menu_in_app_0".equals(tag)) {
            return new ItemMenuInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSOCIALLINKS: {
          if ("layout/item_menu_social_links_0".equals(tag)) {
            return new ItemMenuSocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_social_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUUNKNOWN: {
          if ("layout/item_menu_unknown_0".equals(tag)) {
            return new ItemMenuUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSRELATEDSTORY: {
          if ("layout/item_news_related_story_0".equals(tag)) {
            return new ItemNewsRelatedStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_related_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
          if ("layout/item_notifications_header_0".equals(tag)) {
            return new ItemNotificationsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSLOADMORE: {
          if ("layout/item_notifications_load_more_0".equals(tag)) {
            return new ItemNotificationsLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_load_more is invalid. Received: " + tag);
        }
        // The featured, multiple and single episode layouts each have their own binding class and
        // constant. Which of them is built depends entirely on the layoutId argument.
        case  LAYOUT_ITEMPODCASTEPISODEFEATURED: {
          if ("layout/item_podcast_episode_featured_0".equals(tag)) {
            return new ItemPodcastEpisodeFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_episode_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTEPISODEMULTIPLE: {
          if ("layout/item_podcast_episode_multiple_0".equals(tag)) {
            return new ItemPodcastEpisodeMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_episode_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTEPISODESINGLE: {
          if ("layout/item_podcast_episode_single_0".equals(tag)) {
            return new ItemPodcastEpisodeSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_episode_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTSHEADER: {
          if ("layout/item_podcasts_header_0".equals(tag)) {
            return new ItemPodcastsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTSPODCAST: {
          if ("layout/item_podcasts_podcast_0".equals(tag)) {
            return new ItemPodcastsPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcasts_podcast is invalid. Received: " + tag);
        }
        // Case 83 is item_poll. Any tag that reaches this point is non-null because of the earlier
        // check, so the only remaining failure is a mismatch, which throws with the tag in the
        // message.
        case  LAYOUT_ITEMPOLL: {
          if ("layout/item_poll_0".equals(tag)) {
            return new ItemPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLEMPTY: {
          if ("layout/item_poll_empty_0".equals(tag)) {
            return new ItemPollEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLRESULT: {
          if ("layout/item_poll_result_0".equals(tag)) {
            return new ItemPollResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLSHEADER: {
          if ("layout/item_polls_header_0".equals(tag)) {
            return new ItemPollsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_polls_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLSPREVIOUSRESULTS: {
          if ("layout/item_polls_previous_results_0".equals(tag)) {
            return new ItemPollsPreviousResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_polls_previous_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTGOBIG: {
          if ("layout/item_post_go_big_0".equals(tag)) {
            return new ItemPostGoBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_go_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTLARGE: {
          if ("layout/item_post_large_0".equals(tag)) {
            return new ItemPostLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTMEDIUM: {
          if ("layout/item_post_medium_0".equals(tag)) {
            return new ItemPostMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSINGLELARGE: {
          if ("layout/item_post_single_large_0".equals(tag)) {
            return new ItemPostSingleLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_single_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSINGLEPARENT: {
          if ("layout/item_post_single_parent_0".equals(tag)) {
            return new ItemPostSingleParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_single_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTTWOACROSS: {
          if ("layout/item_post_two_across_0".equals(tag)) {
            return new ItemPostTwoAcrossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_two_across is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTVERTICAL: {
          if ("layout/item_post_vertical_0".equals(tag)) {
            return new ItemPostVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDDMRDAY: {
          if ("layout/item_reward_dmr_day_0".equals(tag)) {
            return new ItemRewardDmrDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_dmr_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDDMRTIMES: {
          if ("layout/item_reward_dmr_times_0".equals(tag)) {
            return new ItemRewardDmrTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_dmr_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDEXTRAFIELD: {
          if ("layout/item_reward_extra_field_0".equals(tag)) {
            return new ItemRewardExtraFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_extra_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDPROMOTIME: {
          if ("layout/item_reward_promo_time_0".equals(tag)) {
            return new ItemRewardPromoTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_promo_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDABLE: {
          if ("layout/item_rewardable_0".equals(tag)) {
            return new ItemRewardableBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException, while a missing tag throws a plain
          // RuntimeException. A caller that catches only IllegalArgumentException will not catch
          // the missing-tag case, but catching RuntimeException covers both, because the first is
          // a subclass of the second.
          throw new IllegalArgumentException("The tag for item_rewardable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDABLELIST: {
          if ("layout/item_rewardable_list_0".equals(tag)) {
            return new ItemRewardableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewardable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSHEADER: {
          if ("layout/item_rewards_header_0".equals(tag)) {
            return new ItemRewardsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTORY: {
          if ("layout/item_saved_story_0".equals(tag)) {
            return new ItemSavedStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTORYHEADER: {
          if ("layout/item_saved_story_header_0".equals(tag)) {
            return new ItemSavedStoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_story_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTORYSMALL: {
          if ("layout/item_saved_story_small_0".equals(tag)) {
            return new ItemSavedStorySmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_story_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          if ("layout/item_search_header_0".equals(tag)) {
            return new ItemSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOADMORE: {
          if ("layout/item_search_load_more_0".equals(tag)) {
            return new ItemSearchLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECENT: {
          if ("layout/item_search_recent_0".equals(tag)) {
            return new ItemSearchRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        // This resource is spelled setting, singular, unlike the item_settings_ layouts that
        // follow it, and the expected tag copies that spelling. Writing settings here would make
        // every view of this layout throw.
        case  LAYOUT_ITEMSETTINGNOTIFICATIONCATEGORY: {
          if ("layout/item_setting_notification_category_0".equals(tag)) {
            return new ItemSettingNotificationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_notification_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSEMAILHEADER: {
          if ("layout/item_settings_email_header_0".equals(tag)) {
            return new ItemSettingsEmailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_email_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSFOOTER: {
          if ("layout/item_settings_footer_0".equals(tag)) {
            return new ItemSettingsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSHEADER: {
          if ("layout/item_settings_header_0".equals(tag)) {
            return new ItemSettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSOPTIN: {
          if ("layout/item_settings_opt_in_0".equals(tag)) {
            return new ItemSettingsOptInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_opt_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTRAFFICHEADER: {
          if ("layout/item_settings_traffic_header_0".equals(tag)) {
            return new ItemSettingsTrafficHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_traffic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEDAY: {
          if ("layout/item_timeline_day_0".equals(tag)) {
            return new ItemTimelineDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINESHOW: {
          if ("layout/item_timeline_show_0".equals(tag)) {
            return new ItemTimelineShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINESHOWLOADMORE: {
          if ("layout/item_timeline_show_load_more_0".equals(tag)) {
            return new ItemTimelineShowLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_show_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICAREA: {
          if ("layout/item_traffic_area_0".equals(tag)) {
            return new ItemTrafficAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICHEADER: {
          if ("layout/item_traffic_header_0".equals(tag)) {
            return new ItemTrafficHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICINCIDENT: {
          if ("layout/item_traffic_incident_0".equals(tag)) {
            return new ItemTrafficIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICMETRO: {
          if ("layout/item_traffic_metro_0".equals(tag)) {
            return new ItemTrafficMetroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_metro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGNUP: {
          if ("layout/item_traffic_sign_up_0".equals(tag)) {
            return new ItemTrafficSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMULTIPLE: {
          if ("layout/item_video_multiple_0".equals(tag)) {
            return new ItemVideoMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSINGLE: {
          if ("layout/item_video_single_0".equals(tag)) {
            return new ItemVideoSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOVERTICAL: {
          if ("layout/item_video_vertical_0".equals(tag)) {
            return new ItemVideoVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERFORECAST: {
          if ("layout/item_weather_forecast_0".equals(tag)) {
            return new ItemWeatherForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERLOCATION: {
          if ("layout/item_weather_location_0".equals(tag)) {
            return new ItemWeatherLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_location is invalid. Received: " + tag);
        }
        // Constant 129 is the last case. The switch has no default and needs none: the lookup
        // yields either 0 or one of the 129 values, each value has a case above, and 0 never
        // reaches the switch.
        case  LAYOUT_ITEMWEATHERLOCATIONSHEADER: {
          if ("layout/item_weather_locations_header_0".equals(tag)) {
            return new ItemWeatherLocationsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_locations_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws inside the switch. Null tells the caller that this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Overload for a binding built from several root views, with the tag read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the layout table or any tag is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same gate as in the single-view variant: ids not in the table go straight to the final null.
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws, even though nothing after this
        // check uses the tag value.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so the method never builds a binding: every path either returns
      // null or throws the missing-tag exception above. Supporting a multi-view layout would mean
      // adding a case here with its own tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of an exception. 0 is the platform's null resource id and is also
    // the value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that class, so the first
    // call fills its 129 entries. HashMap.get yields null for any tag not listed, such as
    // layout/item_poll_1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes a found value and otherwise gives 0, so callers cannot tell a null
    // tag from an unknown one. Example: layout/item_poll_0 returns R.layout.item_poll, while the
    // bare name item_poll, without the prefix and suffix, returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property index to its name through InnerBrLookup; the first call here triggers
   * that class's initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index it does not hold. Indexes outside 0 to 17, such as
    // 18 or -1, therefore give null, and this method passes that null on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call. Nothing is cached, and the
   * capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base adapters mapper goes first, followed by a mapper from a
    // separate package. The ArrayList keeps insertion order, so callers see the entries in that
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavaren.qrreader.DataBinderMapperImpl());
    // Each caller receives its own mutable ArrayList, so changes to one returned list cannot
    // affect the result of a later call.
    return result;
  }

  /**
   * Lazy holder for the property-name table. Its static block runs the first time sKeys is read,
   * exactly once and under the JVM's class initialization lock, so concurrent first calls to
   * convertBrIdToString still see a complete table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches keys 0 to 17, all of which are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Index 0 is _all, the only name beginning with an underscore; indexes 1 to 17 follow in
      // ASCII order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "downloaded");
      sKeys.put(2, "expanded");
      // Example: convertBrIdToString(3) returns item, and convertBrIdToString(17), the highest
      // index, returns viewModel.
      sKeys.put(3, "item");
      sKeys.put(4, "itemKey");
      sKeys.put(5, "itemProgress");
      sKeys.put(6, "itemTime");
      sKeys.put(7, "listener");
      sKeys.put(8, "loading");
      sKeys.put(9, "progress");
      sKeys.put(10, "provider");
      sKeys.put(11, "rewardProgress");
      sKeys.put(12, "rv");
      sKeys.put(13, "saved");
      sKeys.put(14, "time1");
      sKeys.put(15, "time2");
      sKeys.put(16, "trash");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-resource table, initialized on the first getLayoutId call with a
   * non-null tag. Its 129 keys are the exact strings getDataBinder accepts, so any tag accepted
   * there maps back here to the layout id that selected its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 129 up to 256 buckets. At the default load factor
     * of 0.75 that gives a resize threshold of 192, so the 129 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each key is layout/ plus the resource name plus _0, matching the literal in the
      // corresponding case of getDataBinder. A typo in either place makes getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_geolocation_list_0", R.layout.activity_geolocation_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/fragment_aptivada_0", R.layout.fragment_aptivada);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_episodes_0", R.layout.fragment_episodes);
      sKeys.put("layout/fragment_feedback_form_0", R.layout.fragment_feedback_form);
      sKeys.put("layout/fragment_gallery_image_0", R.layout.fragment_gallery_image);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      // Example round trip: layout/fragment_home_0 maps to R.layout.fragment_home, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 10, and case 10 accepts exactly this string. Going from
      // tag to id to binding ends on the same layout.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_poll_0", R.layout.fragment_live_poll);
      sKeys.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_news_post_0", R.layout.fragment_news_post);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_podcast_card_0", R.layout.fragment_podcast_card);
      sKeys.put("layout/fragment_podcasts_0", R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_poll_result_0", R.layout.fragment_poll_result);
      sKeys.put("layout/fragment_polls_0", R.layout.fragment_polls);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_small_player_0", R.layout.fragment_small_player);
      sKeys.put("layout/fragment_traffic_0", R.layout.fragment_traffic);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/include_weather_header_0", R.layout.include_weather_header);
      sKeys.put("layout/include_weather_radar_0", R.layout.include_weather_radar);
      sKeys.put("layout/include_weather_report_0", R.layout.include_weather_report);
      sKeys.put("layout/item_alarm_0", R.layout.item_alarm);
      sKeys.put("layout/item_alarm_footer_0", R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", R.layout.item_alarm_header);
      sKeys.put("layout/item_article_history_0", R.layout.item_article_history);
      sKeys.put("layout/item_category_load_more_0", R.layout.item_category_load_more);
      sKeys.put("layout/item_category_medium_0", R.layout.item_category_medium);
      sKeys.put("layout/item_category_post_large_0", R.layout.item_category_post_large);
      sKeys.put("layout/item_category_post_small_0", R.layout.item_category_post_small);
      sKeys.put("layout/item_category_two_across_0", R.layout.item_category_two_across);
      sKeys.put("layout/item_connatix_video_0", R.layout.item_connatix_video);
      sKeys.put("layout/item_downloads_header_0", R.layout.item_downloads_header);
      sKeys.put("layout/item_drawer_header_0", R.layout.item_drawer_header);
      sKeys.put("layout/item_drawer_horizontal_container_0", R.layout.item_drawer_horizontal_container);
      sKeys.put("layout/item_drawer_podcast_0", R.layout.item_drawer_podcast);
      sKeys.put("layout/item_drawer_slider_container_0", R.layout.item_drawer_slider_container);
      sKeys.put("layout/item_drawer_traffic_container_0", R.layout.item_drawer_traffic_container);
      sKeys.put("layout/item_drawer_traffic_incident_0", R.layout.item_drawer_traffic_incident);
      sKeys.put("layout/item_drawer_vertical_container_0", R.layout.item_drawer_vertical_container);
      sKeys.put("layout/item_eligible_song_0", R.layout.item_eligible_song);
      sKeys.put("layout/item_email_signup_0", R.layout.item_email_signup);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_episodes_header_0", R.layout.item_episodes_header);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
      sKeys.put("layout/item_feedback_live_polls_0", R.layout.item_feedback_live_polls);
      sKeys.put("layout/item_feedback_social_links_0", R.layout.item_feedback_social_links);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_gallery_picker_0", R.layout.item_gallery_picker);
      sKeys.put("layout/item_geolocation_0", R.layout.item_geolocation);
      sKeys.put("layout/item_help_in_app_0", R.layout.item_help_in_app);
      sKeys.put("layout/item_help_url_0", R.layout.item_help_url);
      sKeys.put("layout/item_home_ad_0", R.layout.item_home_ad);
      sKeys.put("layout/item_home_divider_0", R.layout.item_home_divider);
      sKeys.put("layout/item_live_poll_checkbox_0", R.layout.item_live_poll_checkbox);
      sKeys.put("layout/item_live_poll_radio_button_0", R.layout.item_live_poll_radio_button);
      sKeys.put("layout/item_menu_divider_0", R.layout.item_menu_divider);
      sKeys.put("layout/item_menu_header_0", R.layout.item_menu_header);
      sKeys.put("layout/item_menu_heading_0", R.layout.item_menu_heading);
      sKeys.put("layout/item_menu_in_app_0", R.layout.item_menu_in_app);
      sKeys.put("layout/item_menu_social_links_0", R.layout.item_menu_social_links);
      sKeys.put("layout/item_menu_unknown_0", R.layout.item_menu_unknown);
      sKeys.put("layout/item_news_related_story_0", R.layout.item_news_related_story);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notifications_header_0", R.layout.item_notifications_header);
      sKeys.put("layout/item_notifications_load_more_0", R.layout.item_notifications_load_more);
      sKeys.put("layout/item_podcast_episode_featured_0", R.layout.item_podcast_episode_featured);
      sKeys.put("layout/item_podcast_episode_multiple_0", R.layout.item_podcast_episode_multiple);
      sKeys.put("layout/item_podcast_episode_single_0", R.layout.item_podcast_episode_single);
      sKeys.put("layout/item_podcasts_header_0", R.layout.item_podcasts_header);
      sKeys.put("layout/item_podcasts_podcast_0", R.layout.item_podcasts_podcast);
      // layout/item_poll_0 maps to R.layout.item_poll. A duplicate key here would silently
      // overwrite the earlier value, since HashMap.put replaces an existing mapping.
      sKeys.put("layout/item_poll_0", R.layout.item_poll);
      sKeys.put("layout/item_poll_empty_0", R.layout.item_poll_empty);
      sKeys.put("layout/item_poll_result_0", R.layout.item_poll_result);
      sKeys.put("layout/item_polls_header_0", R.layout.item_polls_header);
      sKeys.put("layout/item_polls_previous_results_0", R.layout.item_polls_previous_results);
      sKeys.put("layout/item_post_go_big_0", R.layout.item_post_go_big);
      sKeys.put("layout/item_post_large_0", R.layout.item_post_large);
      sKeys.put("layout/item_post_medium_0", R.layout.item_post_medium);
      sKeys.put("layout/item_post_single_large_0", R.layout.item_post_single_large);
      sKeys.put("layout/item_post_single_parent_0", R.layout.item_post_single_parent);
      sKeys.put("layout/item_post_two_across_0", R.layout.item_post_two_across);
      sKeys.put("layout/item_post_vertical_0", R.layout.item_post_vertical);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_reward_dmr_day_0", R.layout.item_reward_dmr_day);
      sKeys.put("layout/item_reward_dmr_times_0", R.layout.item_reward_dmr_times);
      sKeys.put("layout/item_reward_extra_field_0", R.layout.item_reward_extra_field);
      sKeys.put("layout/item_reward_promo_time_0", R.layout.item_reward_promo_time);
      sKeys.put("layout/item_rewardable_0", R.layout.item_rewardable);
      sKeys.put("layout/item_rewardable_list_0", R.layout.item_rewardable_list);
      sKeys.put("layout/item_rewards_header_0", R.layout.item_rewards_header);
      sKeys.put("layout/item_saved_story_0", R.layout.item_saved_story);
      sKeys.put("layout/item_saved_story_header_0", R.layout.item_saved_story_header);
      sKeys.put("layout/item_saved_story_small_0", R.layout.item_saved_story_small);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_load_more_0", R.layout.item_search_load_more);
      sKeys.put("layout/item_search_recent_0", R.layout.item_search_recent);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_setting_notification_category_0", R.layout.item_setting_notification_category);
      sKeys.put("layout/item_settings_email_header_0", R.layout.item_settings_email_header);
      sKeys.put("layout/item_settings_footer_0", R.layout.item_settings_footer);
      sKeys.put("layout/item_settings_header_0", R.layout.item_settings_header);
      sKeys.put("layout/item_settings_opt_in_0", R.layout.item_settings_opt_in);
      sKeys.put("layout/item_settings_traffic_header_0", R.layout.item_settings_traffic_header);
      sKeys.put("layout/item_timeline_day_0", R.layout.item_timeline_day);
      sKeys.put("layout/item_timeline_show_0", R.layout.item_timeline_show);
      sKeys.put("layout/item_timeline_show_load_more_0", R.layout.item_timeline_show_load_more);
      sKeys.put("layout/item_traffic_area_0", R.layout.item_traffic_area);
      sKeys.put("layout/item_traffic_header_0", R.layout.item_traffic_header);
      sKeys.put("layout/item_traffic_incident_0", R.layout.item_traffic_incident);
      sKeys.put("layout/item_traffic_metro_0", R.layout.item_traffic_metro);
      sKeys.put("layout/item_traffic_sign_up_0", R.layout.item_traffic_sign_up);
      sKeys.put("layout/item_video_multiple_0", R.layout.item_video_multiple);
      sKeys.put("layout/item_video_single_0", R.layout.item_video_single);
      sKeys.put("layout/item_video_vertical_0", R.layout.item_video_vertical);
      sKeys.put("layout/item_weather_forecast_0", R.layout.item_weather_forecast);
      sKeys.put("layout/item_weather_location_0", R.layout.item_weather_location);
      // This is the last of the 129 keys. Its resource id is the one put with value 129 in
      // INTERNAL_LAYOUT_ID_LOOKUP, so the two tables end on the same layout.
      sKeys.put("layout/item_weather_locations_header_0", R.layout.item_weather_locations_header);
    }
  }
}
