/*
 * Renders a logistics tracking timeline in a RecyclerView, where each Trace2 entry becomes a row
 * with a time, station text, a dot and a connecting line. getItemViewType treats position 0 as the
 * newest entry and styles it differently. Both view types share the item_trace layout and one
 * ViewHolder, so onBindViewHolder restyles every field on each bind. The station text joins
 * location and description when a location is present.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.Trace2;

import java.util.List;

public class TraceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types select only the styling; onCreateViewHolder ignores viewType and always
     * inflates the same layout.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private LayoutInflater inflater;
    private List<Trace2> traceList;
    Context context;

    public TraceListAdapter(Context context, List<Trace2> traceList) {
        this.inflater = LayoutInflater.from(context);
        this.traceList = traceList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        if(getItemViewType(position) == TYPE_TOP){//箭头指向的最新的物流信息
            // The line above the dot is hidden on the first row so the timeline starts at that
            // dot. INVISIBLE keeps the line's space, so row content stays aligned with the other
            // rows.
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tvAcceptTime.setTextColor(context.getResources().getColor(R.color.rose_pink));
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.rose_pink));
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
        }else if(getItemViewType(position)==TYPE_NORMAL){
            // Normal rows reset the line, the colors and the dot, because a recycled holder may
            // last have shown the highlighted top row.
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvAcceptTime.setTextColor(context.getResources().getColor(R.color.medium_black));
            viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.medium_black));
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

        viewHolder.tvAcceptTime.setText(traceList.get(position).getDate());
        // With no location, only the description is shown. Otherwise the location and description
        // are joined by six spaces; for example, "Hub" and "Sorted" give "Hub      Sorted".
        if(traceList.get(position).getLocation()==null){
            viewHolder.tvAcceptStation.setText(traceList.get(position).getDescription());
        }else{
            viewHolder.tvAcceptStation.setText(traceList.get(position).getLocation()+"      "+traceList.get(position).getDescription());
        }

    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is TYPE_TOP, so the first entry in traceList is the one highlighted as
        // newest.
        if (position == 0)
            return TYPE_TOP;
        else
            return TYPE_NORMAL;
    }

    /**
     * Looks up the four views once per inflated row; binds reuse these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAcceptTime;
        private TextView tvAcceptStation;
        private TextView tvTopLine;
        private TextView tvDot;

        public ViewHolder(View view) {
            super(view);
            tvAcceptTime = view.findViewById(R.id.tvAcceptTime);
            tvAcceptStation = view.findViewById(R.id.tvAcceptStation);
            tvTopLine = view.findViewById(R.id.tvTopLine);
            tvDot = view.findViewById(R.id.tvDot);
        }
    }
}
