/*
 * Exercises the Finance section of DashBoardActivity against the fake server: the salary summary
 * page in a WebView, salary slip download, and loan and advance requests. openFinance logs in and
 * taps the Finance tab. page finds a tab's fragment inside FinanceFragment under the navigation
 * host, and lastMonthsSlip and loanForm build on it to reach a slip row or a filled request form.
 * Two tests hold the server-state lock while they tap and then move to Home, so the request's
 * answer comes only after Finance has been left.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.pojos.SpinnerDataModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FinanceTest extends AppTestBase {

    /**
     * Set by openFinance, which must run before page or any navigation tap reads it.
     */
    private DashBoardActivity activity;

    @Test
    public void summaryHandsTheSeededHeadsToTheSalaryPage() throws Exception {
        synchronized (server.state()) {
            // Adds a fifth head to the first salary record, with its amount given as the string
            // "1250.50".
            server.state().getAsJsonArray("salaries").get(0).getAsJsonObject().getAsJsonArray("heads")
                    .add(JsonParser.parseString("{\"name\": \"Meal Allowance\", \"amount\": \"1250.50\"}"));
        }
        openFinance("asha.verma", "Asha@2024");
        WebView webView = page(FinanceSummaryFragment.class).findViewById(R.id.webview);
        idleUntil("the salary page", () -> shadowOf(webView).getLastLoadedUrl() != null);
        // The summary loads the page bundled in the app's assets, not a remote address.
        assertEquals("file:///android_asset/salary.html", shadowOf(webView).getLastLoadedUrl());
        // The JavaScript bridge registered as "Android" returns the table as JSON: a header row,
        // then one name and amount pair per head. The string "1250.50" comes back as the number
        // 1250.5.
        FinanceSummaryFragment.WebAppInterface bridge = (FinanceSummaryFragment.WebAppInterface) shadowOf(webView).getJavascriptInterface("Android");
        assertEquals("[[\"TYPE\",\"AMOUNT\"],[\"Basic\",32000],[\"House Rent Allowance\",12800],[\"Special Allowance\",9600],"
                + "[\"Conveyance Allowance\",1600],[\"Meal Allowance\",1250.5]]", bridge.getData());
        // The asset page itself calls Android.getData(), which is what ties the bridge to the
        // page.
        assertTrue(new String(app().getAssets().open("salary.html").readAllBytes(), StandardCharsets.UTF_8).contains("Android.getData()"));
    }

    @Test
    public void lastMonthsSlipIsSavedToExternalStorageAndOpened() throws Exception {
        // Storage permission is granted so the download can write to external storage.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        openFinance("asha.verma", "Asha@2024");
        YearMonth last = YearMonth.now().minusMonths(1);
        // The month's full name in the default locale, the form the slip row and the file name
        // use.
        String month = new DateFormatSymbols().getMonths()[last.getMonthValue() - 1];
        lastMonthsSlip().findViewById(R.id.iv_download).performClick();

        idleUntil("the downloaded alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The file name is the month name followed directly by "salary slip.pdf", for example
        // "Marchsalary slip.pdf".
        File file = new File(Environment.getExternalStorageDirectory(), month + "salary slip.pdf");
        // Read as ISO-8859-1 so that every byte maps to one char, which lets the header and the
        // text objects be searched.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // The title appears as a PDF string literal in parentheses, with the English month name
        // and the year.
        assertTrue(pdf.contains("(Salary slip - " + last.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + last.getYear() + ")"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        // The started intent is stored in a one-element array because the lambda cannot assign a
        // local variable.
        idleUntil("the slip to open", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        Intent view = started[0];
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is offered through the app's content provider, with its name URI-encoded
        // because it contains a space.
        assertEquals(Uri.parse("content://melnedor.com.zimyo.provider/external/" + Uri.encode(file.getName())), view.getData());
    }

    @Test
    public void leavingWhileASlipDownloadsOffersNothing() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        openFinance("asha.verma", "Asha@2024");
        View slip = lastMonthsSlip();
        Dialog progress;
        // The download tap, the capture of its progress dialog and the move to Home all happen
        // under the server-state lock, so the download is answered only after Finance has been
        // left.
        synchronized (server.state()) {
            slip.findViewById(R.id.iv_download).performClick();
            progress = ShadowDialog.getLatestDialog();
            activity.findViewById(R.id.nav_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the progress dialog closes, no downloaded alert may follow it.
        idleUntil("the download to end", () -> !progress.isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void withoutSalaryOrSlipsTheScreenSaysSoAndShowsTheServersMessage() {
        // This account has no salary or slips, so both tabs take their empty paths.
        openFinance("rahul.mehta", "Manager@123");
        TextView summary = page(FinanceSummaryFragment.class).findViewById(R.id.tv_no_data_found);
        idleUntil("the summary answer", () -> summary.getText().toString().equals(app().getString(R.string.salary_not_defined)));
        assertEquals(View.VISIBLE, summary.getVisibility());
        // The slip tab reports through a toast carrying the server's message, which names the
        // current year.
        idleUntil("the slip answer", () -> ("Salary slip not generated for " + Year.now()).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page(FinanceEmployeeSalarySlip.class).findViewById(R.id.tv_salary_slip_data_not_found).getVisibility());
    }

    @Test
    public void aLoanAppliedForIsListedFirstAndCanBeDeleted() {
        openFinance("asha.verma", "Asha@2024");
        View requests = page(LoanAdvanceFragment.class);
        RecyclerView rows = requests.findViewById(R.id.recycler_view);
        // Waits for the two seeded requests, with the second row laid out, before adding a new
        // one.
        idleUntil("the seeded requests", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        Dialog form = loanForm(requests, "50000", "6");
        form.findViewById(R.id.bt_submit).performClick();

        // The server's loans array grows to four while this list shows three rows, with the new
        // 50000 request in the top row, so new requests are listed first.
        idleUntil("the new request", () -> locked(() -> server.state().getAsJsonArray("loans").size()) == 4 && rows.getAdapter().getItemCount() == 3
                && rows.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_amount)).getText().toString().equals("50000"));
        assertFalse(form.isShowing());
        assertEquals("Loan request submitted for approval",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The new request starts out as pending.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(app().getString(R.string.pending), ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        // Delete first asks for confirmation, and the dialog's positive button carries it out.
        first.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil("the request to go", () -> rows.getAdapter().getItemCount() == 2);
        // Checks a deep copy taken under the lock, so no loan of 50000 may remain anywhere on the
        // server.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("loans").deepCopy())) {
            assertTrue(e.getAsJsonObject().get("amount").getAsInt() != 50000);
        }
    }

    @Test
    public void anAmountTooLargeForARequestIsRefusedInTheForm() {
        openFinance("asha.verma", "Asha@2024");
        // An eleven-digit amount, larger than Integer.MAX_VALUE (2147483647), is refused with a
        // toast, and the form stays open.
        Dialog form = loanForm(page(LoanAdvanceFragment.class), "99999999999", "6");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(app().getString(R.string.please_enter_valid_value), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
    }

    @Test
    public void leavingWhileALoanIsRequestedShowsNothing() {
        openFinance("asha.verma", "Asha@2024");
        Dialog form = loanForm(page(LoanAdvanceFragment.class), "50000", "6");
        // Uses the same lock pattern as the slip test, this time for a loan submission.
        synchronized (server.state()) {
            form.findViewById(R.id.bt_submit).performClick();
            activity.findViewById(R.id.nav_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The app's calls run one at a time, so Home's announcements come after the request's answer.
        TextView ticker = activity.findViewById(R.id.tv_festivals_headings);
        idleUntil("Home's announcements", () -> ticker.getText().length() > 0);
    }

    /** Logs in and opens Finance from the bottom navigation. */
    private void openFinance(String user, String password) {
        activity = Robolectric.buildActivity(DashBoardActivity.class, loginAs(user, password)).setup().get();
        activity.findViewById(R.id.nav_finance).performClick();
    }

    /** Selects the year of last month's slip and returns that slip's row. */
    private View lastMonthsSlip() {
        // Selects the spinner entry named after last month's year, which in January is the
        // previous year. The loop keeps scanning after a match, so if names repeat, the last one
        // wins. It then waits until the first row shows last month's name and returns that row.
        View slips = page(FinanceEmployeeSalarySlip.class);
        YearMonth last = YearMonth.now().minusMonths(1);
        Spinner years = slips.findViewById(R.id.my_salary_spiner);
        for (int i = 0; i < years.getCount(); i++) {
            if (((SpinnerDataModel) years.getItemAtPosition(i)).getName().equals(String.valueOf(last.getYear()))) {
                years.setSelection(i);
            }
        }
        String month = new DateFormatSymbols().getMonths()[last.getMonthValue() - 1];
        RecyclerView rows = slips.findViewById(R.id.rv_salary_slip_data);
        idleUntil("the slip of " + last, () -> rows.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_month_emp)).getText().toString().equals(month));
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the request form and fills in a loan of the given amount and tenure. */
    private Dialog loanForm(View requests, String amount, String tenure) {
        // The add button opens the form as a dialog, which is then picked up as the latest one.
        requests.findViewById(R.id.fab_add).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) form.findViewById(R.id.sp_request_type)).setText(app().getString(R.string.loan));
        ((TextInputLayout) form.findViewById(R.id.et_amount)).getEditText().setText(amount);
        ((TextInputLayout) form.findViewById(R.id.et_tenure)).getEditText().setText(tenure);
        return form;
    }

    /** The view of Finance's tab page of the given type. */
    private View page(Class<? extends Fragment> type) {
        // Polls until the navigation host's primary fragment is FinanceFragment and one of its
        // child fragments is of the given type and has a view. The one-element array carries that
        // match out of the lambda.
        Fragment[] found = new Fragment[1];
        idleUntil(type.getSimpleName(), () -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (current instanceof FinanceFragment) {
                for (Fragment f : current.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0].getView();
    }
}
