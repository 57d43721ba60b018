/*
 * Displays a titled rich-text page. setEvent chooses where the content comes from. Without a
 * "title" extra, both the title and the HTML content are read from a "bundle" extra. With a
 * "title" extra, the title is shown, and if it matches the policy or question string resource,
 * clause() or question() fetches the matching text from the server. On every path the content is
 * rendered with RichText into contentTv after its cache directory is initialised.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityQuestionConventionBinding;
import com.prirevex.xieji.entity.Clause;
import com.prirevex.xieji.entity.Question;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class QuestionConventionActivity extends BaseActivity{
    ActivityQuestionConventionBinding binding;
    Bundle bundle;

    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_question_convention,null);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The "title" string extra decides the mode. When it is absent, the "bundle" extra must be
        // present and must hold both "title" and "content".
        if(getIntent().getStringExtra("title")==null){
            bundle=getIntent().getBundleExtra("bundle");

            binding.toolbarTitle.setText(bundle.getString("title"));

            // The cache directory is initialised before every RichText render, here and in both
            // network callbacks.
            RichText.initCacheDir(ctx);
            RichText.from(bundle.getString("content"))
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE,Integer.MIN_VALUE)
                    .into(binding.contentTv);

        }else {

            binding.toolbarTitle.setText(getIntent().getStringExtra("title"));

            // Only titles equal to the policy or question string start a fetch. Any other title
            // leaves the content view as the layout defines it.
            if(getIntent().getStringExtra("title").equals(getResources().getString(R.string.policy))){
               clause();
            }else if (getIntent().getStringExtra("title").equals(getResources().getString(R.string.question))){
                question();
            }
        }



        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }


    @Override
    public void onClick(View v) {

    }



    /**
     * Fetches the policy text, parses it as a Clause and renders its content the same way as
     * bundle content.
     */
    public void clause(){
        HttpRxObserver httpRxObserver=new HttpRxObserver("clause") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                Clause clause=new Gson().fromJson(result.toString(),Clause.class);
                RichText.initCacheDir(ctx);
                RichText.from(clause.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE,Integer.MIN_VALUE)
                        .into(binding.contentTv);
            }
        };
        HttpRxObservable.getObservable(dataManager.clause()).subscribe(httpRxObserver);
    }

    /**
     * Works like clause(), but uses the question endpoint and the Question entity.
     */
    public void question(){
        HttpRxObserver httpRxObserver=new HttpRxObserver("question") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                Question question=new Gson().fromJson(result.toString(),Question.class);
                RichText.initCacheDir(ctx);
                RichText.from(question.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE,Integer.MIN_VALUE)
                        .into(binding.contentTv);
            }
        };
        HttpRxObservable.getObservable(dataManager.question()).subscribe(httpRxObserver);
    }



}
