/*
 * Turns inflated layout views into their typed androidx data-binding classes, and converts between
 * layout tag strings, R.layout ids and binding property ids for the data-binding runtime. An
 * R.layout id passed to getDataBinder is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local id from 1 to 71. The switch on that local id then compares the root view's tag with one
 * expected string, and only an exact match produces a binding object. getLayoutId runs in the
 * other direction, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The local constants, the two lookup tables and the
 * switch cases all list the same layouts, so a layout added to one must be added to all of them
 * for lookups in both directions to agree.
 */
package in.dorbetia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.b.MoneyTxReportBinding;
import in.dorbetia.b.CashCollectionReportBinding;
import in.dorbetia.b.SignUpBinding;
import in.dorbetia.b.DialogAvailableBalanceBinding;
import in.dorbetia.b.RechargeOperatorsBinding;
import in.dorbetia.b.MemberDataBinding;
import in.dorbetia.b.ChangeMobileBinding;
import in.dorbetia.b.ClearHistoryBinding;
import in.dorbetia.b.RechargeReportBinding;
import in.dorbetia.b.RequestMoneyBinding;
import in.dorbetia.b.FragmentPrepaidBinding;
import in.dorbetia.b.ActivationBinding;
import in.dorbetia.b.ChangePasswordBinding;
import in.dorbetia.b.PurchaseReportBinding;
import in.dorbetia.b.StockRequestBinding;
import in.dorbetia.b.DialogBalanceReverseRequestAcceptBinding;
import in.dorbetia.b.FragmentRetailerBinding;
import in.dorbetia.b.AddBenefiaryBinding;
import in.dorbetia.b.ChangePinBinding;
import in.dorbetia.b.RechargeReportReceiptBinding;
import in.dorbetia.b.TransferAdmrBinding;
import in.dorbetia.b.DialogBalanceTransferBinding;
import in.dorbetia.b.FragmentSuperDistributorBinding;
import in.dorbetia.b.AddBeneficiaryBinding;
import in.dorbetia.b.DayReportBinding;
import in.dorbetia.b.ReportReceiptBinding;
import in.dorbetia.b.TransferBinding;
import in.dorbetia.b.DialogIntentCameraOrGalleryBinding;
import in.dorbetia.b.NewRechargeScreenBinding;
import in.dorbetia.b.AdmrAddBeneficiaryBinding;
import in.dorbetia.b.AepsReportBinding;
import in.dorbetia.b.DthTollFreeBinding;
import in.dorbetia.b.ReportsOnFabBinding;
import in.dorbetia.b.UploadSliderImageBinding;
import in.dorbetia.b.FragmentAepsBinding;
import in.dorbetia.b.RechargeDialogCustomBinding;
import in.dorbetia.b.BalRevReqReportBinding;
import in.dorbetia.b.ElectricityBinding;
import in.dorbetia.b.ReverseBinding;
import in.dorbetia.b.UserProfileBinding;
import in.dorbetia.b.FragmentDashboardBinding;
import in.dorbetia.b.BalanceReportBinding;
import in.dorbetia.b.FcmDialogBinding;
import in.dorbetia.b.ReverseRequestBinding;
import in.dorbetia.b.WalletToWalletTransferBinding;
import in.dorbetia.b.FragmentDistributorAdminDashboardBinding;
import in.dorbetia.b.BalanceRequestBinding;
import in.dorbetia.b.FreeUserRegistrationBinding;
import in.dorbetia.b.SalesSummaryReportBinding;
import in.dorbetia.b.WalletTransferReportBinding;
import in.dorbetia.b.FragmentDistributorBinding;
import in.dorbetia.b.BalanceRequestReportBinding;
import in.dorbetia.b.HelpBinding;
import in.dorbetia.b.ScanAndPayBinding;
import in.dorbetia.b.AdapterBankDetailsBinding;
import in.dorbetia.b.FragmentDthBinding;
import in.dorbetia.b.BalanceTransferBinding;
import in.dorbetia.b.LoginBinding;
import in.dorbetia.b.SearchNumber2Binding;
import in.dorbetia.b.AdapterNotificationHistoryBinding;
import in.dorbetia.b.FragmentHomeBinding;
import in.dorbetia.b.BankDetailsBinding;
import in.dorbetia.b.MainNewBinding;
import in.dorbetia.b.SearchNumberAmoneyTransferBinding;
import in.dorbetia.b.AdapterStatusWiseRechargeReportBinding;
import in.dorbetia.b.FragmentMainDashBoardBinding;
import in.dorbetia.b.CashCollectionBinding;
import in.dorbetia.b.MasterFragmentManagerBinding;
import in.dorbetia.b.SearchNumberBinding;
import in.dorbetia.b.DialogAutoComplaintBinding;
import in.dorbetia.b.FragmentMoreBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static: it is filled once in static initializers and only read afterwards, so every
 * instance of this mapper answers the same way. Each method answers only for the layouts listed
 * here and returns null or 0 for anything else. The one extra mapper that collectDependencies
 * returns sits beside this one and covers layouts this class does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 71 with no gaps, in the same order as the lookup entries and
   * switch cases below. None of them may be 0: SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result that is not above zero as an unknown layout. A
   * constant set to 0 would therefore make its layout unreachable even with a matching table entry
   * and case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENT = 1;

  private static final int LAYOUT_ACTIVITYACTIVATION = 2;

  /**
   * LAYOUT_ACTIVITYADDBENEFIARY (3) and LAYOUT_ACTIVITYADDBENEFICIARY (4) differ by only a few
   * letters, but they stand for two separate layouts, activity_add_benefiary and
   * activity_add_beneficiary. Each has its own binding class, AddBenefiaryBinding and
   * AddBeneficiaryBinding, so when editing one of them check which spelling is meant.
   */
  private static final int LAYOUT_ACTIVITYADDBENEFIARY = 3;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 4;

  private static final int LAYOUT_ACTIVITYADMRADDBENEFICIARY = 5;

  private static final int LAYOUT_ACTIVITYAEPSREPORT = 6;

  private static final int LAYOUT_ACTIVITYBALREVREQREPORT = 7;

  private static final int LAYOUT_ACTIVITYBALANCEREPORT = 8;

  private static final int LAYOUT_ACTIVITYBALANCEREQUEST = 9;

  private static final int LAYOUT_ACTIVITYBALANCEREQUESTREPORT = 10;

  private static final int LAYOUT_ACTIVITYBALANCETRANSFER = 11;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTIONREPORT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 15;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 17;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 18;

  private static final int LAYOUT_ACTIVITYDTHTOLLFREE = 19;

  private static final int LAYOUT_ACTIVITYELECTRICITY = 20;

  private static final int LAYOUT_ACTIVITYFCMDIALOG = 21;

  /**
   * This constant is matched through the layout name activity_free_user_ragistration and the tag
   * "layout/activity_free_user_ragistration_0", both used character for character. Renaming that
   * layout means changing the R.layout references, the tag literal in the switch and the key in
   * InnerLayoutIdLookup together; the constant's own name can stay as it is.
   */
  private static final int LAYOUT_ACTIVITYFREEUSERRAGISTRATION = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAINNEW = 25;

  private static final int LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER = 26;

  private static final int LAYOUT_ACTIVITYMONEYTXREPORT = 27;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 28;

  private static final int LAYOUT_ACTIVITYPURCHASEREPORT = 29;

  private static final int LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT = 30;

  private static final int LAYOUT_ACTIVITYREPORTRECEIPT = 31;

  private static final int LAYOUT_ACTIVITYREPORTSONFAB = 32;

  private static final int LAYOUT_ACTIVITYREVERSE = 33;

  private static final int LAYOUT_ACTIVITYREVERSEREQUEST = 34;

  private static final int LAYOUT_ACTIVITYSALESSUMMARYREPORT = 35;

  private static final int LAYOUT_ACTIVITYSCANANDPAY = 36;

  /**
   * LAYOUT_ACTIVITYSEARCHNUMBER, LAYOUT_ACTIVITYSEARCHNUMBER2 and
   * LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER (37, 38, 39) are three separate layouts with three
   * separate binding classes. Their tag strings share a prefix, but the comparisons are exact, so
   * one can never match another.
   */
  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 37;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER2 = 38;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER = 39;

  private static final int LAYOUT_ACTIVITYSIGNUP = 40;

  private static final int LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT = 41;

  private static final int LAYOUT_ACTIVITYSTOCKREQUEST = 42;

  private static final int LAYOUT_ACTIVITYTRANSFER = 43;

  private static final int LAYOUT_ACTIVITYTRANSFERADMR = 44;

  private static final int LAYOUT_ACTIVITYUPLOADSLIDERIMAGE = 45;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 46;

  private static final int LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER = 47;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFERREPORT = 48;

  /**
   * From 49 onward the ids cover the adapter_, dialog_ and fragment_ layouts and two others. They
   * continue the same numbering without a gap, so every local id stays unique and above zero.
   */
  private static final int LAYOUT_ADAPTERBANKDETAILS = 49;

  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 50;

  private static final int LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT = 51;

  private static final int LAYOUT_DIALOGAUTOCOMPLAINT = 52;

  private static final int LAYOUT_DIALOGAVAILABLEBALANCE = 53;

  private static final int LAYOUT_DIALOGBALANCEREQUESTACCEPT = 54;

  private static final int LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT = 55;

  private static final int LAYOUT_DIALOGBALANCETRANSFER = 56;

  private static final int LAYOUT_DIALOGINTENTCAMERAORGALLERY = 57;

  private static final int LAYOUT_FRAGMENTAEPS = 58;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTDISTRIBUTOR = 60;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD = 61;

  private static final int LAYOUT_FRAGMENTDTH = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTMAINDASHBOARD = 64;

  private static final int LAYOUT_FRAGMENTMORE = 65;

  private static final int LAYOUT_FRAGMENTOPERATORSELECT = 66;

  private static final int LAYOUT_FRAGMENTPREPAID = 67;

  private static final int LAYOUT_FRAGMENTRETAILER = 68;

  private static final int LAYOUT_FRAGMENTSUPERDISTRIBUTOR = 69;

  /**
   * LAYOUT_RECHARGEDIALOGCUSTOM holds the highest local id, 71, which equals the number of layouts
   * handled. A layout added after it would take 72 and need its own table entry, switch case and
   * reverse-lookup key.
   */
  private static final int LAYOUT_NEWRECHARGESCREEN = 70;

  private static final int LAYOUT_RECHARGEDIALOGCUSTOM = 71;

  // Maps R.layout ids to the local ids handled in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs one R.layout id with its local id, giving all 71 local constants one entry
    // each. SparseIntArray keeps its keys sorted and finds them by binary search, so the lookup in
    // getDataBinder takes about seven comparisons for 71 keys, since 2^7 = 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_statement, LAYOUT_ACTIVITYACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    // If two puts used the same R.layout id, the later put would replace the earlier local id, and
    // the case for the earlier layout would never be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_benefiary, LAYOUT_ACTIVITYADDBENEFIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admr_add_beneficiary, LAYOUT_ACTIVITYADMRADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_report, LAYOUT_ACTIVITYAEPSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_rev_req_report, LAYOUT_ACTIVITYBALREVREQREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_report, LAYOUT_ACTIVITYBALANCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request, LAYOUT_ACTIVITYBALANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request_report, LAYOUT_ACTIVITYBALANCEREQUESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_transfer, LAYOUT_ACTIVITYBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection_report, LAYOUT_ACTIVITYCASHCOLLECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_toll_free, LAYOUT_ACTIVITYDTHTOLLFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fcm_dialog, LAYOUT_ACTIVITYFCMDIALOG);
    // The layout name is spelled activity_free_user_ragistration here and in both tag strings that
    // refer to it; all three must keep that spelling to stay matched.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_user_ragistration, LAYOUT_ACTIVITYFREEUSERRAGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_fragment_manager, LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_tx_report, LAYOUT_ACTIVITYMONEYTXREPORT);
    // activity_notification_history gets local id 28, and its case builds ClearHistoryBinding. The
    // binding class name does not follow the layout name, so look it up by local id, not by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_report, LAYOUT_ACTIVITYPURCHASEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_report_receipt, LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_receipt, LAYOUT_ACTIVITYREPORTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_on_fab, LAYOUT_ACTIVITYREPORTSONFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse_request, LAYOUT_ACTIVITYREVERSEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_summary_report, LAYOUT_ACTIVITYSALESSUMMARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_and_pay, LAYOUT_ACTIVITYSCANANDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number2, LAYOUT_ACTIVITYSEARCHNUMBER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number_amoney_transfer, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_wise_recharge_report, LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_request, LAYOUT_ACTIVITYSTOCKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_admr, LAYOUT_ACTIVITYTRANSFERADMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_slider_image, LAYOUT_ACTIVITYUPLOADSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_to_wallet_transfer, LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer_report, LAYOUT_ACTIVITYWALLETTRANSFERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_details, LAYOUT_ADAPTERBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
    // adapter_status_wise_recharge_report (51) is a different layout from
    // activity_status_wise_recharge_report (41), and each maps to its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_status_wise_recharge_report, LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_complaint, LAYOUT_DIALOGAUTOCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_balance, LAYOUT_DIALOGAVAILABLEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_request_accept, LAYOUT_DIALOGBALANCEREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_reverse_request_accept, LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_transfer, LAYOUT_DIALOGBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intent_camera_or_gallery, LAYOUT_DIALOGINTENTCAMERAORGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps, LAYOUT_FRAGMENTAEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor, LAYOUT_FRAGMENTDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_admin_dashboard, LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dash_board, LAYOUT_FRAGMENTMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    // fragment_operator_select gets local id 66, and its case builds RechargeOperatorsBinding, a
    // class name that does not follow this layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_select, LAYOUT_FRAGMENTOPERATORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid, LAYOUT_FRAGMENTPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer, LAYOUT_FRAGMENTRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_distributor, LAYOUT_FRAGMENTSUPERDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_recharge_screen, LAYOUT_NEWRECHARGESCREEN);
    // This is the last of the 71 entries; the table's initial capacity of 71 matches this count
    // exactly, so filling it needs no regrowth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_dialog_custom, LAYOUT_RECHARGEDIALOGCUSTOM);
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutId is not one of the 71
   * listed here. For example, with R.layout.activity_login the table gives local id 24, the case
   * for 24 requires the tag "layout/activity_login_0", and a view with that tag yields a new
   * LoginBinding built from componentThis and the view. The same view with any other tag throws
   * instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentThis, View view,
      int layoutId) {
    // For an R.layout id that is not in the table, get returns 0. The whole block is then skipped
    // and the method reaches the final return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only after the layout is known, so view must be non-null for listed
      // layouts; getTag on a null reference throws a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a tag that is present but wrong
      // throws IllegalArgumentException inside the switch, so the two failures can be told apart
      // by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls into the next. There is no
      // default: since the table only holds local ids 1 to 71 and each has a case, control reaches
      // the end of the switch only for an id with no case.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with one "layout/<layout name>_0" literal,
        // build the binding class for that layout on a match, otherwise throw with the received
        // tag in the message. The literal is the receiver of equals, so a tag of any type can be
        // passed in; a tag that is not an equal String simply fails the check and leads to the
        // exception.
        case  LAYOUT_ACTIVITYACCOUNTSTATEMENT: {
          if ("layout/activity_account_statement_0".equals(tag)) {
            // The binding class for activity_account_statement is MemberDataBinding, whose name
            // does not follow the layout name; code that inflates this layout receives this type.
            return new MemberDataBinding(componentThis, view);
          }
          // The received tag is joined into the message by string concatenation, so the message
          // shows its toString value. For example, a view tagged "layout/activity_activation_0"
          // that arrives here reports that value, which shows the view came from a different
          // layout than layoutId names.
          throw new IllegalArgumentException("The tag for activity_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATION: {
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivationBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFIARY: {
          if ("layout/activity_add_benefiary_0".equals(tag)) {
            return new AddBenefiaryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARY: {
          // This case handles activity_add_beneficiary; the case just above handles
          // activity_add_benefiary. Each tag literal matches only its own layout name.
          if ("layout/activity_add_beneficiary_0".equals(tag)) {
            return new AddBeneficiaryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMRADDBENEFICIARY: {
          if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
            return new AdmrAddBeneficiaryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSREPORT: {
          if ("layout/activity_aeps_report_0".equals(tag)) {
            return new AepsReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALREVREQREPORT: {
          if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
            return new BalRevReqReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREPORT: {
          if ("layout/activity_balance_report_0".equals(tag)) {
            return new BalanceReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUEST: {
          if ("layout/activity_balance_request_0".equals(tag)) {
            return new BalanceRequestBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUESTREPORT: {
          if ("layout/activity_balance_request_report_0".equals(tag)) {
            return new BalanceRequestReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCETRANSFER: {
          if ("layout/activity_balance_transfer_0".equals(tag)) {
            return new BalanceTransferBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new BankDetailsBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTION: {
          if ("layout/activity_cash_collection_0".equals(tag)) {
            return new CashCollectionBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTIONREPORT: {
          if ("layout/activity_cash_collection_report_0".equals(tag)) {
            return new CashCollectionReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
          if ("layout/activity_change_mobile_number_0".equals(tag)) {
            // The layout is activity_change_mobile_number, but its binding class is
            // ChangeMobileBinding, a shorter name.
            return new ChangeMobileBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ChangePinBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if ("layout/activity_day_report_0".equals(tag)) {
            return new DayReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTHTOLLFREE: {
          if ("layout/activity_dth_toll_free_0".equals(tag)) {
            return new DthTollFreeBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_dth_toll_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICITY: {
          if ("layout/activity_electricity_0".equals(tag)) {
            return new ElectricityBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCMDIALOG: {
          if ("layout/activity_fcm_dialog_0".equals(tag)) {
            return new FcmDialogBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_fcm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEUSERRAGISTRATION: {
          // The tag literal keeps the spelling ragistration, while the binding class built on a
          // match is FreeUserRegistrationBinding; a search by either spelling alone finds only
          // half of the wiring.
          if ("layout/activity_free_user_ragistration_0".equals(tag)) {
            return new FreeUserRegistrationBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new HelpBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            // activity_main_new maps to MainNewBinding. Like every case here, the check runs on
            // each call, so no binding is cached or reused between calls.
            return new MainNewBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER: {
          if ("layout/activity_master_fragment_manager_0".equals(tag)) {
            return new MasterFragmentManagerBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_fragment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTXREPORT: {
          if ("layout/activity_money_tx_report_0".equals(tag)) {
            return new MoneyTxReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
          if ("layout/activity_notification_history_0".equals(tag)) {
            // ClearHistoryBinding is the binding for activity_notification_history. The row layout
            // adapter_notification_history has its own case and class,
            // AdapterNotificationHistoryBinding.
            return new ClearHistoryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEREPORT: {
          if ("layout/activity_purchase_report_0".equals(tag)) {
            return new PurchaseReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT: {
          if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
            // RechargeReportReceiptBinding belongs to activity_recharge_report_receipt only;
            // activity_report_receipt has its own case building ReportReceiptBinding.
            return new RechargeReportReceiptBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRECEIPT: {
          if ("layout/activity_report_receipt_0".equals(tag)) {
            return new ReportReceiptBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSONFAB: {
          if ("layout/activity_reports_on_fab_0".equals(tag)) {
            return new ReportsOnFabBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_on_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSE: {
          if ("layout/activity_reverse_0".equals(tag)) {
            return new ReverseBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSEREQUEST: {
          if ("layout/activity_reverse_request_0".equals(tag)) {
            return new ReverseRequestBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSUMMARYREPORT: {
          if ("layout/activity_sales_summary_report_0".equals(tag)) {
            return new SalesSummaryReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANANDPAY: {
          if ("layout/activity_scan_and_pay_0".equals(tag)) {
            return new ScanAndPayBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_and_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER: {
          if ("layout/activity_search_number_0".equals(tag)) {
            // The three search-number cases compare against three different literals,
            // "layout/activity_search_number_0", "layout/activity_search_number2_0" and
            // "layout/activity_search_number_amoney_transfer_0". A view with the second tag passed
            // in under the first layout's id therefore throws here.
            return new SearchNumberBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER2: {
          if ("layout/activity_search_number2_0".equals(tag)) {
            return new SearchNumber2Binding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER: {
          if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
            return new SearchNumberAmoneyTransferBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT: {
          if ("layout/activity_status_wise_recharge_report_0".equals(tag)) {
            // activity_status_wise_recharge_report is built as RechargeReportBinding. This is a
            // separate class from AdapterStatusWiseRechargeReportBinding, which case 51 builds for
            // the row layout.
            return new RechargeReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_wise_recharge_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREQUEST: {
          if ("layout/activity_stock_request_0".equals(tag)) {
            return new StockRequestBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new TransferBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERADMR: {
          if ("layout/activity_transfer_admr_0".equals(tag)) {
            return new TransferAdmrBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSLIDERIMAGE: {
          if ("layout/activity_upload_slider_image_0".equals(tag)) {
            return new UploadSliderImageBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_slider_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new UserProfileBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER: {
          if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
            return new WalletToWalletTransferBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSFERREPORT: {
          if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
            return new WalletTransferReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANKDETAILS: {
          if ("layout/adapter_bank_details_0".equals(tag)) {
            // The adapter_ layouts are resolved through this same path; each call returns a new
            // binding instance for the view passed in.
            return new AdapterBankDetailsBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
          if ("layout/adapter_notification_history_0".equals(tag)) {
            return new AdapterNotificationHistoryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT: {
          if ("layout/adapter_status_wise_recharge_report_0".equals(tag)) {
            return new AdapterStatusWiseRechargeReportBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for adapter_status_wise_recharge_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCOMPLAINT: {
          if ("layout/dialog_auto_complaint_0".equals(tag)) {
            return new DialogAutoComplaintBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVAILABLEBALANCE: {
          if ("layout/dialog_available_balance_0".equals(tag)) {
            return new DialogAvailableBalanceBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_available_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCEREQUESTACCEPT: {
          if ("layout/dialog_balance_request_accept_0".equals(tag)) {
            // dialog_balance_request_accept is built as RequestMoneyBinding, while the
            // neighbouring dialog_balance_reverse_request_accept keeps a name that follows its
            // layout.
            return new RequestMoneyBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT: {
          if ("layout/dialog_balance_reverse_request_accept_0".equals(tag)) {
            return new DialogBalanceReverseRequestAcceptBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_reverse_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCETRANSFER: {
          if ("layout/dialog_balance_transfer_0".equals(tag)) {
            return new DialogBalanceTransferBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTENTCAMERAORGALLERY: {
          if ("layout/dialog_intent_camera_or_gallery_0".equals(tag)) {
            return new DialogIntentCameraOrGalleryBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intent_camera_or_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS: {
          if ("layout/fragment_aeps_0".equals(tag)) {
            return new FragmentAepsBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTOR: {
          if ("layout/fragment_distributor_0".equals(tag)) {
            return new FragmentDistributorBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD: {
          if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
            return new FragmentDistributorAdminDashboardBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if ("layout/fragment_dth_0".equals(tag)) {
            return new FragmentDthBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDASHBOARD: {
          if ("layout/fragment_main_dash_board_0".equals(tag)) {
            return new FragmentMainDashBoardBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATORSELECT: {
          if ("layout/fragment_operator_select_0".equals(tag)) {
            // fragment_operator_select is built as RechargeOperatorsBinding; callers that cast the
            // result must use that type.
            return new RechargeOperatorsBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAID: {
          if ("layout/fragment_prepaid_0".equals(tag)) {
            return new FragmentPrepaidBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILER: {
          if ("layout/fragment_retailer_0".equals(tag)) {
            return new FragmentRetailerBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERDISTRIBUTOR: {
          if ("layout/fragment_super_distributor_0".equals(tag)) {
            return new FragmentSuperDistributorBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRECHARGESCREEN: {
          if ("layout/new_recharge_screen_0".equals(tag)) {
            return new NewRechargeScreenBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDIALOGCUSTOM: {
          if ("layout/recharge_dialog_custom_0".equals(tag)) {
            // This is the case for the highest local id, 71. The switch has exactly one case per
            // local constant, 71 in all.
            return new RechargeDialogCustomBinding(componentThis, view);
          }
          throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for a
    // listed layout returns or throws. A null result therefore means this mapper has no entry for
    // that layout.
    return null;
  }

  /**
   * Handles the case of several root views. Here it returns null for a null or empty array and for
   * an unlisted layout. For a listed layout it only checks that the first view carries a tag and
   * then also returns null, because no layout here is built from several views. A null first tag
   * still throws, just as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentThis, View[] views,
      int layoutId) {
    // The empty-array check must come before views[0] is read; without it a zero-length array
    // would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements are never read. A null first
      // element makes getTag throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the checks in getDataBinder. For
   * example, "layout/fragment_home_0" returns R.layout.fragment_home, while
   * "layout/fragment_home_1" or any other unknown string returns 0, the same not-found value
   * SparseIntArray uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that nested class and its map
    // are not set up by a call that could not match anyway.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use that sets up InnerLayoutIdLookup. Its static block then
    // fills the map once, and the JVM guarantees that class initialization finishes before any
    // thread can read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw a
    // NullPointerException; a missing key yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id. Only id 0 is registered, giving "_all";
   * SparseArray.get returns null for any other id, so every nonzero id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new instance of the androidx
   * base-adapters mapper. This mapper answers only for the layouts listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this class; an import of it would clash with the enclosing class
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the table is built on the first call to convertBrIdToString and not
   * when the outer class loads. The initial capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Property id 0 is paired with "_all" and is the only entry; any id the runtime asks about
      // beyond this one is not known here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder, from tag string to R.layout id. As a
   * nested holder class it is initialized only when getLayoutId first reads sKeys with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 71 rounds up to a 128-slot table, and with the default load factor
     * of 0.75 that table resizes only above 96 entries, so the 71 entries below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key must equal, character for character, the literal that the matching case in
      // getDataBinder compares against, so that getLayoutId("layout/activity_account_statement_0")
      // returns an id that getDataBinder accepts back for that same tag. A key that drifts from
      // its literal breaks this round trip without raising any error.
      sKeys.put("layout/activity_account_statement_0", R.layout.activity_account_statement);
      sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
      sKeys.put("layout/activity_add_benefiary_0", R.layout.activity_add_benefiary);
      // Like the local-id table, this map holds activity_add_benefiary and
      // activity_add_beneficiary as two distinct keys; HashMap keys compare by exact string
      // equality, so they never collide.
      sKeys.put("layout/activity_add_beneficiary_0", R.layout.activity_add_beneficiary);
      sKeys.put("layout/activity_admr_add_beneficiary_0", R.layout.activity_admr_add_beneficiary);
      sKeys.put("layout/activity_aeps_report_0", R.layout.activity_aeps_report);
      sKeys.put("layout/activity_bal_rev_req_report_0", R.layout.activity_bal_rev_req_report);
      sKeys.put("layout/activity_balance_report_0", R.layout.activity_balance_report);
      sKeys.put("layout/activity_balance_request_0", R.layout.activity_balance_request);
      sKeys.put("layout/activity_balance_request_report_0", R.layout.activity_balance_request_report);
      sKeys.put("layout/activity_balance_transfer_0", R.layout.activity_balance_transfer);
      sKeys.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
      sKeys.put("layout/activity_cash_collection_0", R.layout.activity_cash_collection);
      sKeys.put("layout/activity_cash_collection_report_0", R.layout.activity_cash_collection_report);
      sKeys.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_day_report_0", R.layout.activity_day_report);
      sKeys.put("layout/activity_dth_toll_free_0", R.layout.activity_dth_toll_free);
      sKeys.put("layout/activity_electricity_0", R.layout.activity_electricity);
      sKeys.put("layout/activity_fcm_dialog_0", R.layout.activity_fcm_dialog);
      // The key keeps the ragistration spelling used by the switch literal, so getLayoutId
      // resolves only that exact string.
      sKeys.put("layout/activity_free_user_ragistration_0", R.layout.activity_free_user_ragistration);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_master_fragment_manager_0", R.layout.activity_master_fragment_manager);
      sKeys.put("layout/activity_money_tx_report_0", R.layout.activity_money_tx_report);
      sKeys.put("layout/activity_notification_history_0", R.layout.activity_notification_history);
      sKeys.put("layout/activity_purchase_report_0", R.layout.activity_purchase_report);
      sKeys.put("layout/activity_recharge_report_receipt_0", R.layout.activity_recharge_report_receipt);
      sKeys.put("layout/activity_report_receipt_0", R.layout.activity_report_receipt);
      sKeys.put("layout/activity_reports_on_fab_0", R.layout.activity_reports_on_fab);
      sKeys.put("layout/activity_reverse_0", R.layout.activity_reverse);
      sKeys.put("layout/activity_reverse_request_0", R.layout.activity_reverse_request);
      sKeys.put("layout/activity_sales_summary_report_0", R.layout.activity_sales_summary_report);
      sKeys.put("layout/activity_scan_and_pay_0", R.layout.activity_scan_and_pay);
      sKeys.put("layout/activity_search_number_0", R.layout.activity_search_number);
      // The search-number keys differ only in their middle part; because lookup is by whole-string
      // equality, "layout/activity_search_number2_0" never resolves to the activity_search_number
      // id.
      sKeys.put("layout/activity_search_number2_0", R.layout.activity_search_number2);
      sKeys.put("layout/activity_search_number_amoney_transfer_0", R.layout.activity_search_number_amoney_transfer);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_status_wise_recharge_report_0", R.layout.activity_status_wise_recharge_report);
      sKeys.put("layout/activity_stock_request_0", R.layout.activity_stock_request);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_admr_0", R.layout.activity_transfer_admr);
      sKeys.put("layout/activity_upload_slider_image_0", R.layout.activity_upload_slider_image);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_wallet_to_wallet_transfer_0", R.layout.activity_wallet_to_wallet_transfer);
      sKeys.put("layout/activity_wallet_transfer_report_0", R.layout.activity_wallet_transfer_report);
      sKeys.put("layout/adapter_bank_details_0", R.layout.adapter_bank_details);
      sKeys.put("layout/adapter_notification_history_0", R.layout.adapter_notification_history);
      sKeys.put("layout/adapter_status_wise_recharge_report_0", R.layout.adapter_status_wise_recharge_report);
      sKeys.put("layout/dialog_auto_complaint_0", R.layout.dialog_auto_complaint);
      sKeys.put("layout/dialog_available_balance_0", R.layout.dialog_available_balance);
      // This key resolves to the layout whose case builds RequestMoneyBinding; the key follows the
      // layout name, not the binding class name.
      sKeys.put("layout/dialog_balance_request_accept_0", R.layout.dialog_balance_request_accept);
      sKeys.put("layout/dialog_balance_reverse_request_accept_0", R.layout.dialog_balance_reverse_request_accept);
      sKeys.put("layout/dialog_balance_transfer_0", R.layout.dialog_balance_transfer);
      sKeys.put("layout/dialog_intent_camera_or_gallery_0", R.layout.dialog_intent_camera_or_gallery);
      sKeys.put("layout/fragment_aeps_0", R.layout.fragment_aeps);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_distributor_0", R.layout.fragment_distributor);
      sKeys.put("layout/fragment_distributor_admin_dashboard_0", R.layout.fragment_distributor_admin_dashboard);
      sKeys.put("layout/fragment_dth_0", R.layout.fragment_dth);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_main_dash_board_0", R.layout.fragment_main_dash_board);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      // This key resolves to the layout whose case builds RechargeOperatorsBinding; as with the
      // other entries, it follows the layout name.
      sKeys.put("layout/fragment_operator_select_0", R.layout.fragment_operator_select);
      sKeys.put("layout/fragment_prepaid_0", R.layout.fragment_prepaid);
      sKeys.put("layout/fragment_retailer_0", R.layout.fragment_retailer);
      sKeys.put("layout/fragment_super_distributor_0", R.layout.fragment_super_distributor);
      sKeys.put("layout/new_recharge_screen_0", R.layout.new_recharge_screen);
      // This is the last of the 71 keys, one for each case in getDataBinder, so every tag accepted
      // there also resolves here to a nonzero id.
      sKeys.put("layout/recharge_dialog_custom_0", R.layout.recharge_dialog_custom);
    }
  }
}
