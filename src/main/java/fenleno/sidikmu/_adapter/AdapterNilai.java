/*
 * Feeds a RecyclerView with the grade entries of one subject, each item_nilai row showing the
 * assessment name beside its score. Rows take no clicks.
 */
package fenleno.sidikmu._adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenleno.sidikmu.R;
import fenleno.sidikmu._modul.DataNilai;

public class AdapterNilai extends RecyclerView.Adapter<AdapterNilai.HolderData> {

    private Context ctx;
    private List<DataNilai> mList;

    public AdapterNilai(Context ctx, List<DataNilai> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(ctx).inflate(R.layout.item_nilai, parent, false);
        return new HolderData(layout);
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        DataNilai dn = mList.get(position);
        holder.penilaian.setText(dn.getPenilaian());
        // The score is a String, so setText shows it as text. An int passed here would instead be
        // read as a resource id.
        holder.nilai.setText(dn.getNilai());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both views are looked up once per created holder, so binding a recycled row only sets text.
     */
    class HolderData extends RecyclerView.ViewHolder {
        TextView penilaian, nilai;

        HolderData(View v) {
            super(v);
            penilaian = (TextView) v.findViewById(R.id.penilaian);
            nilai = (TextView) v.findViewById(R.id.nilai);
        }
    }
}
