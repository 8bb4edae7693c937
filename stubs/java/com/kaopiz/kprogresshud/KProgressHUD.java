/*
 * Stand-in for the KProgressHUD progress-HUD UI library (com.kaopiz.kprogresshud).
 * A small working progress dialog built in code; this is NOT the real library.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * Offers only two styles, while KProgressHUD also has annular and bar determinate styles.
     */
    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    private Style style = Style.SPIN_INDETERMINATE;
    private int max = 100;
    private int progress;
    private String label;
    private int animationSpeed = 1;
    private ProgressBar progressBar;

    private KProgressHUD(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
    }

    /** Creates a HUD without showing it. */
    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Sets the maximum progress. */
    public KProgressHUD setMaxProgress(int max) {
        this.max = max;
        if (progressBar != null) {
            progressBar.setMax(max);
        }
        return this;
    }

    /** Sets the style; takes effect when the HUD is shown. */
    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Sets whether the dialog can be cancelled. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Sets the label text; the label is hidden when null. */
    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    /** Sets the animation speed (kept only). */
    public KProgressHUD setAnimationSpeed(int speed) {
        this.animationSpeed = speed;
        return this;
    }

    /** Builds the content and shows the dialog. */
    public KProgressHUD show() {
        dialog.setContentView(buildContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Sets the progress. */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /** Dismisses the dialog; safe when it is not showing. */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View buildContent() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.argb(204, 0, 0, 0));

        if (style == Style.PIE_DETERMINATE) {
            // PIE_DETERMINATE shows a plain horizontal progress bar here, whereas KProgressHUD
            // draws a pie that fills with progress.
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(false);
            progressBar.setMax(max);
            progressBar.setProgress(progress);
            layout.addView(progressBar, new LinearLayout.LayoutParams(
                    (int) (200 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // The spinner and label are plain platform widgets on a translucent black panel, not
            // KProgressHUD's own rounded spinner view.
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            layout.addView(progressBar, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        TextView labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = (int) (8 * density);
        if (label != null) {
            labelView.setText(label);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
        layout.addView(labelView, labelParams);
        return layout;
    }
}
