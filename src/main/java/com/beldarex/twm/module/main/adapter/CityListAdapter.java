/*
 * Shows a list of cities in a RecyclerView, one city name per row, and reports row taps through
 * OnCityClickListener. As a SectionIndexer, it maps a section character to the first row whose
 * sort letters begin with it. Each bind attaches a fresh click listener that holds that bind's
 * position.
 */
package com.beldarex.twm.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.HomeCityBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> implements SectionIndexer {
    protected LayoutInflater inflater;
    protected Context context;
    public List<HomeCityBean.HomePageLocationBean> cities;
    /**
     * Set through setOnCityClickListener and read by CityItemClickListener on each tap.
     */
    OnCityClickListener listener;


    public CityListAdapter(Context context, List<HomeCityBean.HomePageLocationBean> cities) {
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        HomeCityBean.HomePageLocationBean city = cities.get(position);
        holder.nameView.setText(city.getCityX());

        holder.layout.setOnClickListener(new CityItemClickListener(this, position));
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < cities.size(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the code of the first sort character as it stands; for example, 'C' gives 67.
        return cities.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public CityListAdapter.CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(inflater.inflate(R.layout.item_select_city, parent, false));
    }

    public interface OnCityClickListener {
        void onItemClick(int position);
    }


    /**
     * Caches the row's clickable container and name text view so that binding does not search the
     * layout again.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView nameView;
        View contentView;

        public CityViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_select_city);
            nameView = itemView.findViewById(R.id.city_name);
            contentView = itemView.findViewById(R.id.content);
        }
    }
}
