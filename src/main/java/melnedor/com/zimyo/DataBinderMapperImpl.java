/*
 * Maps Android layout resource ids and root-view tags to data-binding classes, so that an inflated
 * view can be given its matching binding object. A static table turns each R.layout id into a
 * small local index from 1 to 30. getDataBinder switches on that index, checks that the root
 * view's tag names the same layout, and constructs the binding class for it. getLayoutId runs the
 * reverse path, from a tag string back to an R.layout id, through a second table keyed by the same
 * tag strings. Unknown ids and tags give null or 0 rather than an exception, and
 * collectDependencies returns a list holding one further mapper from the androidx base adapters
 * library.
 */
package melnedor.com.zimyo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import melnedor.com.zimyo.databinding.ActivityApplyOdBindingImpl;
import melnedor.com.zimyo.databinding.ActivityApplyRegularization2BindingImpl;
import melnedor.com.zimyo.databinding.ActivityApproval2BindingImpl;
import melnedor.com.zimyo.databinding.ActivityChangePasswordBindingImpl;
import melnedor.com.zimyo.databinding.ActivityLocationPickBindingImpl;
import melnedor.com.zimyo.databinding.ActivityMannualPunchBindingImpl;
import melnedor.com.zimyo.databinding.ActivitySelectEmployeeBindingImpl;
import melnedor.com.zimyo.databinding.DailogLoanAdvanceBindingImpl;
import melnedor.com.zimyo.databinding.DialogDateTimeBindingImpl;
import melnedor.com.zimyo.databinding.DialogLoanDetailBindingImpl;
import melnedor.com.zimyo.databinding.FragmentApproval2BindingImpl;
import melnedor.com.zimyo.databinding.FragmentAttandanceCheckInBindingImpl;
import melnedor.com.zimyo.databinding.FragmentAttandanceSummary2BindingImpl;
import melnedor.com.zimyo.databinding.FragmentAttendenceDialogBindingImpl;
import melnedor.com.zimyo.databinding.FragmentEmployeeSelfServicesBindingImpl;
import melnedor.com.zimyo.databinding.FragmentFinanceSummaryBindingImpl;
import melnedor.com.zimyo.databinding.FragmentFintechDetailPageBindingImpl;
import melnedor.com.zimyo.databinding.FragmentFintechListProductBindingImpl;
import melnedor.com.zimyo.databinding.FragmentHealthBindingImpl;
import melnedor.com.zimyo.databinding.FragmentLoanAdvanceBindingImpl;
import melnedor.com.zimyo.databinding.FragmentProfileSettingsBindingImpl;
import melnedor.com.zimyo.databinding.RowEmployeesBindingImpl;
import melnedor.com.zimyo.databinding.RowFintechCategoriesBindingImpl;
import melnedor.com.zimyo.databinding.RowFintechListBindingImpl;
import melnedor.com.zimyo.databinding.RowFintechProductListBindingImpl;
import melnedor.com.zimyo.databinding.RowFintechSubCatBindingImpl;
import melnedor.com.zimyo.databinding.RowLoanAdvanceBindingImpl;
import melnedor.com.zimyo.databinding.RowSubCatDescBindingImpl;
import melnedor.com.zimyo.databinding.SpinnerLayoutBindingImpl;
import melnedor.com.zimyo.databinding.ToolbarBindingImpl;

/**
 * Its lookups must agree with each other: a layout added here needs a LAYOUT_ index, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case whose tag literal matches, and the same tag string in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as an id this mapper does not know. Each value must stay unique and have
   * exactly one switch case, or two layouts would build the same binding class.
   */
  private static final int LAYOUT_ACTIVITYAPPLYOD = 1;

  private static final int LAYOUT_ACTIVITYAPPLYREGULARIZATION2 = 2;

  private static final int LAYOUT_ACTIVITYAPPROVAL2 = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONPICK = 5;

  private static final int LAYOUT_ACTIVITYMANNUALPUNCH = 6;

  private static final int LAYOUT_ACTIVITYSELECTEMPLOYEE = 7;

  private static final int LAYOUT_DAILOGLOANADVANCE = 8;

  private static final int LAYOUT_DIALOGDATETIME = 9;

  private static final int LAYOUT_DIALOGLOANDETAIL = 10;

  private static final int LAYOUT_FRAGMENTAPPROVAL2 = 11;

  private static final int LAYOUT_FRAGMENTATTANDANCECHECKIN = 12;

  private static final int LAYOUT_FRAGMENTATTANDANCESUMMARY2 = 13;

  private static final int LAYOUT_FRAGMENTATTENDENCEDIALOG = 14;

  private static final int LAYOUT_FRAGMENTEMPLOYEESELFSERVICES = 15;

  private static final int LAYOUT_FRAGMENTFINANCESUMMARY = 16;

  private static final int LAYOUT_FRAGMENTFINTECHDETAILPAGE = 17;

  private static final int LAYOUT_FRAGMENTFINTECHLISTPRODUCT = 18;

  private static final int LAYOUT_FRAGMENTHEALTH = 19;

  private static final int LAYOUT_FRAGMENTLOANADVANCE = 20;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 21;

  private static final int LAYOUT_ROWEMPLOYEES = 22;

  private static final int LAYOUT_ROWFINTECHCATEGORIES = 23;

  private static final int LAYOUT_ROWFINTECHLIST = 24;

  private static final int LAYOUT_ROWFINTECHPRODUCTLIST = 25;

  private static final int LAYOUT_ROWFINTECHSUBCAT = 26;

  private static final int LAYOUT_ROWLOANADVANCE = 27;

  private static final int LAYOUT_ROWSUBCATDESC = 28;

  private static final int LAYOUT_SPINNERLAYOUT = 29;

  private static final int LAYOUT_TOOLBAR = 30;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 30
   * equals the number of entries the static block puts, so the array does not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once while the class initializes, before any getDataBinder call can run, and
    // afterwards only read with get; every resource id here is distinct, so no put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_apply_od, LAYOUT_ACTIVITYAPPLYOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_apply_regularization2, LAYOUT_ACTIVITYAPPLYREGULARIZATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_approval2, LAYOUT_ACTIVITYAPPROVAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_location_pick, LAYOUT_ACTIVITYLOCATIONPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_mannual_punch, LAYOUT_ACTIVITYMANNUALPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.activity_select_employee, LAYOUT_ACTIVITYSELECTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.dailog_loan_advance, LAYOUT_DAILOGLOANADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.dialog_date_time, LAYOUT_DIALOGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.dialog_loan_detail, LAYOUT_DIALOGLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_approval2, LAYOUT_FRAGMENTAPPROVAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_attandance_check_in, LAYOUT_FRAGMENTATTANDANCECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_attandance_summary2, LAYOUT_FRAGMENTATTANDANCESUMMARY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_attendence_dialog, LAYOUT_FRAGMENTATTENDENCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_employee_self_services, LAYOUT_FRAGMENTEMPLOYEESELFSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_finance_summary, LAYOUT_FRAGMENTFINANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_fintech_detail_page, LAYOUT_FRAGMENTFINTECHDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_fintech_list_product, LAYOUT_FRAGMENTFINTECHLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_loan_advance, LAYOUT_FRAGMENTLOANADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_employees, LAYOUT_ROWEMPLOYEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_fintech_categories, LAYOUT_ROWFINTECHCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_fintech_list, LAYOUT_ROWFINTECHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_fintech_product_list, LAYOUT_ROWFINTECHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_fintech_sub_cat, LAYOUT_ROWFINTECHSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_loan_advance, LAYOUT_ROWLOANADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.row_sub_cat_desc, LAYOUT_ROWSUBCATDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melnedor.com.zimyo.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.toolbar maps to 30, so
   * the LAYOUT_TOOLBAR case runs, and the view's tag must equal "layout/toolbar_0"; any other tag
   * throws IllegalArgumentException naming the received value, and an id outside the table returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default gives 0 for a missing key, which is why every local index
    // is positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an id outside the table the tag is never read, so an untagged view passes through here
    // and the method returns null without throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a miss, since
      // the tag is the only check that the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 30 local indices have a case, and each case either returns or throws, so for a known
      // id control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYOD: {
          // The literal is the receiver of equals, so a tag of a non-String type simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_apply_od_0".equals(tag)) {
            return new ActivityApplyOdBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatch, such as a row layout's tag
          // arriving with an activity layout's id, shows both sides.
          throw new IllegalArgumentException("The tag for activity_apply_od is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREGULARIZATION2: {
          if ("layout/activity_apply_regularization2_0".equals(tag)) {
            return new ActivityApplyRegularization2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_regularization2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVAL2: {
          if ("layout/activity_approval2_0".equals(tag)) {
            return new ActivityApproval2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPICK: {
          if ("layout/activity_location_pick_0".equals(tag)) {
            return new ActivityLocationPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANNUALPUNCH: {
          if ("layout/activity_mannual_punch_0".equals(tag)) {
            return new ActivityMannualPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mannual_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEMPLOYEE: {
          if ("layout/activity_select_employee_0".equals(tag)) {
            return new ActivitySelectEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGLOANADVANCE: {
          if ("layout/dailog_loan_advance_0".equals(tag)) {
            return new DailogLoanAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_loan_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATETIME: {
          if ("layout/dialog_date_time_0".equals(tag)) {
            return new DialogDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOANDETAIL: {
          if ("layout/dialog_loan_detail_0".equals(tag)) {
            return new DialogLoanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVAL2: {
          if ("layout/fragment_approval2_0".equals(tag)) {
            return new FragmentApproval2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTANDANCECHECKIN: {
          if ("layout/fragment_attandance_check_in_0".equals(tag)) {
            return new FragmentAttandanceCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attandance_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTANDANCESUMMARY2: {
          if ("layout/fragment_attandance_summary2_0".equals(tag)) {
            return new FragmentAttandanceSummary2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attandance_summary2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDENCEDIALOG: {
          if ("layout/fragment_attendence_dialog_0".equals(tag)) {
            return new FragmentAttendenceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendence_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEESELFSERVICES: {
          if ("layout/fragment_employee_self_services_0".equals(tag)) {
            return new FragmentEmployeeSelfServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_self_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCESUMMARY: {
          if ("layout/fragment_finance_summary_0".equals(tag)) {
            return new FragmentFinanceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINTECHDETAILPAGE: {
          if ("layout/fragment_fintech_detail_page_0".equals(tag)) {
            return new FragmentFintechDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fintech_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINTECHLISTPRODUCT: {
          if ("layout/fragment_fintech_list_product_0".equals(tag)) {
            return new FragmentFintechListProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fintech_list_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANADVANCE: {
          if ("layout/fragment_loan_advance_0".equals(tag)) {
            return new FragmentLoanAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new FragmentProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMPLOYEES: {
          if ("layout/row_employees_0".equals(tag)) {
            return new RowEmployeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_employees is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFINTECHCATEGORIES: {
          if ("layout/row_fintech_categories_0".equals(tag)) {
            return new RowFintechCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fintech_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFINTECHLIST: {
          if ("layout/row_fintech_list_0".equals(tag)) {
            return new RowFintechListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fintech_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFINTECHPRODUCTLIST: {
          if ("layout/row_fintech_product_list_0".equals(tag)) {
            return new RowFintechProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fintech_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFINTECHSUBCAT: {
          if ("layout/row_fintech_sub_cat_0".equals(tag)) {
            return new RowFintechSubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fintech_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOANADVANCE: {
          if ("layout/row_loan_advance_0".equals(tag)) {
            return new RowLoanAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loan_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATDESC: {
          if ("layout/row_sub_cat_desc_0".equals(tag)) {
            return new RowSubCatDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_cat_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUT: {
          if ("layout/spinner_layout_0".equals(tag)) {
            return new SpinnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // The tag is concatenated with string conversion, so a non-String tag prints through its
          // toString in this message.
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // returns or throws.
    return null;
  }

  /**
   * Variant taking several root views for one layout; only the tag of views[0] is consulted, and
   * it follows the same 0-means-unknown rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with an untagged first view throws
      // RuntimeException, while an unknown layout never reads the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, through the string table in
   * InnerLayoutIdLookup. For example, "layout/row_employees_0" gives R.layout.row_employees, while
   * null or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means the InnerLayoutIdLookup table is not initialized by a
    // null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id; only id 0 is registered, as "_all", and
   * SparseArray.get gives null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new mapper from
   * androidx.databinding.library.baseAdapters; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first access to sKeys, from convertBrIdToString,
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on first use like InnerBrLookup, at the first getLayoutId call with a non-null tag. Its
   * keys must be the same strings the getDataBinder cases accept, and its values the same ids
   * INTERNAL_LAYOUT_ID_LOOKUP maps, or a tag could resolve to an id whose case then rejects that
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 30 matches the entry count, though HashMap's default load factor of 0.75
     * rounds the table up, so filling it causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix; all keys are
      // distinct, so no put here replaces an earlier entry.
      sKeys.put("layout/activity_apply_od_0", melnedor.com.zimyo.R.layout.activity_apply_od);
      sKeys.put("layout/activity_apply_regularization2_0", melnedor.com.zimyo.R.layout.activity_apply_regularization2);
      sKeys.put("layout/activity_approval2_0", melnedor.com.zimyo.R.layout.activity_approval2);
      sKeys.put("layout/activity_change_password_0", melnedor.com.zimyo.R.layout.activity_change_password);
      sKeys.put("layout/activity_location_pick_0", melnedor.com.zimyo.R.layout.activity_location_pick);
      sKeys.put("layout/activity_mannual_punch_0", melnedor.com.zimyo.R.layout.activity_mannual_punch);
      sKeys.put("layout/activity_select_employee_0", melnedor.com.zimyo.R.layout.activity_select_employee);
      sKeys.put("layout/dailog_loan_advance_0", melnedor.com.zimyo.R.layout.dailog_loan_advance);
      sKeys.put("layout/dialog_date_time_0", melnedor.com.zimyo.R.layout.dialog_date_time);
      sKeys.put("layout/dialog_loan_detail_0", melnedor.com.zimyo.R.layout.dialog_loan_detail);
      sKeys.put("layout/fragment_approval2_0", melnedor.com.zimyo.R.layout.fragment_approval2);
      sKeys.put("layout/fragment_attandance_check_in_0", melnedor.com.zimyo.R.layout.fragment_attandance_check_in);
      sKeys.put("layout/fragment_attandance_summary2_0", melnedor.com.zimyo.R.layout.fragment_attandance_summary2);
      sKeys.put("layout/fragment_attendence_dialog_0", melnedor.com.zimyo.R.layout.fragment_attendence_dialog);
      sKeys.put("layout/fragment_employee_self_services_0", melnedor.com.zimyo.R.layout.fragment_employee_self_services);
      sKeys.put("layout/fragment_finance_summary_0", melnedor.com.zimyo.R.layout.fragment_finance_summary);
      sKeys.put("layout/fragment_fintech_detail_page_0", melnedor.com.zimyo.R.layout.fragment_fintech_detail_page);
      sKeys.put("layout/fragment_fintech_list_product_0", melnedor.com.zimyo.R.layout.fragment_fintech_list_product);
      sKeys.put("layout/fragment_health_0", melnedor.com.zimyo.R.layout.fragment_health);
      sKeys.put("layout/fragment_loan_advance_0", melnedor.com.zimyo.R.layout.fragment_loan_advance);
      sKeys.put("layout/fragment_profile_settings_0", melnedor.com.zimyo.R.layout.fragment_profile_settings);
      sKeys.put("layout/row_employees_0", melnedor.com.zimyo.R.layout.row_employees);
      sKeys.put("layout/row_fintech_categories_0", melnedor.com.zimyo.R.layout.row_fintech_categories);
      sKeys.put("layout/row_fintech_list_0", melnedor.com.zimyo.R.layout.row_fintech_list);
      sKeys.put("layout/row_fintech_product_list_0", melnedor.com.zimyo.R.layout.row_fintech_product_list);
      sKeys.put("layout/row_fintech_sub_cat_0", melnedor.com.zimyo.R.layout.row_fintech_sub_cat);
      sKeys.put("layout/row_loan_advance_0", melnedor.com.zimyo.R.layout.row_loan_advance);
      sKeys.put("layout/row_sub_cat_desc_0", melnedor.com.zimyo.R.layout.row_sub_cat_desc);
      sKeys.put("layout/spinner_layout_0", melnedor.com.zimyo.R.layout.spinner_layout);
      sKeys.put("layout/toolbar_0", melnedor.com.zimyo.R.layout.toolbar);
    }
  }
}
