/*
 * Feeds a grid of second-level classifies; each cell shows the entry's image, loaded with Glide,
 * and its name. A cell view is inflated from item_classfiy_right_item only when there is none to
 * recycle. A ViewHoder kept in the view's tag then spares later binds the findViewById lookups.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.classify;

import java.util.List;

public class ClassifyRightGird3Adapter extends BaseAdapter {

        private Context context;
        private List<classify.GoodsClassifiesBean.TwoLevelBean> classifies;
        public  ClassifyRightGird3Adapter(Context context,List<classify.GoodsClassifiesBean.TwoLevelBean> classifies){
            this.context=context;
            this.classifies=classifies;
        }
        @Override
        public int getCount() {
            // Reads the list on every call, so it must not be null; an empty list gives zero
            // cells.
            return classifies.size();
        }

        @Override
        public Object getItem(int position) {
            return classifies.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids simply follow position, so they change whenever the list is reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder hoder;
            // A null convertView means there is no cell to recycle: a new one is inflated and its
            // views cached in the tag. Otherwise the cached holder is reused.
            if(convertView==null){
                convertView=View.inflate(context,R.layout.item_classfiy_right_item,null);
                hoder=new ViewHoder();
                hoder.img=convertView.findViewById(R.id.img);
                hoder.tv=convertView.findViewById(R.id.tv);
                convertView.setTag(hoder);
            }else{
                hoder=(ViewHoder) convertView.getTag();
            }
            Glide.with(context).load(classifies.get(position).getClassifyImg()).into(hoder.img );
            hoder.tv.setText(classifies.get(position).getClassifyName());
            return convertView;
        }

        public   class ViewHoder{
            ImageView img;
            TextView tv;
        }
    }
