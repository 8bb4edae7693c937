/*
 * Computes loan repayments from three inputs: an amount in units of 10,000 yuan, a term in years
 * picked from a spinner, and an annual rate in percent. It supports equal monthly installments or
 * equal monthly principal. onCreateView inflates the layout, and initMyView binds the views,
 * resets the results, wires the spinners and the calculate button, then runs one calculation.
 * JiSuan validates the text inputs and converts units. It then calls cal, which fills five result
 * texts, and setData, which redraws the principal/interest pie chart. The field fangshi picks the
 * scheme inside cal.
 */
package com.evdelin.appfeature.feature;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evdelin.appfeature.LayoutIds;
import com.evdelin.appfeature.ViewIds;
import com.evdelin.basetools.appfeature.AppFeatureNative;
import com.evdelin.basetools.application.BaseApplication;
import com.evdelin.basetools.component.YYEditText;
import com.evdelin.basetools.component.YYRelativeLayout;
import com.evdelin.basetools.component.YYTextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FeatureGJJ extends AppFeatureNative {

    /**
     * Result views bound by init; clear and cal write to them, so init must run before either.
     */
    private YYTextView loanAmountText;
    private YYTextView termText;
    private YYTextView monthlyPaymentText;
    private YYTextView totalInterestText;
    private YYTextView totalRepaymentText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(LayoutIds.featureGjj, container, false);
        initMyView(layout);
        return layout;
    }

    private YYEditText loanAmountEdit;
    private YYEditText rateEdit;
    private YYRelativeLayout annualRateLayout;
    private YYRelativeLayout commercialRateLayout;

    /**
     * Order matters: init binds the result views that clear writes, and the closing JiSuan call
     * needs both edit fields bound and rateEdit filled. With the default 4.5 rate, an empty amount
     * field shows the empty-amount toast as soon as the view is built.
     */
    private void initMyView(View layout) {
        init(layout);
        clear();

        loanAmountEdit = (YYEditText) layout.findViewById(ViewIds.loanAmountEdit);
        Spinner termSpinner = (Spinner) layout.findViewById(ViewIds.termSpinner);
        Spinner extraSpinner = (Spinner) layout.findViewById(ViewIds.extraSpinner);
        PieChart pieChart = (PieChart)layout.findViewById(ViewIds.pieChart);

        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(false);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        // With percent values on, the chart shows the two fractions that setData supplies as
        // percentages of the whole.
        pieChart.setUsePercentValues(true);

        // Placeholder draw with zero principal, months and rate before any input is read; the
        // JiSuan call at the end replaces it.
        setData(pieChart, 1, 100f, 0,0,0);

        pieChart.animateXY(1500, 1500);

        rateEdit = (YYEditText) layout.findViewById(ViewIds.rateEdit);
        rateEdit.setText("4.5");


        commercialRateLayout = (YYRelativeLayout) layout.findViewById(ViewIds.commercialRateLayout);
        annualRateLayout = (YYRelativeLayout) layout.findViewById(ViewIds.annualRateLayout);
        annualRateLayout.setVisibility(View.GONE);
        commercialRateLayout.setVisibility(View.GONE);

        Button calculateButton = (Button) layout.findViewById(ViewIds.calculateButton);

        ArrayAdapter<String> termAdapter = new ArrayAdapter<String>(BaseApplication.getCurrentActivity(), LayoutIds.spinnerItem, loanTerms);
        termAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        termSpinner.setAdapter(termAdapter);
        // Index 7 of loanTerms is "20", so a 20-year (240-month) term is preselected.
        termSpinner.setSelection(7, true);
        termSpinner.setVisibility(View.VISIBLE);
        termSpinner.setOnItemSelectedListener(new TermSelectListener(this, rateEdit));

        Spinner repayTypeSpinner = (Spinner) layout.findViewById(ViewIds.repayTypeSpinner);
        ArrayAdapter<String> repayTypeAdapter = new ArrayAdapter<String>(BaseApplication.getCurrentActivity(), LayoutIds.spinnerItem, huankuan);
        repayTypeAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        repayTypeSpinner.setAdapter(repayTypeAdapter);
        repayTypeSpinner.setSelection(0);
        // Position 0 of huankuan corresponds to fangshi 0, the equal-installment branch that cal
        // reads.
        repayTypeSpinner.setOnItemSelectedListener(new RepayTypeListener(this));
        extraSpinner.setVisibility(View.GONE);

        calculateButton.setOnClickListener(new CalculateClickListener(this, termSpinner, pieChart));
        JiSuan(termSpinner, pieChart);
    }


    //还款方式,0 为等额本息,否则为等额本金
    int fangshi = 0;


    /**
     * Term choices in years; JiSuan multiplies the selected entry by 12 to get the number of
     * monthly periods.
     */
    private final static String[] loanTerms = {"1", "2", "3", "4", "5", "10", "15",
            "20", "25", "30"};


    /**
     * Spinner labels; position 0 is equal installments and position 1 equal principal, matching
     * the two branches of cal.
     */
    static final String[] huankuan = { "等額本息", "等額本金" };

    /**
     * va is the total repaid under the equal-installment formula (monthly payment times months),
     * and this method does not read fangshi. The two entries are principal and interest as
     * fractions of that total, so they add up to 1. count and range are not read.
     */
    private void setData(PieChart pieChart, int count, float range, double benjin, double months, double year_rate) {
        double va = benjin * year_rate / 12 * Math.pow(1 + year_rate / 12, months) / (Math.pow(1 + year_rate / 12, months) - 1) * months;

        ArrayList<Entry> entries = new ArrayList<Entry>();
        entries.add(new Entry((float) (benjin / va), 0));
        entries.add(new Entry((float) ((va - benjin) / va), 1));

        ArrayList<String> labels = new ArrayList<String>();
        labels.add("贷款本金");
        labels.add("贷款利息");
        PieDataSet dataset = new PieDataSet(entries, "");
        dataset.setSliceSpace(3f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors pair with the entries in order: blue for principal, red-pink for interest.
        colors.add(ColorTemplate.getHoloBlue());

        colors.add(Color.rgb(255, 123, 124));

        dataset.setColors(colors);

        PieData data = new PieData(labels, dataset);
        data.setValueTextSize(12f);
        pieChart.setData(data);

        Legend l = pieChart.getLegend();
        l.setTextSize(12f);
        l.setFormSize(14f);

        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.animateXY(1500, 1500);
        // Forces a redraw so the new data set appears.
        pieChart.invalidate();
    }

    /**
     * Computes both schemes every time, then shows only the one fangshi selects. Example:
     * principal 100000 over 12 months at 0.045 gives a monthly rate of 0.00375, an installment of
     * about 8537.80 and a total of about 102453.6, shown as 0.25万元 interest. Equal principal gives
     * 8333.33 principal a month, a first month of 8708.33, a monthly drop of 31.25 and a total of
     * 102437.5, shown as 0.24万元 interest.
     */
    public void cal(double benjinIn, double monthsIn, double year_rate_in) {

        double money = 0; //每月需还款
        double benxi = 0;    //总本息
        double money2 = 0; //每月本金
        double money3 = 0; //第一月
        double money4 = 0; //逐月减
        double money5 = 0; //总共


        {
            // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1) with r = year_rate_in/12. A zero rate
            // makes numerator and denominator zero, which JiSuan prevents by rejecting rates of 0
            // or below.
            money = benjinIn * year_rate_in / 12 * Math.pow(1 + year_rate_in / 12, monthsIn) / (Math.pow(1 + year_rate_in / 12, monthsIn) - 1);
            benxi = money * monthsIn;

            // Amounts are rounded half-up to two decimals. new BigDecimal(double) keeps the exact
            // binary value, so the rounding acts on that value.
            BigDecimal mMoney = new BigDecimal(money);
            mMoney = mMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal mBenxi = new BigDecimal(benxi);
            mBenxi = mBenxi.setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal mLiXi = new BigDecimal(benxi - benjinIn);
            mLiXi = mLiXi.setScale(2, BigDecimal.ROUND_HALF_UP);

            // Equal principal: money2 is the fixed principal share and money3 the first payment,
            // which is full-balance interest plus that share. money4 is the monthly fall in
            // interest, since the balance drops by money2 each month.
            money2 = benjinIn / monthsIn;
            money4 = year_rate_in / 12 * money2;
            money3 = year_rate_in / 12 * benjinIn + money2;

            // Payments fall linearly, so the total is the average of the first payment, money3,
            // and the last, money2 + money4, times the months.
            money5 = (money2 + money4 + money3) / 2 * monthsIn;


            BigDecimal mMoneys = new BigDecimal(money3);
            mMoneys = mMoneys.setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal mMoney4 = new BigDecimal(money4);
            mMoney4 = mMoney4.setScale(2, BigDecimal.ROUND_HALF_UP);

            BigDecimal mBenxi3 = new BigDecimal(money5);
            mBenxi3 = mBenxi3.setScale(2, BigDecimal.ROUND_HALF_UP);

            BigDecimal mLiXi3 = new BigDecimal(money5 - benjinIn);
            mLiXi3 = mLiXi3.setScale(2, BigDecimal.ROUND_HALF_UP);
            if (fangshi == 0) {
                // Amounts are divided by 10000 to show them in 万元, then rounded again to two
                // decimals.
                BigDecimal mBenjin = new BigDecimal(benjinIn / 10000);
                mBenjin = mBenjin.setScale(2, BigDecimal.ROUND_HALF_UP);
                loanAmountText.setText(mBenjin.doubleValue() + "万元");
                // monthsIn is a double, so the term text reads like "240.0月".
                termText.setText(monthsIn + "月");
                monthlyPaymentText.setText(mMoney.doubleValue() + "元");
                BigDecimal mLiXi2 = new BigDecimal(mLiXi.doubleValue() / 10000);
                mLiXi2 = mLiXi2.setScale(2, BigDecimal.ROUND_HALF_UP);
                totalInterestText.setText(mLiXi2.doubleValue() + "万元");
                BigDecimal mBenxi2 = new BigDecimal(mBenxi.doubleValue() / 10000);
                mBenxi2 = mBenxi2.setScale(2, BigDecimal.ROUND_HALF_UP);
                totalRepaymentText.setText((mBenxi2.doubleValue()) + "万元");
            } else {
                BigDecimal mBenjin = new BigDecimal(benjinIn / 10000);
                mBenjin = mBenjin.setScale(2, BigDecimal.ROUND_HALF_UP);
                loanAmountText.setText(mBenjin.doubleValue() + "万元");
                termText.setText(monthsIn + "月");
                monthlyPaymentText.setText("首月" + mMoneys.doubleValue() + ",月减" + mMoney4.doubleValue());
                totalInterestText.setText(new BigDecimal(mLiXi3.doubleValue() / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万元");
                totalRepaymentText.setText(new BigDecimal(mBenxi3.doubleValue() / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万元");
            }

        }
    }

    /**
     * Stops with a toast if the amount or rate is empty or not positive. Otherwise it converts the
     * amount from 万元 to yuan, the term from years to months, and the rate from percent to a
     * fraction. Example: amount "10", term "20" and rate "4.5" become 100000, 240 and 0.045.
     */
    final void JiSuan(Spinner termSpinner, PieChart pieChart)
    {
        Editable amount = loanAmountEdit.getText();
        // Zero, negative or non-numeric amounts also get the empty-amount toast and leave the
        // previous results on screen.
        if (amount.toString() != null && amount.toString().length() > 0 && !(parseOrZero(amount.toString()) <= 0))
        {
            //金额大于0
        } else
        {
            Toast.makeText(BaseApplication.getCurrentActivity(), "贷款总额不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Same check for the rate; it is reached only after the amount check has passed.
        Editable rate = rateEdit.getText();
        if (rate.toString() != null && rate.toString().length() > 0 && !(parseOrZero(rate.toString()) <= 0))
        {
            //利率大于0
        } else
        {
            Toast.makeText(BaseApplication.getCurrentActivity(), "利率不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Double.parseDouble runs only after parseOrZero has accepted the same text as a positive
        // float.
        double principal = 10000 * Double.parseDouble(amount.toString());//总贷款额
        double periods = 12 * Double.parseDouble(termSpinner.getSelectedItem().toString());//还款期数
        double yearRate = Double.parseDouble(rateEdit.getText().toString()) / 100;//贷款利率
        cal(principal, periods, yearRate);
        setData(pieChart, 1, 100f, principal, periods, yearRate);

    }

    /**
     * Text that is not a number, such as a lone ".", counts as 0 and so gets the empty toast.
     */
    private static float parseOrZero(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Resets all five results to zero in their units; the views must already be bound by init.
     */
    public void clear() {
        loanAmountText.setText("0万元");
        termText.setText("0月");
        monthlyPaymentText.setText("0元");
        totalInterestText.setText("0万元");
        totalRepaymentText.setText("0万元");
    }

    /**
     * Looks up the five result views from the inflated layout; the casts require these ids to be
     * YYTextView.
     */
    public void init(View layout) {
        loanAmountText = (YYTextView) layout.findViewById(ViewIds.loanAmountResult);
        termText = (YYTextView) layout.findViewById(ViewIds.termResult);
        monthlyPaymentText = (YYTextView) layout.findViewById(ViewIds.monthlyPaymentResult);
        totalInterestText = (YYTextView) layout.findViewById(ViewIds.totalInterestResult);
        totalRepaymentText = (YYTextView) layout.findViewById(ViewIds.totalRepaymentResult);
    }


}
