/*
 * Lists schools in a RecyclerView, showing each SchoolEntity's name, and passes the whole tapped
 * entity to an optional SchoolItemClickListener. It reuses the class-code row layout and that
 * layout's tv_code text view for the name. The schools list is held by reference and read on each
 * count and bind, so changes need the usual adapter notification.
 */
package com.garlebex.teacher.ui.dialog.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.SchoolEntity;

import java.util.List;

/**
 * @description 学校适配器
 */
public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder> {

    private Context context;
    private List<SchoolEntity> schools;

    // Listeners
    private SchoolItemClickListener itemClickListener;

    /**
     * schools must be non-null since getItemCount calls size on it; an empty list yields no rows.
     */
    public SchoolAdapter(Context context, List<SchoolEntity> schools) {
        this.context = context;
        this.schools = schools;
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    public void setOnItemClickListener(SchoolItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolViewHolder holder, int position) {
        holder.nameText.setText(schools.get(position).getName());

        // Replaced on each bind. A click sends the entity at this bind's position, or nothing if
        // no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(schools.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public SchoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemV = LayoutInflater.from(context).inflate(R.layout.item_dialog_code_layout, parent, false);
        return new SchoolViewHolder(itemV);
    }

    ///////////////////////////////////// ViewHolder //////////////////////////////////////////

    public class SchoolViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public SchoolViewHolder(@NonNull View itemView) {
            super(itemView);
            // The id comes from the shared row layout, and here this view holds the school name.
            nameText = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }

    ///////////////////////////////////////// Listener ///////////////////////////////////////////

    public interface SchoolItemClickListener {

        void onItemClick(SchoolEntity school);
    }
}
