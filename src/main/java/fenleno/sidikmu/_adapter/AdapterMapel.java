/*
 * Feeds a RecyclerView with the subjects in a DataMapel list, one item_mapel row per entry showing
 * its name. Tapping a row opens NilaiDetilActivity with that subject's id passed as the "id_mapel"
 * extra.
 */
package fenleno.sidikmu._adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenleno.sidikmu.NilaiDetilActivity;
import fenleno.sidikmu.R;
import fenleno.sidikmu._modul.DataMapel;

public class AdapterMapel extends RecyclerView.Adapter<AdapterMapel.HolderData> {

    private Context ctx;
    private List<DataMapel> mList;

    public AdapterMapel(Context ctx, List<DataMapel> mList) {
        this.ctx = ctx;
        // The list is kept by reference, so a caller that changes it must then call one of the
        // adapter's notify methods for the rows to follow.
        this.mList = mList;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(ctx).inflate(R.layout.item_mapel, parent, false);
        return new HolderData(layout);
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        // final lets the click listener capture this row's item. The listener is replaced on every
        // bind, so a recycled row always opens the subject it currently shows.
        final DataMapel dm = mList.get(position);
        holder.nama_mapel.setText(dm.getNama_mapel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ctx, NilaiDetilActivity.class);
                i.putExtra("id_mapel", dm.getId_mapel());
                ctx.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderData extends RecyclerView.ViewHolder {
        TextView nama_mapel;

        HolderData(View v) {
            super(v);
            nama_mapel = (TextView) v.findViewById(R.id.nama_mapel);
        }
    }
}
