package com.quavaren.wtop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.quavaren.wtop.databinding.ActivityMainBinding;
import com.quavaren.wtop.databinding.ActivityMainBindingImpl;
import com.quavaren.wtop.databinding.FragmentAptivadaBindingImpl;
import com.quavaren.wtop.databinding.FragmentGalleryImageBindingImpl;
import com.quavaren.wtop.databinding.ItemDrawerTrafficIncidentBindingImpl;
import com.quavaren.wtop.databinding.ItemTimelineShowBindingImpl;
import com.quavaren.wtop.databinding.ItemWeatherForecastBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main layout, its navigation host and the navigation graph, as the resource step links them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** activity_main and its binding class in the app theme; the graph's screens are plain fragments here. */
    public static class MainLayoutActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_WTOP2024);
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @NonNull
                @Override
                public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                    return className.startsWith("androidx.") ? super.instantiate(classLoader, className) : new Fragment();
                }
            });
            super.onCreate(savedInstanceState);
            binding = new ActivityMainBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_main, null));
            binding.setLifecycleOwner(this);
            setContentView(binding.getRoot());
        }

        ActivityMainBinding binding;
    }

    @Test
    public void mainLayoutHostsTheGraphAtHome() {
        MainLayoutActivity activity = Robolectric.buildActivity(MainLayoutActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = host.getNavController();
        assertEquals(R.id.mobile_navigation, navController.getGraph().getId());
        assertEquals(R.id.navigation_home, navController.getCurrentDestination().getId());
        // a global action with its default arguments, as MobileNavigationDirections gives them
        navController.navigate(R.id.action_global_navigation_news_category);
        assertEquals(R.id.navigation_news_category, navController.getCurrentDestination().getId());
        activity.binding.executePendingBindings();
        assertSame(activity.findViewById(R.id.nav_view), activity.binding.navView);
        assertSame(host.requireView().getParent(), activity.binding.navHostFragmentActivityMain);
    }

    /**
     * One data-binding layout of each screen family maps onto its binding class (slots, tags, ids, view classes) and
     * binds with no variables set. The Impls are built directly: DataBindingUtil needs the merged mapper, which
     * builds only once every binding class does.
     */
    @Test
    public void familyLayoutsMapOntoTheirBindings() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_WTOP2024);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // home: a traffic drawer row
        View row = inflater.inflate(R.layout.item_drawer_traffic_incident, parent, false);
        ItemDrawerTrafficIncidentBindingImpl home = new ItemDrawerTrafficIncidentBindingImpl(null, row);
        assertSame(row.findViewById(R.id.text_traffic_incident_header), home.textTrafficIncidentHeader);
        // post: its gallery page
        View page = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
        FragmentGalleryImageBindingImpl post = new FragmentGalleryImageBindingImpl(null, page);
        assertSame(page.findViewById(R.id.web_gallery_image), post.webGalleryImage);
        // player: the live card's timeline row
        View show = inflater.inflate(R.layout.item_timeline_show, parent, false);
        ItemTimelineShowBindingImpl player = new ItemTimelineShowBindingImpl(null, show);
        assertSame(show.findViewById(R.id.text_timeline_show_time), player.textTimelineShowTime);
        // reward: the promo page of a partner contest
        View promo = inflater.inflate(R.layout.fragment_aptivada, parent, false);
        FragmentAptivadaBindingImpl reward = new FragmentAptivadaBindingImpl(null, promo);
        assertSame(promo.findViewById(R.id.webview_aptivada), reward.webviewAptivada);
        // weather: a forecast row
        View forecast = inflater.inflate(R.layout.item_weather_forecast, parent, false);
        ItemWeatherForecastBindingImpl weather = new ItemWeatherForecastBindingImpl(null, forecast);
        assertSame(forecast.findViewById(R.id.text_weather_forecast_temperature), weather.textWeatherForecastTemperature);
        for (ViewDataBinding binding : new ViewDataBinding[] {home, post, player, reward, weather}) {
            binding.executePendingBindings();
        }
    }
}
