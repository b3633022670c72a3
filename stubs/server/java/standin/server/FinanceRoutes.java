// Part of the HR server stand-in (HrServer): the employee's salary breakup, salary slips per payroll month (listed by
// year and served as small PDF files), loan and advance requests (stored, listed, deleted while pending) and the
// benefits marketplace (categories, sub-categories and their apps). See about_finance in seed-finance.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class FinanceRoutes {

    static void register(HrServer server) {
        server.route("GET", "/api/v1/get/salary_breakup", true, FinanceRoutes::breakup);
        server.route("GET", "/api/v1/get/salary_slip_download/{year}", true, FinanceRoutes::slips);
        server.route("GET", "/salary_slip/{employee}/{year}/{month}.pdf", false, FinanceRoutes::slipFile);
        server.route("GET", "/api/v2/get_loan_advance_summary", true, FinanceRoutes::loans);
        server.route("POST", "/api/v2/apply_loan_advance", true, FinanceRoutes::applyLoan);
        server.route("GET", "/api/v2/delete_loan_advance/{id}", true, FinanceRoutes::deleteLoan);
        server.route("GET", "/benefits/emp_api/apps", true, FinanceRoutes::marketplace);
    }

    /** The employee's monthly salary heads (empty when no salary is defined). */
    private static HrServer.Reply breakup(HrServer.Call call) {
        JsonObject salary = call.server.find("salaries", "employee_id", call.employee.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("HEADS", salary == null ? new JsonArray() : salary.getAsJsonArray("heads"));
        return new HrServer.Reply("Success", data);
    }

    /** The employee's slips whose payroll month falls in {year}, newest month first; none is an error with a message. */
    private static HrServer.Reply slips(HrServer.Call call) {
        int year = call.intParam("year");
        int me = call.employee.get("id").getAsInt();
        List<YearMonth> months = new ArrayList<>();
        for (YearMonth month : slipMonths(call.server, me)) {
            if (month.getYear() == year) {
                months.add(month);
            }
        }
        if (months.isEmpty()) {
            throw new HrServer.Failure(404, "Salary slip not generated for " + year);
        }
        months.sort((a, b) -> b.compareTo(a));
        JsonArray slips = new JsonArray();
        for (YearMonth month : months) {
            JsonObject out = new JsonObject();
            out.addProperty("PAYROLL_MONTH", String.valueOf(month.getMonthValue()));
            out.addProperty("PAYROLL_YEAR", String.valueOf(year));
            out.addProperty("SALARY_SLIP", call.server.url() + "/salary_slip/" + me + "/" + year + "/" + month.getMonthValue() + ".pdf");
            slips.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("slip_download", slips);
        return new HrServer.Reply("Success", data);
    }

    /** The slip of one payroll month as a PDF file (the link the slip list gives; fetched without a token). */
    private static HrServer.Reply slipFile(HrServer.Call call) {
        int id = call.intParam("employee");
        YearMonth month;
        try {
            month = YearMonth.of(call.intParam("year"), call.intParam("month"));
        } catch (DateTimeException e) {
            throw new HrServer.Failure(404, "No such salary slip");
        }
        JsonObject employee = call.server.employee(id);
        JsonObject salary = call.server.find("salaries", "employee_id", id);
        if (employee == null || salary == null || !slipMonths(call.server, id).contains(month)) {
            throw new HrServer.Failure(404, "No such salary slip");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Salary slip - " + month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear());
        lines.add(HrServer.name(employee) + " (" + employee.get("emp_id").getAsString() + ")");
        long gross = 0;
        for (JsonElement e : salary.getAsJsonArray("heads")) {
            JsonObject head = e.getAsJsonObject();
            lines.add(head.get("name").getAsString() + ": " + head.get("amount").getAsString());
            gross += head.get("amount").getAsLong();
        }
        lines.add("Gross: " + gross);
        return new HrServer.Reply(pdf(lines));
    }

    /** The employee's loan and advance requests (under the key "result"). */
    private static HrServer.Reply loans(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        JsonArray result = new JsonArray();
        for (JsonElement e : call.server.list("loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (loan.get("employee_id").getAsInt() != me) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("LOAN_ID", loan.get("id").getAsInt());
            out.addProperty("EMPLOYEE_ID", me);
            out.addProperty("REQUEST_TYPE", loan.get("type").getAsInt());
            out.addProperty("LOAN_AMOUNT", loan.get("amount").getAsInt());
            out.addProperty("TENURE", loan.get("tenure").getAsInt());
            out.addProperty("REQUEST_STATUS", loan.get("status").getAsInt());
            out.addProperty("APPROVED_AMOUNT", loan.get("approved_amount").getAsInt());
            out.addProperty("APPROVED_TENURE", loan.get("approved_tenure").getAsInt());
            out.addProperty("REQUEST_DATE", LocalDate.parse(loan.get("date").getAsString()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                    + " " + loan.get("time").getAsString());
            result.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return new HrServer.Reply("Success", data);
    }

    /** Stores a pending request: REQUEST_TYPE 1 (loan) or 2 (advance), AMOUNT and TENURE (months) above zero. */
    private static HrServer.Reply applyLoan(HrServer.Call call) {
        int type = call.body.has("REQUEST_TYPE") ? call.body.get("REQUEST_TYPE").getAsInt() : 0;
        int amount = call.body.has("AMOUNT") ? call.body.get("AMOUNT").getAsInt() : 0;
        int tenure = call.body.has("TENURE") ? call.body.get("TENURE").getAsInt() : 0;
        if (type != 1 && type != 2) {
            throw new HrServer.Failure(400, "Please select loan or advance");
        }
        if (amount <= 0 || tenure <= 0) {
            throw new HrServer.Failure(400, "Amount and tenure must be more than zero");
        }
        int id = 0;
        for (JsonElement e : call.server.list("loans")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject loan = new JsonObject();
        loan.addProperty("id", id + 1);
        loan.addProperty("employee_id", call.employee.get("id").getAsInt());
        loan.addProperty("type", type);
        loan.addProperty("amount", amount);
        loan.addProperty("tenure", tenure);
        loan.addProperty("status", 0);
        loan.addProperty("approved_amount", 0);
        loan.addProperty("approved_tenure", 0);
        loan.addProperty("date", LocalDate.now().toString());
        loan.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        call.server.list("loans").add(loan);
        return new HrServer.Reply((type == 1 ? "Loan" : "Advance") + " request submitted for approval", new JsonObject());
    }

    /** Removes one of the employee's requests while it is still pending. */
    private static HrServer.Reply deleteLoan(HrServer.Call call) {
        int id = call.intParam("id");
        for (JsonElement e : call.server.list("loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (loan.get("id").getAsInt() == id && loan.get("employee_id").getAsInt() == call.employee.get("id").getAsInt()) {
                if (loan.get("status").getAsInt() != 0) {
                    throw new HrServer.Failure(400, "Only a pending request can be deleted");
                }
                call.server.list("loans").remove(loan);
                return new HrServer.Reply("Request deleted", new JsonObject());
            }
        }
        throw new HrServer.Failure(404, "No such request");
    }

    /** The marketplace tree: each category with its sub-categories, each with its apps. */
    private static HrServer.Reply marketplace(HrServer.Call call) {
        JsonArray categories = new JsonArray();
        for (JsonElement c : call.server.list("fintech_categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray subCategories = new JsonArray();
            for (JsonElement s : call.server.list("fintech_sub_categories")) {
                JsonObject sub = s.getAsJsonObject();
                if (sub.get("category_id").getAsInt() != category.get("id").getAsInt()) {
                    continue;
                }
                JsonArray apps = new JsonArray();
                for (JsonElement a : call.server.list("fintech_apps")) {
                    JsonObject app = a.getAsJsonObject();
                    if (app.get("sub_category_id").getAsInt() == sub.get("id").getAsInt()) {
                        apps.add(app(app, category, sub));
                    }
                }
                JsonObject outSub = new JsonObject();
                outSub.addProperty("ID", sub.get("id").getAsInt());
                outSub.addProperty("CAT_ID", category.get("id").getAsInt());
                outSub.addProperty("SUB_NAME", sub.get("name").getAsString());
                outSub.add("apps", apps);
                subCategories.add(outSub);
            }
            JsonObject out = new JsonObject();
            out.addProperty("CAT_ID", category.get("id").getAsInt());
            out.addProperty("CAT_NAME", category.get("name").getAsString());
            out.add("sub_categories", subCategories);
            categories.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("products", categories);
        return new HrServer.Reply("Success", data);
    }

    // ---- helpers

    private static JsonObject app(JsonObject app, JsonObject category, JsonObject sub) {
        JsonObject partner = new JsonObject();
        partner.addProperty("PARTNER_NAME", app.get("partner").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("APP_ID", app.get("id").getAsInt());
        out.addProperty("APP_NAME", app.get("name").getAsString());
        out.addProperty("APP_DESCRIPTION", app.get("description").getAsString());
        out.addProperty("DISPLAY_TEXT", app.get("display_text").getAsString());
        out.addProperty("SSO_URL", app.get("sso_url").getAsString());
        out.addProperty("EMPLOYEE_CONSENT_NEEDED", app.get("consent_needed").getAsBoolean());
        out.addProperty("APP_CATEGORY", category.get("id").getAsInt());
        out.addProperty("APP_SUB_CATEGORY", sub.get("id").getAsInt());
        out.add("partner", partner);
        out.add("sHORTDESCRIPTION", app.get("short_description"));
        return out;
    }

    /** The payroll months the employee has a slip for (months_ago counts back from the current month). */
    private static List<YearMonth> slipMonths(HrServer server, int employeeId) {
        List<YearMonth> months = new ArrayList<>();
        for (JsonElement e : server.list("salary_slips")) {
            JsonObject slip = e.getAsJsonObject();
            if (slip.get("employee_id").getAsInt() == employeeId) {
                months.add(YearMonth.now().minusMonths(slip.get("months_ago").getAsInt()));
            }
        }
        return months;
    }

    /** A one-page PDF with the lines as text. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
