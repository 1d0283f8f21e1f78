/*
 * Adapter for VIP price options that builds its own view holders. It picks one of two row layouts
 * by list size, highlights the row at selectedPosition, and reports each tap to an
 * OnVipPriceItemClickListener with the item id before moving the highlight. The initial selection
 * is the last item whose month tip is "终身", or 0 when none matches.
 */
package com.miriria.module_vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.module_vip.R;
import com.yy.base.model.vo.VipItemVo;

import java.util.List;

/*
 *  VIP 价格 item
 */
public class VipPriceItemAdapter extends RecyclerView.Adapter<VipPriceItemAdapter.PriceViewHolder> {
    public Context context;
    public List<VipItemVo> data;
    public int selectedPosition;

    public VipPriceItemAdapter(Context context, List<VipItemVo> data) {
        this.context = context;
        this.data = data;
        // The loop keeps the last match rather than the first; with matches at indexes 1 and 3,
        // selectedPosition ends at 3. data and every month tip must be non-null here.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMonthTip().equals("终身")) {
                selectedPosition = i;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public OnVipPriceItemClickListener clickListener;
    public void setOnVipPriceItemClickListener(OnVipPriceItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // Lists of more than three items use the linear row layout and lists of three or fewer use
        // the grid one; viewType plays no part.
        if (data.size() > 3) {
            inflate = LayoutInflater.from(context).inflate(R.layout.rcv_linearlayout_manager_price_item, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.rcv_gridlayout_manager_price_item, parent, false);
        }
        return new PriceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.detailsTv.setText(data.get(position).getSingleTip());
        holder.titleTv.setText(data.get(position).getMonthTip());
        // stripTrailingZeros followed by toPlainString turns 30.00 into "30" and 12.50 into
        // "12.5", and keeps 100 as "100" instead of "1E+2", before the value fills the price_all
        // format string.
        holder.priceAllTv.setText(context.getResources().getString(R.string.price_all, data.get(position).getRmb().stripTrailingZeros().toPlainString()));
        holder.vipLl.setBackgroundResource(selectedPosition == position ? R.drawable.bg_vip_p : R.drawable.bg_vip_n);
        // The most-economical label shows only on a "终身" row that is currently selected.
        holder.mostEconomicalTv.setVisibility(data.get(position).getMonthTip().equals("终身") && selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The listener is called before selectedPosition changes and must be set before any
            // tap; notifyDataSetChanged then redraws every row so the highlight moves.
            clickListener.onItemClick(holder.itemView, position, data.get(position).getItemId());
            selectedPosition = position;
            notifyDataSetChanged();
        });

    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public TextView detailsTv, priceAllTv, titleTv, mostEconomicalTv;
        public LinearLayout vipLl;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            detailsTv = itemView.findViewById(R.id.price_details);
            priceAllTv = itemView.findViewById(R.id.price_all);
            titleTv = itemView.findViewById(R.id.title);
            mostEconomicalTv = itemView.findViewById(R.id.most_economical);
            priceAllTv = itemView.findViewById(R.id.price_all);
            vipLl = itemView.findViewById(R.id.vipLl);
        }
    }

    /**
     * Receives the tapped row view, its adapter position and the id of the VIP item in that row.
     */
    public interface OnVipPriceItemClickListener {
        void onItemClick(View view, int position, long vipId);
    }
}
