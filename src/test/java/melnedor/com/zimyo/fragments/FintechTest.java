/*
 * Walks the fintech catalogue in EssActivity: categories, the sub-categories nested in each
 * category row, the products, the detail page and the partner link. The first test taps rows and
 * follows the navigation graph through the NavController's current destination. The second builds
 * the detail page with newInstance and adds it straight into the activity. The row helper returns
 * null until a position is laid out, which is what the polls wait on.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.activities.EssActivity;
import melnedor.com.zimyo.pojos.FintechProductsPojo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FintechTest extends AppTestBase {

    @Test
    public void aSubCategoryLeadsToItsProductsAndAProductToItsDetailAndPartner() {
        synchronized (server.state()) {
            // A fourth category is added before login, so the list loaded at startup includes it.
            server.state().getAsJsonArray("fintech_categories").add(JsonParser.parseString("{\"id\": 4, \"name\": \"Payments\"}"));
        }
        loginAs("asha.verma", "Asha@2024");
        EssActivity activity = Robolectric.buildActivity(EssActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        RecyclerView categories = activity.findViewById(R.id.rv_main);
        idleUntil("the categories", () -> row(categories, 0) != null);
        assertEquals("Insurance", text(row(categories, 0), R.id.tv_category_name));
        // Rows that are not laid out have no view holder, so the list is scrolled to reach the
        // fourth row and then scrolled back, because the sub-categories sit inside the first row.
        categories.scrollToPosition(3);
        idleUntil("the fourth category", () -> row(categories, 3) != null);
        assertEquals("Payments", text(row(categories, 3), R.id.tv_category_name));
        categories.scrollToPosition(0);
        idleUntil("the first category", () -> row(categories, 0) != null);
        RecyclerView subCategories = row(categories, 0).findViewById(R.id.rv_sub_category);
        idleUntil("the sub-categories", () -> row(subCategories, 0) != null);
        row(subCategories, 0).performClick();

        idleUntil("the product list", () -> nav.getCurrentDestination().getId() == R.id.fintechListCategory);
        RecyclerView products = activity.findViewById(R.id.rv_product);
        // The sub-category that was tapped lists two products and names the toolbar.
        idleUntil("the products", () -> products.getAdapter().getItemCount() == 2 && row(products, 0) != null);
        assertEquals("Health Insurance", ((TextView) activity.findViewById(R.id.tv_toolbar_header_name)).getText().toString());
        assertEquals("Suraksha General", text(row(products, 0), R.id.tv_partner));
        row(products, 0).performClick();

        idleUntil("the detail page", () -> nav.getCurrentDestination().getId() == R.id.fintechDetailPage
                && activity.findViewById(R.id.btn_apply) != null);
        assertEquals("Family Health Cover", ((TextView) activity.findViewById(R.id.tv_toolbar_header_name)).getText().toString());
        View apply = activity.findViewById(R.id.btn_apply);
        // Apply stays disabled until the check box is ticked.
        assertFalse(apply.isEnabled());
        activity.findViewById(R.id.check_box).performClick();
        // No browser is installed, so the partner page opens in the app's own web view.
        shadowOf(app()).checkActivities(true);
        apply.performClick();
        Intent web = nextStarted(CommonWebviewActivity.class);
        // The intent carries the partner address in "param2" and the product name in "param4".
        assertEquals("https://partners.example/suraksha/sso", web.getStringExtra("param2"));
        assertEquals("Family Health Cover", web.getStringExtra("param4"));
    }

    @Test
    public void theDetailPageFromItsFactoryShowsTheProduct() {
        loginAs("asha.verma", "Asha@2024");
        EssActivity activity = Robolectric.buildActivity(EssActivity.class).setup().get();
        // Only three fields are filled; the page shows APP_NAME in the toolbar and DISPLAY_TEXT on
        // the button.
        FintechProductsPojo product = new Gson().fromJson("{\"APP_NAME\": \"Family Health Cover\", \"APP_DESCRIPTION\": \"Cover\", "
                + "\"DISPLAY_TEXT\": \"Apply now\"}", FintechProductsPojo.class);
        FintechDetailPage detail = FintechDetailPage.newInstance(product);
        // commitNow creates the fragment's view before the assertions read it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        assertEquals("Family Health Cover", text(detail.getView(), R.id.tv_toolbar_header_name));
        assertEquals("Apply now", text(detail.getView(), R.id.btn_apply));
    }

    /**
     * Returns null while the position has no view holder, which lets callers poll until the row
     * appears.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
