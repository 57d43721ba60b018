/*
 * Renders home-page modules. Each row has a title, an optional rounded banner, and a nested
 * horizontal RecyclerView of the module's goods. Tapping a nested goods item opens
 * GoodsDetailsActivity with that item's fkId under goodsId. Tapping the more area opens
 * ActivityProductList with a bundle holding Contact.HomeMoreType, the module name and the module
 * id. The banner is only registered as a child click, so the owner's child-click listener decides
 * what a banner tap does.
 */
package com.prirevex.xieji.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.entity.IndexMoudle;
import com.prirevex.xieji.util.Contact;

import java.util.List;

public class HomeMoudleAdapter extends BaseQuickAdapter<IndexMoudle, BaseViewHolder> {


    public HomeMoudleAdapter(int layoutResId, @Nullable List<IndexMoudle> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexMoudle item) {

        // The banner image is cleared when the module has no content, so a recycled row does not
        // show the previous module's image.
        helper.setText(R.id.title_tv,item.getMoudleName());
        if (item.getIndexMoudleContent()!=null){
            Glide.with(mContext).load(item.getIndexMoudleContent().getImgUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .into((ImageView) helper.getView(R.id.img));

        }else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.img));
        }
        // A new layout manager and a new item adapter are set on every bind, so a recycled row
        // drops the previous module's goods.
        setRycvHorizontal(helper.getView(R.id.recy));
        HomeMoudleItemAdapter adapter = new HomeMoudleItemAdapter(R.layout.item_home_moudle_item, item.getContents());
        ((RecyclerView) helper.getView(R.id.recy)).setAdapter(adapter);
        // The anonymous listener captures the final item, so position indexes this module's own
        // contents list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext,GoodsDetailsActivity.class);
                // The detail screen receives the content's fkId under the key goodsId.
                intent.putExtra("goodsId",item.getContents().get(position).getFkId());
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.more_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // The product list reads type, title and fkId from the bundle stored under the
                // extra key bundle.
                bundle.putInt("type", Contact.HomeMoreType);
                bundle.putString("title",item.getMoudleName());
                bundle.putInt("fkId",item.getMoudleId());
                Intent intent = new Intent(mContext, ActivityProductList.class);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
        // Only registers the banner for BaseQuickAdapter's child-click callback; no handler is
        // attached here.
        helper.addOnClickListener(R.id.img);
    }



    /**
     * Called on every bind, so the nested list's layout manager is replaced each time with a fresh
     * horizontal LinearLayoutManager.
     */
    private void setRycvHorizontal(RecyclerView recyclerView) {

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        //设置为横向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }
}
