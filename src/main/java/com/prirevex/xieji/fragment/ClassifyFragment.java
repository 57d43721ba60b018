/*
 * Shows a two-pane category screen: a left list whose first entry is a brand wall followed by the
 * loaded categories, and a right pane that shows either the brand wall or the selected category's
 * image and second-level grid. classify requests the data, parses it into bean, builds the left
 * list and a brand list grouped by initial letter, and wires clicks that open ActivityProductList
 * with a type, fkId and title. A receiver registered on each resume lets a broadcast select a
 * category by its id once the data has loaded, repeating the setup a tap would do. sort and
 * getLetter order brands by the uppercase pinyin initial of their name, with '#' for names that
 * yield no letter, placed last. The search and barcode buttons open search and a camera scanner,
 * the scanner only when camera permission is granted.
 */
package com.prirevex.xieji.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.adapter.ClassfiyLeftAdapter;
import com.prirevex.xieji.adapter.ClassifyBrandAdapter;
import com.prirevex.xieji.adapter.ClassifyRightGird3Adapter;
import com.prirevex.xieji.adapter.ClassifyRightGirdAdapter;
import com.prirevex.xieji.databinding.FragmentClassfiyBinding;
import com.prirevex.xieji.entity.ClassifySort;
import com.prirevex.xieji.entity.classify;
import com.prirevex.xieji.fragment.base.BaseFragment;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.HanziToPinyin;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClassifyFragment extends BaseFragment {
    FragmentClassfiyBinding binding;
    /**
     * Stays null until the first successful load; the receiver uses it as the sign that bean is
     * ready, since both are set together in onSuccess.
     */
    ClassfiyLeftAdapter leftAdapter;
    /**
     * Parsed server response; the left list, both grids and the brand wall all read from it by
     * index.
     */
    classify bean;
    BroadcastReceiver receiver;
    /**
     * Category id from the last broadcast; a broadcast without the extra gives 0.
     */
    int fkid;
    @Override
    protected void initView() {

    }
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classfiy, container, false);
        return binding.getRoot();
    }
    @Override
    protected void setEvent() {
        binding.search.setOnClickListener(this);
        binding.barcode2.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created on every resume; the one of the previous resume is unregistered
        // first, so only the receiver held in the field (which onDestroy unregisters) stays.
        filter.addAction(BoradcastType.ToClassify);
        unregister(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fkid = intent.getIntExtra("fkId",0);
                Log.e("fkId",fkid+"xx");
                // Until the categories have loaded there is nothing to select.
                if (leftAdapter == null) {
                    return;
                }
                int selected = 0;
                // Looks up the broadcast category id among the categories and converts it to a
                // left-list position by adding 1 for the brand-wall entry. If several entries
                // match, the last one wins. With no match, selected stays 0 and the brand wall is
                // selected.
                for (int i = 0; i < bean.getGoodsClassifies().size(); i++) {
                    if(bean.getGoodsClassifies().get(i).getClassifyId() == fkid){
                        Log.e("getClassifyId",bean.getGoodsClassifies().get(i).getClassifyId()+"xx");
                        selected = i+1;
                    }
                }
                // Same visibility switch and right-pane setup as the left-list tap handler in
                // classify, so a broadcast leaves the screen as a tap on that entry would.
                leftAdapter.changeSelected(selected);
                if (selected == 0) {
                    binding.rightLl.setVisibility(View.VISIBLE);
                    binding.recyRight.setVisibility(View.GONE);
                } else {
                    binding.rightLl.setVisibility(View.GONE);
                    binding.recyRight.setVisibility(View.VISIBLE);
                    // RoundedCorners takes its radius in pixels, so the corner size does not scale
                    // with screen density.
                    Glide.with(mContext).load(bean.getGoodsClassifies().get(selected - 1).getClassifyImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(binding.img);
                    ClassifyRightGird3Adapter classifyRightGirdAdapter = new ClassifyRightGird3Adapter(mContext, bean.getGoodsClassifies().get(selected - 1).getTwoLevel());
                    binding.gridRight.setAdapter(classifyRightGirdAdapter);
                    // The anonymous listener can only capture an effectively final local, so
                    // selected is copied here.
                    int finalSelected = selected;
                    binding.img.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        // The category image passes Contact.ClassfiyType, while a second-level
                        // cell below passes Contact.TypeClassify, so the two kinds of category
                        // reach ActivityProductList with different types.
                        bundle.putInt("type", Contact.ClassfiyType);
                        bundle.putInt("fkId", bean.getGoodsClassifies().get(finalSelected - 1).getClassifyId());
                        bundle.putString("title", bean.getGoodsClassifies().get(finalSelected - 1).getClassifyName());
                        toClass(mContext, ActivityProductList.class, bundle);
                    });
                    binding.gridRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int twoLevelPosition, long id) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",Contact.TypeClassify);
                            bundle.putString("title",bean.getGoodsClassifies().get(finalSelected -1).getTwoLevel().get(twoLevelPosition).getClassifyName());
                            bundle.putInt("fkId",bean.getGoodsClassifies().get(finalSelected -1).getTwoLevel().get(twoLevelPosition).getClassifyId());
                            toClass(mContext, ActivityProductList.class, bundle);
                        }
                    });
                }
            }
        };
        broadcastManager.registerReceiver(receiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver of the last resume.
        unregister(receiver);
    }

    @Override
    protected void initData() {
        // Starts the only path that sets bean and leftAdapter, which the receiver waits on.
        classify();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                toClass(mContext, SearchActivity.class);
                break;
            case R.id.barcode2:
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//这里就是请求权限，不用多说了
                    // Request code 11 marks this camera permission request; when permission is
                    // missing no scan starts on this tap.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11);//自定义的code
                } else {

                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    // Request code 0 identifies the scanner's result when it returns.
                    startActivityForResult(intent, 0);

                }

                break;
        }
    }


    public void classify() {
        HttpRxObserver observer = new HttpRxObserver("classify") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adds the subscription to the container inherited from the base fragment.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure bean and leftAdapter stay as they were, so before any success the
                // receiver keeps returning early.
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object object) {
                bean = new Gson().fromJson(object.toString(), classify.class);
                // Left-list model: index 0 is a synthetic brand-wall entry with only a name, and
                // each category follows it, so left position p maps to category p - 1. For
                // example, position 3 shows getGoodsClassifies().get(2).
                final List<classify.GoodsClassifiesBean> classifiesBeans = new ArrayList<>();
                classify.GoodsClassifiesBean brandWall = new classify.GoodsClassifiesBean();
                brandWall.setClassifyName(getResources().getString(R.string.brand_wall));
                 classifiesBeans.add(brandWall);
                classifiesBeans.addAll(bean.getGoodsClassifies());
                leftAdapter = new ClassfiyLeftAdapter(R.layout.item_classfiy_left, classifiesBeans);
                setRycvVertical(binding.recyLeft);
                setRycvVertical(binding.rightLlRecy);
                binding.recyLeft.setAdapter(leftAdapter);

                // Recommended brands fill the grid on the brand-wall pane; a tapped cell passes
                // Contact.TypeBrand with that brand's id and name.
                ClassifyRightGirdAdapter classifyRightGirdAdapter = new ClassifyRightGirdAdapter(mContext, bean.getRecommendGoodsBrand());
                binding.grid.setAdapter(classifyRightGirdAdapter);
                binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",Contact.TypeBrand);
                        bundle.putString("title",bean.getRecommendGoodsBrand().get(position).getBrandName());
                        bundle.putInt("fkId",bean.getRecommendGoodsBrand().get(position).getBrandId());
                        toClass(mContext,ActivityProductList.class,bundle);
                    }
                });
                // list collects the finished letter groups; sort and groupBrands hold the group
                // being filled.
                List<ClassifySort> list = new ArrayList<>();
                ClassifySort sort = new ClassifySort();
                List<classify.AllGoodsBrandBean> groupBrands = new ArrayList<>();
                    // Collections.sort reorders getAllGoodsBrand() in place, so the grouping loop
                    // below reads the brands in sorted order and equal letters sit next to each
                    // other.
                    sort(bean.getAllGoodsBrand());

                // group the sorted brands by initial letter
                for (int i = 0; i < bean.getAllGoodsBrand().size(); i++) {
                    sort.setSort(getLetter(bean.getAllGoodsBrand().get(i).getBrandName()));
                    groupBrands.add(bean.getAllGoodsBrand().get(i));
                    sort.setBean(groupBrands);
                    // A group is closed when the next brand's letter differs or when the last
                    // brand is reached. For sorted letters A, A, B, # this gives three groups: A
                    // with two brands, B with one and # with one. An empty brand list adds no
                    // group.
                    if (i < bean.getAllGoodsBrand().size() - 1) {
                        if (!getLetter(bean.getAllGoodsBrand().get(i + 1).getBrandName()).equals(getLetter(bean.getAllGoodsBrand().get(i).getBrandName()))) {
                            sort.setBean(groupBrands);
                            list.add(sort);
                            // A fresh ClassifySort and list are needed because the closed group
                            // keeps references to the old ones.
                            sort = new ClassifySort();
                            groupBrands = new ArrayList<>();
                        } else {
                            sort.setSort(getLetter(bean.getAllGoodsBrand().get(i).getBrandName()));
                        }
                    } else {
                        sort.setBean(groupBrands);
                        list.add(sort);
                    }
                }

                ClassifyBrandAdapter brandAdapter = new ClassifyBrandAdapter(R.layout.item_brand_wall_item,list);
                binding.rightLlRecy.setAdapter(brandAdapter);
                // The brand-wall pane is shown first, matching position 0 of the left list.
                binding.rightLl.setVisibility(View.VISIBLE);
                binding.recyRight.setVisibility(View.GONE);
                leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position counts the brand-wall entry, so 0 means the brand wall and
                        // anything above is category position - 1.
                        leftAdapter.changeSelected(position);
                        if (position == 0) {
                            binding.rightLl.setVisibility(View.VISIBLE);
                            binding.recyRight.setVisibility(View.GONE);
                        } else {
                            binding.rightLl.setVisibility(View.GONE);
                            binding.recyRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(bean.getGoodsClassifies().get(position - 1).getClassifyImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(binding.img);

                            binding.img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", Contact.ClassfiyType);
                                    // classifiesBeans.get(position) is the same category as
                                    // bean.getGoodsClassifies().get(position - 1), since the brand
                                    // wall occupies index 0.
                                    bundle.putInt("fkId",classifiesBeans.get(position).getClassifyId());
                                    bundle.putString("title",classifiesBeans.get(position).getClassifyName());
                                    toClass(mContext, ActivityProductList.class,bundle);
                                }
                            });
                            // A new grid adapter is built on every tap, so the second-level cells
                            // always match the selected category.
                            ClassifyRightGird3Adapter classifyRightGirdAdapter = new ClassifyRightGird3Adapter(mContext, bean.getGoodsClassifies().get(position - 1).getTwoLevel());
                            binding.gridRight.setAdapter(classifyRightGirdAdapter);
                            binding.gridRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int twoLevelPosition, long id) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type",Contact.TypeClassify);
                                    bundle.putString("title",bean.getGoodsClassifies().get(position -1).getTwoLevel().get(twoLevelPosition).getClassifyName());
                                    bundle.putInt("fkId",bean.getGoodsClassifies().get(position - 1).getTwoLevel().get(twoLevelPosition).getClassifyId());
                                    toClass(mContext, ActivityProductList.class, bundle);
                                }
                            });
                        }
                    }
                });
            }

        };
        // Subscribing starts the request; onStart, onError and onSuccess of the observer above
        // handle its outcome.
        HttpRxObservable.getObservable(dataManager.classify()).subscribe(observer);
    }


    /**
     * Orders brands first by initial letter, then, within one letter, by full name using
     * String.compareTo, which compares code units and so is case-sensitive.
     */
    public void sort(List<classify.AllGoodsBrandBean> brands) {
        Collections.sort(brands, new Comparator<classify.AllGoodsBrandBean>() {
            @Override
            public int compare(classify.AllGoodsBrandBean first, classify.AllGoodsBrandBean second) {
                if (getLetter(first.getBrandName()).equals(getLetter(second.getBrandName()))) {

                    return first.getBrandName().compareTo(second.getBrandName());
                } else {
                    // '#' sorts after every letter: comparing '#' with 'B' returns 1 here, so the
                    // '#' group ends up last even though '#' is below 'A' as a character.
                    if ("#".equals(getLetter(first.getBrandName()))) {
                        return 1;
                    } else if ("#".equals(getLetter(second.getBrandName()))) {
                        return -1;
                    }
                    // Both letters are single uppercase characters from A to Z at this point, so
                    // this compare is alphabetical.
                    return getLetter(first.getBrandName()).compareTo(getLetter(second.getBrandName()));
                }
            }


        });
    }

    static String getLetter(String name) {
        // Empty or null names go to the '#' group.
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // A name starting with a digit, such as "3M", also goes to '#' without a pinyin lookup.
        if (Character.isDigit(name.toLowerCase().charAt(0))) {
            return "#";
        }
        String letter = "#";
        //汉字转换成拼音
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
        // If the lookup gives no token or an empty target, letter stays '#'.
        if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
            HanziToPinyin.Token token = tokens.get(0);
            //提取出拼音的首字母
            letter = token.target.substring(0, 1);
            char c = letter.toUpperCase().charAt(0);
            // Anything outside A to Z after uppercasing, such as punctuation, falls back to '#',
            // so every result is either '#' or one uppercase letter.
            if (c < 'A' || c > 'Z') {
                letter = "#";
            } else {
                letter = letter.toUpperCase();
            }
        }
        return letter;
    }

    public static void i(String tag, String msg) { //信息太长,分段打印
        // Each chunk is 2001 minus the tag length characters; with a one-character tag a
        // 4500-character message logs as 2000, 2000 and 500 characters. An empty message skips the
        // loop and logs once.
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }

        //剩余部分
        Log.i(tag, msg);
    }

}
