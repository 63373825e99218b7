package com.quavaren.wtop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main layout, its navigation host and the navigation graph, as the resource step links them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** The app theme around activity_main; the graph's screens are plain fragments here. */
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
            setContentView(R.layout.activity_main);
        }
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
        assertTrue(activity.findViewById(R.id.nav_view) != null);
    }
}
