/*
 * Backs the unit converter lists in one of two modes fixed by the constructor. Mode 0 shows
 * icon-and-title rows built from UnitItem entries in ContentViewHolder, and their taps go through
 * AdapterClickListener. Mode 1 shows one TextView per CharSequence item in SingleTextViewHolder,
 * and its taps go through ConverterClickListener. Both paths end in listener.onItemClick with the
 * tapped position. Every override switches on the stored mode rather than on RecyclerView's
 * per-item view type, so one instance only ever produces one kind of row.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ItemBinding;
import app.util.ViewBinder;
import app.listeners.OnItemClickListener;
import app.picker.UnitNameBinding;
import androidx.recyclerview.widget.RecyclerView;
import spinner.UnitItem;

import com.calculator.unit.converter.Activity.UnitConverterActivity;

import java.util.ArrayList;

public final class ConverterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for icon-and-title unit rows and 1 for plain text rows; set once in a constructor.
     */
    public final int viewType;
    public UnitConverterActivity activity;
    public ArrayList items;
    /**
     * Receives the tapped position in both modes.
     */
    public OnItemClickListener listener;


    @Override
    public final int getItemCount() {
        // Both modes count the same list, so items must be assigned before the adapter is
        // attached.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                ItemBinding binding = contentViewHolder.binding;
                // In mode 0 each item must be a UnitItem with a non-null iconRes, because intValue
                // is called on it.
                ArrayList arrayList = this.items;

                ((TextView) binding.label).setText(((UnitItem) arrayList.get(position)).title);
                ((ImageView) binding.icon).setImageDrawable(this.activity.getResources().getDrawable(((UnitItem) arrayList.get(position)).iconRes.intValue()));
                // Mode 2 falls into AdapterClickListener's default branch, which calls
                // listener.onItemClick(position).
                AdapterClickListener adapterClickListener = new AdapterClickListener(this, position, 2);
                ((LinearLayout) binding.row).setOnClickListener(adapterClickListener);
                return;
            default:
                SingleTextViewHolder viewHolder = (SingleTextViewHolder) holder;
                TextView textView2 = (TextView) viewHolder.binding.textView;
                // In mode 1 each item must be a CharSequence, or the cast throws.
                textView2.setText((CharSequence) this.items.get(position));
                ((TextView) viewHolder.binding.textView).setOnClickListener(new ConverterClickListener(this, position));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored, so every row of this instance uses the same layout.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(this.activity).inflate(2131558456, viewGroup, false);
                // i records which ID is being looked up, so the exception names the first view not
                // found: a missing icon reports the image ID, while a missing label reports the
                // text ID.
                int i = 2131362180;
                ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, 2131362180);
                if (imageView != null) {
                    i = 2131362607;
                    TextView textView = (TextView) ViewBinder.findChildViewById(inflate, 2131362607);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // The root LinearLayout is passed as both binding root and the clickable
                        // row.
                        ItemBinding binding = new ItemBinding(linearLayout, imageView, textView, linearLayout);
                        return new ContentViewHolder(binding);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                View inflate2 = LayoutInflater.from(this.activity).inflate(2131558491, viewGroup, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView2 = (TextView) inflate2;
                // The single TextView is both the binding root and its text view.
                UnitNameBinding rowBinding = new UnitNameBinding(textView2, textView2);
                SingleTextViewHolder viewHolder = new SingleTextViewHolder(textView2);
                // The holder is built from the view alone, so its binding is filled in here before
                // it is returned.
                viewHolder.binding = rowBinding;
                return viewHolder;
        }
    }




    /**
     * Leaves activity, items and listener null; they must be assigned before the list is shown,
     * since item count, inflation and clicks read them.
     */
    public ConverterListAdapter() {
        super();
        this.viewType = 1;
    }

    public ConverterListAdapter(UnitConverterActivity activity, ArrayList items, OnItemClickListener listener) {
        super();
        this.viewType = 0;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }
}
