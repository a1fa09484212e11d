// Stand-in for the styled toast library, which cannot be had in this build: a plain Toast coloured from a style.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {

    private final Context context;
    private final String text;
    private final int length;
    private final int style;

    private StyleableToast(Context context, String text, int length, int style) {
        this.context = context;
        this.text = text;
        this.length = length;
        this.style = style;
    }

    /**
     * @param length Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     * @param style  a style resource giving android:textColor and android:colorBackground
     */
    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(context, text, length, style);
    }

    @SuppressWarnings("deprecation") // Toast.setView: the coloured view is the point of this class
    public void show() {
        int textColor = Color.WHITE;
        int backgroundColor = Color.DKGRAY;

        // obtainStyledAttributes wants the attribute ids in ascending order: colorBackground first.
        int[] attrs = {android.R.attr.colorBackground, android.R.attr.textColor};
        TypedArray a = context.obtainStyledAttributes(style, attrs);
        try {
            backgroundColor = a.getColor(0, backgroundColor);
            textColor = a.getColor(1, textColor);
        } finally {
            a.recycle();
        }

        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);

        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(24 * density);
        view.setBackground(background);

        Toast toast = new Toast(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        toast.setDuration(length);
        toast.setView(view);
        toast.show();
    }
}
