package com.quavaren.wtop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.quavaren.hubbard.widget.binding.BaseViewHolder;
import com.quavaren.hubbard.widget.binding.SingleItemAdapter;
import com.quavaren.wtop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A data-binding row as the app makes one: SingleItemAdapter inflates the layout through
 * DataBindingUtil (merged mapper, the app's mapper, the root tag) and binds its item as variable 3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void recentSearchRowShowsItsBoundText() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_WTOP2024);
        SingleItemAdapter<String> adapter = new SingleItemAdapter<>("traffic on the beltway", R.layout.item_search_recent, null, null);
        FrameLayout parent = new FrameLayout(context);

        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertTrue(holder.getBinding() instanceof ItemSearchRecentBindingImpl);
        assertEquals("traffic on the beltway", ((TextView) holder.itemView).getText().toString());
    }
}
