package com.prirevex.xieji.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Date dialog for a card expiry: spinners for month and year, the day spinner hidden.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {
    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        // 0 picks the Holo light dialog theme.
        super(context, themeResId == 0 ? android.R.style.Theme_Holo_Light_Dialog : themeResId, listener, year, monthOfYear, dayOfMonth);
        // The day field is looked up by its system id name; where the picker has no such view,
        // nothing is hidden.
        View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }
}
