/*
 * Gives the calculator's view ids names, so code that finds views in the calculator layout reads
 * these constants and not raw R.id fields. Each value is a generated resource id. The names split
 * into inputs (amount, term, rate, repayment type, extra), layout containers, the calculate
 * button, the chart and the result texts.
 */
package com.evdelin.appfeature;

import com.bkx408111j.baikaxianjin.R;

/**
 * The views that FeatureGJJ looks up in its layout.
 */
public class ViewIds {
    public static final int loanAmountEdit = R.id.gjj_amount_edit;
    public static final int termSpinner = R.id.gjj_term_spinner;
    public static final int extraSpinner = R.id.gjj_extra_spinner;
    public static final int pieChart = R.id.gjj_pie_chart;
    public static final int rateEdit = R.id.gjj_rate_edit;
    public static final int commercialRateLayout = R.id.gjj_commercial_rate_layout;
    public static final int annualRateLayout = R.id.gjj_annual_rate_layout;
    public static final int calculateButton = R.id.gjj_calculate;
    public static final int repayTypeSpinner = R.id.gjj_repay_type_spinner;
    /**
     * Result texts. The tests read the monthly, interest and total ones after a calculate click.
     */
    public static final int loanAmountResult = R.id.gjj_amount_result;
    public static final int termResult = R.id.gjj_term_result;
    public static final int monthlyPaymentResult = R.id.gjj_monthly_result;
    public static final int totalInterestResult = R.id.gjj_interest_result;
    public static final int totalRepaymentResult = R.id.gjj_total_result;
}
