package oneapp.agreements2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.AgreementRowBindingImpl;
import app.core.Agreements2DetailsCreditCardBinding;
import app.core.LoanDetailsBinding;
import app.core.LoyaltyScreenBinding;
import app.core.AmountBinding;
import app.core.LoyaltyQuickLinksBinding;
import app.core.ProgressItemBinding;
import app.core.QuickLinkCardBinding;
import app.core.RemainingTermBinding;

/**
 * The agreements module's data-binding mapper: the layouts its bindings include through
 * oneapp.agreements2.R (the settings page row, the loan detail rows, the loyalty quick links and the credit card, loyalty and loan details).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AGREEMENTS2AGREEMENTSETTINGSPAGEVIEW = 1;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOANINTERESTRATE = 2;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOANNEXTPAYMENT = 3;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOANREMAININGLOANTERMS = 4;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINK = 5;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINKSCARD = 6;

  private static final int LAYOUT_AGREEMENTS2DETAILSCREDITCARD = 7;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOYALTY = 8;

  private static final int LAYOUT_AGREEMENTS2DETAILSLOAN = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view, LAYOUT_AGREEMENTS2AGREEMENTSETTINGSPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loan_interest_rate, LAYOUT_AGREEMENTS2DETAILSLOANINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loan_next_payment, LAYOUT_AGREEMENTS2DETAILSLOANNEXTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loan_remaining_loan_terms, LAYOUT_AGREEMENTS2DETAILSLOANREMAININGLOANTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loyalty_quick_link, LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loyalty_quick_links_card, LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2_details_credit_card, LAYOUT_AGREEMENTS2DETAILSCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loyalty, LAYOUT_AGREEMENTS2DETAILSLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneapp.agreements2.R.layout.agreements2__details_loan, LAYOUT_AGREEMENTS2DETAILSLOAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGREEMENTS2AGREEMENTSETTINGSPAGEVIEW: {
          if ("layout/agreements2__agreement_settings_page_view_0".equals(tag)) {
            return new AgreementRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__agreement_settings_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOANINTERESTRATE: {
          if ("layout/agreements2__details_loan_interest_rate_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loan_interest_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOANNEXTPAYMENT: {
          if ("layout/agreements2__details_loan_next_payment_0".equals(tag)) {
            return new AmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loan_next_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOANREMAININGLOANTERMS: {
          if ("layout/agreements2__details_loan_remaining_loan_terms_0".equals(tag)) {
            return new RemainingTermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loan_remaining_loan_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINK: {
          if ("layout/agreements2__details_loyalty_quick_link_0".equals(tag)) {
            return new QuickLinkCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loyalty_quick_link is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOYALTYQUICKLINKSCARD: {
          if ("layout/agreements2__details_loyalty_quick_links_card_0".equals(tag)) {
            return new LoyaltyQuickLinksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loyalty_quick_links_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSCREDITCARD: {
          if ("layout/agreements2_details_credit_card_0".equals(tag)) {
            return new Agreements2DetailsCreditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2_details_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOYALTY: {
          if ("layout/agreements2__details_loyalty_0".equals(tag)) {
            return new LoyaltyScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTS2DETAILSLOAN: {
          if ("layout/agreements2__details_loan_0".equals(tag)) {
            return new LoanDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreements2__details_loan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionInfo");
      sKeys.put(5, "amount");
      sKeys.put(7, "anyProperty");
      sKeys.put(8, "balance");
      sKeys.put(17, "dateRange");
      sKeys.put(19, "detailText");
      sKeys.put(23, "enabled");
      sKeys.put(24, "endIcon");
      sKeys.put(26, "firstValue");
      sKeys.put(27, "icon");
      sKeys.put(28, "interestRate");
      sKeys.put(29, "label");
      sKeys.put(35, "loanData");
      sKeys.put(36, "loanType");
      sKeys.put(41, "payment");
      sKeys.put(42, "paymentData");
      sKeys.put(45, "item");
      sKeys.put(50, "progressData");
      sKeys.put(51, "recurringPayment");
      sKeys.put(53, "secondValue");
      sKeys.put(55, "secondaryText");
      sKeys.put(56, "selected");
      sKeys.put(58, "startIcon");
      sKeys.put(63, "status");
      sKeys.put(66, "term");
      sKeys.put(68, "thirdValue");
      sKeys.put(69, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/agreements2__agreement_settings_page_view_0", oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view);
      sKeys.put("layout/agreements2__details_loan_interest_rate_0", oneapp.agreements2.R.layout.agreements2__details_loan_interest_rate);
      sKeys.put("layout/agreements2__details_loan_next_payment_0", oneapp.agreements2.R.layout.agreements2__details_loan_next_payment);
      sKeys.put("layout/agreements2__details_loan_remaining_loan_terms_0", oneapp.agreements2.R.layout.agreements2__details_loan_remaining_loan_terms);
      sKeys.put("layout/agreements2__details_loyalty_quick_link_0", oneapp.agreements2.R.layout.agreements2__details_loyalty_quick_link);
      sKeys.put("layout/agreements2__details_loyalty_quick_links_card_0", oneapp.agreements2.R.layout.agreements2__details_loyalty_quick_links_card);
      sKeys.put("layout/agreements2_details_credit_card_0", oneapp.agreements2.R.layout.agreements2_details_credit_card);
      sKeys.put("layout/agreements2__details_loyalty_0", oneapp.agreements2.R.layout.agreements2__details_loyalty);
      sKeys.put("layout/agreements2__details_loan_0", oneapp.agreements2.R.layout.agreements2__details_loan);
    }
  }
}
