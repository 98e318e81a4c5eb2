/*
 * Lists class codes in a RecyclerView, one text row for each ClassCodeEntity, and reports the
 * tapped row's code string through an optional ClassCodeItemClickListener. The list is held by
 * reference, and getItemCount and binding read its current size and contents, so the caller must
 * notify the adapter after changing it.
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
import com.garlebex.teacher.entity.ClassCodeEntity;

import java.util.List;

/**
 * @description 班级码适配器
 */
public class ClassCodeAdapter extends RecyclerView.Adapter<ClassCodeAdapter.ClassCodeViewHolder> {

    private Context context;
    private List<ClassCodeEntity> classCodes;

    // Listeners
    private ClassCodeItemClickListener itemClickListener;

    /**
     * classCodes must be non-null because getItemCount reads its size directly; an empty list
     * shows no rows.
     */
    public ClassCodeAdapter(Context context, List<ClassCodeEntity> classCodes) {
        this.context = context;
        this.classCodes = classCodes;
    }

    @Override
    public int getItemCount() {
        return classCodes.size();
    }

    public void setOnItemClickListener(ClassCodeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassCodeViewHolder holder, int position) {
        holder.codeText.setText(classCodes.get(position).getClass_code());
        // A fresh listener is attached on every bind, replacing the one from the row's previous
        // use. At click time it reads the code at the position given to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(classCodes.get(position).getClass_code());
                }
            }
        });
    }

    @NonNull
    @Override
    public ClassCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row takes RecyclerView layout params
        // and the RecyclerView adds it itself.
        View itemV = LayoutInflater.from(context).inflate(R.layout.item_dialog_code_layout, parent, false);
        return new ClassCodeViewHolder(itemV);
    }

    ///////////////////////////////////// ViewHolder //////////////////////////////////////////

    public class ClassCodeViewHolder extends RecyclerView.ViewHolder {

        private TextView codeText;

        public ClassCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            codeText = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }

    ///////////////////////////////////////// Listener ///////////////////////////////////////////

    public interface ClassCodeItemClickListener {

        void onItemClick(String code);
    }
}
