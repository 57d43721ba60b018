/*
 * A language picker offering simplified Chinese and English. setEvent highlights the entry that
 * matches the app's current locale. A tap hands the chosen Locale to choose(), which applies it
 * and restarts the task at MainActivity, so screens built under the old language are discarded.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityLanguageSetBinding;
import com.prirevex.xieji.util.LanguageUtil;

import java.util.Locale;

/**
 * Chinese or English: the choice is saved and applied, then the app restarts on the main screen
 * so every screen shows it.
 */
public class LanguageSettingActivity extends BaseActivity {
    ActivityLanguageSetBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_set, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the language part is compared, so any locale whose language is not English
        // highlights Chinese.
        boolean english = Locale.ENGLISH.getLanguage().equals(LanguageUtil.getAppLocale(ctx).getLanguage());
        (english ? binding.englishTv : binding.chineseTv).setTextColor(getResources().getColor(R.color.yewool));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the two language ids act; any other view id does nothing.
        switch (v.getId()) {
            case R.id.chinese_tv:
                choose(Locale.SIMPLIFIED_CHINESE);
                break;
            case R.id.english_tv:
                choose(Locale.ENGLISH);
                break;
        }
    }

    private void choose(Locale locale) {
        // The locale is applied to this activity's context with the last argument true, and to the
        // application context with false, so later screens built from either context get it.
        LanguageUtil.changeAppLanguage(ctx, locale, true);
        LanguageUtil.changeAppLanguage(getApplicationContext(), locale, false);
        Intent intent = new Intent(ctx, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so no screen drawn in the old language
        // can be returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing here is harmless because CLEAR_TASK has already removed this activity's task.
        finish();
    }
}
